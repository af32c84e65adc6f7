/*
 * Shows the terms-and-conditions page for the current app language from a bundled HTML asset and,
 * once the user confirms, records acceptance and opens login. onCreate applies the saved language,
 * sets the analytics screen name and status bar style, then builds the action bar and body. The
 * WebView is created in code and added to the llWebView container, and onDestroy detaches and
 * destroys that same instance.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin

import android.content.Intent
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
import com.galtetia.bravalin.core.view.statusbar.StatusBarMan
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityBeforeloginAgreementBinding
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct

import java.util.Locale

class AgreementAct : BaseActivity<ActivityBeforeloginAgreementBinding>() {

    companion object {
        private const val TAG = "AgreementActivity"
    }
    override val actionBarTitleRes = R.string.beforelogin_login_agreement_title

    /**
     * Created in setupBodyUI rather than inflated from the layout, so it stays null until then;
     * onDestroy removes and destroys it through this field.
     */
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        myApp.languageManager.setLanguageToAllContext(this)

        AnalyticsManager.setScreenName(myApp, "TnC", "TnC")

        StatusBarMan(this).statusBarLightTransparentMode()

        setupActionBar()

        setupBodyUI()
    }

    override fun setupActionBar() {
        super.setupActionBar()
        btnBack?.setOnClickListener { finish() }
    }

    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")

        viewBinding.btnConfirm.setOnClickListener {
            // remember that the terms have been accepted, then go to login
            myApp.configManager.setHasReadTNC(this, true)
            // The language is applied again before login starts.
            myApp.languageManager.setLanguageToAllContext(this)
            val intent = Intent(this, LoginAct::class.java)
            startActivity(intent)
            finish()
        }

        val urlFileName = "tnc_${myApp.languageManager.getLang()}.html"

        webView = WebView(this)
        viewBinding.llWebView.addView(webView)
        // The language is set on this context here and again after loadUrl; the logs in
        // setupWebViewWithFile record getLang() and the default Locale before and after loading.
        myApp.languageManager.setLangToContext(this)
        webView?.let { setupWebViewWithFile(it, urlFileName) }
    }

    private fun setupWebViewWithFile(mWebView: WebView, fileName: String) {
        setupWebView(mWebView, fileName)
        val lang = myApp.languageManager.getLang()
        val locale = Locale.getDefault()
        Log.i(TAG, "setupWebViewWithFile(), lang:$lang, Locale.default:${locale.displayName}")
        mWebView.loadUrl("file:///android_asset/html/${fileName}")
        val lang2 = myApp.languageManager.getLang()
        val locale2 = Locale.getDefault()
        Log.i(TAG, "setupWebViewWithFile(), lang2:$lang2, Locale.default:${locale2.displayName}")
        myApp.languageManager.setLangToContext(this)
    }

    private fun setupWebView(webView: WebView, fileName: String) : WebView {
        Log.i(TAG, "setupWebView()")

        // The client is given this activity and the asset file name; false is passed as its third
        // argument.
        webView.webViewClient = MyWebViewClient(this, fileName, false)
        webView.webChromeClient = WebChromeClient()

        // Transparent, so the layout background shows behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT)

        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // With LOAD_NO_CACHE the page is not served from the WebView cache on each load.
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true
            defaultTextEncodingName = "utf-8"
        }

        // Rendering is left to the WebView's default drawing rather than forced onto a hardware or
        // software layer.
        webView.setLayerType(View.LAYER_TYPE_NONE, null)

        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        return webView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is removed from its container first, then its children are cleared and it is
        // destroyed; the null-safe calls cover the case where setupBodyUI never created it.
        viewBinding.llWebView.removeView(webView)
        webView?.removeAllViews()
        webView?.destroy()
    }
}
