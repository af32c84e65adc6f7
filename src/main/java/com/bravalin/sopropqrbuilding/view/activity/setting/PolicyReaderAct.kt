/*
 * Shows a bundled privacy policy or disclaimer HTML page in a WebView created at runtime. The page
 * type comes from a serializable PolicyTnCType extra and decides the analytics screen name, the
 * action bar title and the asset file name, whose language suffix comes from the language manager.
 * With no usable extra, an error dialog is shown and the screen closes instead. The WebView is
 * added to llWebView during setup and is removed and destroyed in onDestroy.
 */
package com.bravalin.sopropqrbuilding.view.activity.setting

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.webview.MyWebViewClient
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityPolicyReaderBinding
import com.bravalin.sopropqrbuilding.model.constant.setting.PolicyTnCType

class PolicyReaderAct : BaseActivity<ActivityPolicyReaderBinding>() {

    companion object {
        private const val TAG = "SettingAct"
        const val POLICY_TYPE = "POLICY_TYPE"
    }

    private var policyType: PolicyTnCType? = null

    private var webView: WebView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar()

        handleExtra()
    }

    private fun handleExtra() {
        // as? yields null both when the extra is missing and when it holds another type, and both
        // cases take the error branch below.
        this.policyType = intent.extras?.getSerializable(POLICY_TYPE) as? PolicyTnCType
        Log.i(TAG, "handleExtra(), policyType: $policyType")
        policyType?.let { policyTnCType ->

            val screenName = if (policyTnCType == PolicyTnCType.POLICY_TYPE_POLICY) "TnC" else "Disclaimer"
            AnalyticsManager.setScreenName(myApp, "Settings", screenName)

            setupMyActionBar()
            setupBodyUI()
        } ?: run {
            // super here is the base activity's onBackPressed, so this exit skips the
            // leaveToRightAnimation call in this class's override.
            SimpleConfirmDialog.show(this, R.string.loading_error) { super.onBackPressed() }
        }

    }

    private fun setupMyActionBar() {
        txtActionBarTitle?.visibility = View.VISIBLE
        txtActionBarTitle?.text = when (policyType) {
            PolicyTnCType.POLICY_TYPE_POLICY -> getString(R.string.policy_reader_act_private_policy)
            PolicyTnCType.POLICY_TYPE_DISCLAIMER -> getString(R.string.policy_reader_act_disclaimer)
            else -> ""
        }
    }

    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")

        val langCode = myApp.languageManager.lang

        val baseFileName = when (policyType) {
            PolicyTnCType.POLICY_TYPE_POLICY -> "privacy_"
            PolicyTnCType.POLICY_TYPE_DISCLAIMER -> "disclaimer_"
            else -> ""
        }
        // Worked example: POLICY_TYPE_POLICY with lang "en" loads privacy_en.html, while a null
        // lang or an unlisted code such as "fr" falls back to the zh file, e.g.
        // disclaimer_zh.html.
        val langFileName = when (langCode) {
            "en" -> "en"
            "zh", null -> "zh"
            "cn" -> "cn"
            else -> "zh"
        }
        val fileName = "$baseFileName$langFileName.html"

        webView = WebView(this)
        viewBinding.llWebView.addView(webView)
        myApp.languageManager.setLangToContext(this)
        // webView is a mutable property, so the elvis return only makes it non-null for this call;
        // setupWebView returns the same view so that loadUrl can chain onto it.
        setupWebView(webView ?: return, fileName)
            .loadUrl("file:///android_asset/html/$fileName")
    }

    private fun setupWebView(webView: WebView, fileName: String): WebView {
        Log.i(TAG, "setupWebView()")

        webView.webViewClient = MyWebViewClient(this, fileName, false)
        webView.webChromeClient = WebChromeClient()

        webView.setBackgroundColor(Color.WHITE)

        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false

        // 不使用缓存:
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        //开启 本地文件读取
        webView.settings.allowFileAccess = true
        webView.settings.allowFileAccessFromFileURLs = true

        webView.settings.defaultTextEncodingName = "utf-8"

        webView.setLayerType(View.LAYER_TYPE_NONE, null)

        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        return webView
    }

    override fun onBackPressed() {
        super.onBackPressed()
        leaveToRightAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is detached from llWebView before destroy; webView stays null if setupBodyUI
        // never ran, as on the error dialog path.
        webView?.apply {
            viewBinding.llWebView.removeView(this)
            removeAllViews()
            destroy()
        }
    }

}
