/*
 * Shows one web page inside the app, taken from the intent's EXTRA_URL, in a WebView that is built
 * in code and added to a container layout. onCreate reads the extra. A missing or empty URL shows
 * an error dialog that leaves the screen. Otherwise the toolbar buttons are wired and the page is
 * loaded. MyWebViewClient callbacks drive the rest: each finished page updates the title, the
 * share intent and the back and forward buttons, and hides the loading animation. The loading
 * animation is guarded by the isLoading flag. The WebView is detached and destroyed in onDestroy.
 */
package com.bravalin.sopropqrbuilding.view.activity.browser

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.ShareActionProvider
import androidx.core.view.MenuItemCompat

import com.airbnb.lottie.LottieDrawable
import com.galtetia.bravalin.core.databinding.ActivityInappBrowserBinding
import com.galtetia.bravalin.core.model.http.webview.MyWebViewClient
import com.galtetia.bravalin.core.model.http.webview.OnLoadingEventListener
import com.galtetia.bravalin.core.model.http.webview.OnPageFinishedListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct

class InAppBrowserAct : BaseActivity<ActivityInappBrowserBinding>() {

    /**
     * Stays null until setupBodyUI creates it, so the button handlers and onDestroy use safe calls
     * and do nothing before then.
     */
    private var webView: WebView? = null
    /**
     * Holds the URL from the extra, and is assigned again in setupWebViewWithURL.
     */
    private var originalURL: String = ""
    /**
     * Stays null until the popup menu is opened for the first time, so pages that finish before
     * that set no share intent.
     */
    private var shareActionProvider: ShareActionProvider? = null

    companion object {
        private const val TAG = "InAppBrowserAct"
        const val EXTRA_URL = "EXTRA_URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar()
        handleExtra()
    }

    private fun handleExtra() {
        val bundle = intent.extras
        val extra = bundle?.getString(EXTRA_URL)

        // isNullOrEmpty covers both a missing extras bundle and an empty string. Confirming the
        // dialog goes through onBackPressed, so the navigation rules there still apply.
        if (extra.isNullOrEmpty()) {
            SimpleConfirmDialog.show(this, R.string.loading_error, {
                onBackPressed()
            })
        } else {
            this.originalURL = extra
            setupBodyUI()
        }
    }

    override fun setupBodyUI() {
        viewBinding?.let { me ->
            me.btnWebBack.setOnClickListener {
                webView?.goBack()
            }
            me.btnWebForward.setOnClickListener {
                webView?.goForward()
            }
            me.btnWebMore.setOnClickListener {
                showPopUpMenu(it)
            }
        }

        // The WebView is made in code and added to llWebView, so it must be removed from that
        // container again in onDestroy.
        webView = WebView(this)
        viewBinding?.let { me ->
            me.llWebView.addView(webView)
        }

        myApp.languageManager.setLangToContext(baseContext)
        // The non-null assertion holds because webView was assigned just above.
        setupWebViewWithURL(webView!!, originalURL)
    }

    private fun showPopUpMenu(v: View) {
        val popup = PopupMenu(this, v)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.inapp_browser_menu, popup.menu)

        val item = popup.menu.findItem(R.id.action_share)
        // A new provider is created each time the menu opens, so it is given the current page
        // here; pages that finish afterwards update it.
        shareActionProvider = MenuItemCompat.getActionProvider(item) as ShareActionProvider
        webView?.url?.let { shareActionProvider?.setShareIntent(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        popup.show()
    }

    private fun setupWebViewWithURL(mWebView: WebView, url: String) {
        val webView = setupWebView(mWebView)
        Log.i(TAG, "setupWebView(), url: ${url}")
        originalURL = url
        // The animation is started before loadUrl so that it is already visible during the first
        // load; onPageFinished hides it again.
        startWebViewLoading()
        logEvent("webview", url)
        webView.apply { loadUrl(url) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView): WebView {
        Log.i(TAG, "setupWebView()")
        val webViewClient = MyWebViewClient(this, false)
        webViewClient.setOnPageFinishedListener(object : OnPageFinishedListener {
            override fun onPageFinished(view: WebView, url: String?) {
                viewBinding?.let { me ->
                    me.txtActionBarTitle.text = view.title
                }
                // A null or empty URL leaves the previous share intent in place.
                if (url.isNullOrEmpty().not()) {
                    shareActionProvider?.setShareIntent(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    )
                }

                // Buttons are dimmed to alpha 0.4 and disabled when there is no history in that
                // direction, and restored to 1.0 and enabled otherwise. The check is made again
                // after every finished page.
                if (view.canGoBack()) {
                    viewBinding?.let { me ->
                        me.btnWebBack.alpha = 1.0f
                        me.btnWebBack.isEnabled = true
                    }
                } else {
                    viewBinding?.let { me ->
                        me.btnWebBack.alpha = 0.4f
                        me.btnWebBack.isEnabled = false
                    }
                }

                if (view.canGoForward()) {
                    viewBinding?.let { me ->
                        me.btnWebForward.alpha = 1.0f
                        me.btnWebForward.isEnabled = true
                    }
                } else {
                    viewBinding?.let { me ->
                        me.btnWebForward.alpha = 0.4f
                        me.btnWebForward.isEnabled = false
                    }
                }

                stopWebViewLoading()
            }
        })
        webViewClient.setOnOnLoadingEventListener(object : OnLoadingEventListener {
            override fun startLoading() {
                startWebViewLoading()
            }

            override fun stopLoading() {
                stopWebViewLoading()
            }
        })
        webView.webViewClient = webViewClient
        webView.webChromeClient = WebChromeClient()

        webView.setBackgroundColor(Color.WHITE)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // LOAD_NO_CACHE makes each load fetch from the network instead of the WebView cache.
            // Compatibility mode allows some insecure content on secure pages.
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        return webView
    }

    private fun startWebViewLoading() {
        // Repeated start calls from the client's loading events do not restart the animation while
        // it is already showing.
        if (isLoading) {
            return
        }
        isLoading = true
        viewBinding?.let { me ->
            me.animationView.setAnimation("loading.json")
            me.animationView.imageAssetsFolder = "loading/"
            me.animationView.repeatCount = LottieDrawable.INFINITE
            me.llLoading.visibility = View.VISIBLE
            me.animationView.playAnimation()
        }
    }

    private fun stopWebViewLoading() {
        viewBinding?.let { me ->
            me.animationView.cancelAnimation()
            me.llLoading.visibility = View.GONE
        }
        // The flag is cleared whether or not the animation was showing, so the next start always
        // plays it again.
        isLoading = false
    }

    override fun onBackPressed() {
        // When the screen was opened from navigation, Back starts HomeAct if the user is logged in
        // and LoginAct if not, then finishes; otherwise it returns normally. The exit animation
        // runs in both cases.
        if (isComeFromNavigation()) {
            startActivity(
                if (myApp.configManager.isLoggedIn())
                    Intent(this, HomeAct::class.java)
                else
                    Intent(this, LoginAct::class.java)
            )
            finish()
        } else {
            super.onBackPressed()
        }
        leaveToRightAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is removed from its container and its child views are cleared before
        // destroy() is called.
        viewBinding?.let { me ->
            me.llWebView.removeView(webView)
            webView?.removeAllViews()
            webView?.destroy()
        }
    }

}
