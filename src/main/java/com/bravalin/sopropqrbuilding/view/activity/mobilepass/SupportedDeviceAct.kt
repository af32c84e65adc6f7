/*
 * Shows a supported-devices web page, picked by app language and served from the API domain, in a
 * WebView built in code. setupBodyUI creates and attaches the view, configures it through
 * setupWebView, and builds the URL from IConstants' domain for the Env.inProductionMode() setting
 * plus a language path. Back presses play leaveToRightAnimation, and onDestroy detaches and
 * destroys the same WebView instance.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.config.Env
import com.galtetia.bravalin.core.model.constant.IConstants
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityPolicyReaderBinding

class SupportedDeviceAct : BaseActivity<ActivityPolicyReaderBinding>() {

    companion object {
        private const val TAG = "SupportedDeviceAct"
    }

    private var webView: WebView? = null

    //region LMLife Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.setScreenName(myApp, "MobilePass", "SupportedDevices")
        this.setupActionBar()
        this.setupBodyUI()
    }
    //endregion

    @get:StringRes
    override val actionBarTitleRes: Int
        get() = R.string.mobilepass_supported_device_title

    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")
        //Setup the web view
        this.webView = WebView(this)
        this.viewBinding.llWebView.addView(this.webView)

        myApp.languageManager.setLangToContext(this)
        // The non-null assertion holds because the field was set just above.
        val webView = this.setupWebView(this.webView!!)

        // "en" and "cn" have their own pages; any other code falls back to the Chi page. For
        // example, "cn" gives "AccessControl/SupportedDevicesSChi".
        var pagePath = when(myApp.languageManager.getLang()) {
            "en" -> "AccessControl/SupportedDevicesEn"

            "cn" -> "AccessControl/SupportedDevicesSChi"

            else -> "AccessControl/SupportedDevicesChi"
        }

        val baseUrl = IConstants.DomainName.getSoPropApiDomain(isProd = Env.inProductionMode())
        // Domain and path are joined with no separator, so the domain string must end with a
        // slash.
        val url = baseUrl + pagePath
        Log.i(TAG, "webView.loadUrl(): $url")

        // Unlike the call above, which uses this activity, these two calls apply the language to
        // baseContext, once before loadUrl and once after.
        myApp.languageManager.setLangToContext(baseContext)
        webView.loadUrl(url)
        myApp.languageManager.setLangToContext(baseContext)
    }

    private fun setupWebView(webView: WebView) : WebView {
        Log.i(TAG, "setupWebView()")
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        webView.setBackgroundColor(Color.WHITE)

        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.allowFileAccess = true
        // Unlike the agreement screen, this view also enables access from file URLs.
        settings.allowFileAccessFromFileURLs = true
        settings.defaultTextEncodingName = "utf-8"

        // When focus is requested, the WebView does not move focus to a node inside the page.
        settings.setNeedInitialFocus(false)
        webView.setLayerType(View.LAYER_TYPE_NONE, null)

        //Allow mixed http/https content
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        return webView
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The exit animation runs after super has started closing the activity.
        leaveToRightAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Same teardown order as the agreement screen: detach, clear children, destroy.
        viewBinding.llWebView.removeView(webView)
        webView?.removeAllViews()
        webView?.destroy()
    }

}
