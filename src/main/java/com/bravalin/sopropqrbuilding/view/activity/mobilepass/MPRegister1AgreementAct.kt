/*
 * Shows a terms page for the current app language, loaded from bundled assets into a WebView built
 * in code, and on confirm moves the user on to MPRegister2ServiceAct. onCreate runs setupBodyUI,
 * which wires the confirm button, creates the WebView, adds it to llWebView and passes it to
 * setupWebViewWithFile. That method configures the view through setupWebView and then loads the
 * asset file. The WebView is kept in a field so onDestroy can detach and destroy the same
 * instance.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.StringRes
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.webview.MyWebViewClient
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityMobilepass1AgreementBinding
import java.util.Locale

class MPRegister1AgreementAct : BaseActivity<ActivityMobilepass1AgreementBinding>() {

    companion object {
        private const val TAG = "MPRegister1AgreementAct"
    }

    /**
     * Created in setupBodyUI rather than inflated from the layout, so this field is the only
     * handle onDestroy has on it.
     */
    private var webView: WebView? = null

    @StringRes
    override val actionBarTitleRes = R.string.mobilepass_registration_title

    //region LMLife Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.setScreenName(myApp, "MobilePass", "Disclaimer")
        this.setupActionBar()
        this.setupBodyUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown runs in this order: detach from the parent, clear children, then destroy.
        viewBinding.llWebView.removeView(webView)
        webView?.removeAllViews()
        webView?.destroy()
    }
    //endregion

    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")
        this.viewBinding.btnConfirm.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // The read flag is stored and the language applied before navigating. finish()
                // then removes this screen from the back stack, so Back from step 2 does not
                // return here.
                myApp.configManager.setHasReadTNC(this@MPRegister1AgreementAct, true)
                myApp.languageManager.setLanguageToAllContext(this@MPRegister1AgreementAct)
                val intent = Intent(this@MPRegister1AgreementAct, MPRegister2ServiceAct::class.java)
                startActivity(intent)
                this@MPRegister1AgreementAct.finish()
            }

        })

        //Setup the web view
        val fileName = "mobile_access_tos_" + myApp.languageManager.getLang() + ".html"
        // The file name follows getLang(); for example, "en" gives "mobile_access_tos_en.html".
        this.webView = WebView(this)
        this.viewBinding.llWebView.addView(this.webView)

        // The app language is applied to this context after the WebView is created and again after
        // loadUrl in setupWebViewWithFile.
        myApp.languageManager.setLangToContext(this)
        // The non-null assertion holds because the field was assigned two lines above.
        this.setupWebViewWithFile(this.webView!!, fileName)
    }

    private fun setupWebViewWithFile(mWebView: WebView, fileName: String) {
        val webView = this.setupWebView(mWebView, fileName)
        // This log and the one after loadUrl print getLang() next to the default Locale, so a
        // locale change caused by the load shows up in the log.
        Log.i(TAG, "setupWebViewWithFile(), lang:${myApp.languageManager.getLang()}, Locale.default:${Locale.getDefault().displayName}")
        // The page is read from assets/html/mobilepass/, so each supported language needs its own
        // file there; no fallback file is tried here.
        webView.loadUrl("file:///android_asset/html/mobilepass/" + fileName)

        Log.i(TAG, "setupWebViewWithFile(), lang2:${myApp.languageManager.getLang()}, Locale.default:${Locale.getDefault().displayName}")
        myApp.languageManager.setLangToContext(this)
    }

    /**
     * Configures the given WebView and returns that same instance. The file name is passed to
     * MyWebViewClient along with false.
     */
    private fun setupWebView(webView: WebView, fileName: String) : WebView {
        Log.i(TAG, "setupWebView()")
        webView.webViewClient = MyWebViewClient(this, fileName, false)
        webView.webChromeClient = WebChromeClient()
        // A transparent background lets the layout behind the page show through.
        webView.setBackgroundColor(Color.TRANSPARENT)

        val settings = webView.settings
        // JavaScript is on. The wide viewport with overview mode fits the page to the screen
        // width. Pinch zoom works while the zoom buttons stay hidden. No cache is used, so each
        // load reads the page again.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.allowFileAccess = true
        settings.defaultTextEncodingName = "utf-8"
        webView.setLayerType(View.LAYER_TYPE_NONE, null)

        //Allow mixed http/https content
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        return webView
    }

}
