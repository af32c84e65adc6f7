package com.galtetia.bravalin.core.model.http.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Reports page start and finish to the listeners, and hands links the WebView cannot show (tel:,
 * mailto: and other non-web schemes) to the apps that handle them. On a local page (fileName given)
 * web links open outside the app, as do all web links when openLinksExternally is set.
 */
class MyWebViewClient(
    private val act: Activity,
    private val fileName: String?,
    private val openLinksExternally: Boolean
) : WebViewClient() {

    constructor(act: Activity, openLinksExternally: Boolean) : this(act, null, openLinksExternally)

    private var onPageFinishedListener: OnPageFinishedListener? = null
    private var onLoadingEventListener: OnLoadingEventListener? = null

    fun setOnPageFinishedListener(listener: OnPageFinishedListener) {
        onPageFinishedListener = listener
    }

    fun setOnOnLoadingEventListener(listener: OnLoadingEventListener) {
        onLoadingEventListener = listener
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoadingEventListener?.startLoading()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        onLoadingEventListener?.stopLoading()
        onPageFinishedListener?.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val scheme = uri.scheme?.lowercase()
        val isWeb = scheme == "http" || scheme == "https"
        val isLocal = scheme == "file"
        if (isLocal || (isWeb && fileName == null && !openLinksExternally)) {
            return false
        }
        Log.i(TAG, "shouldOverrideUrlLoading(), fileName: $fileName, url: $uri")
        val intent = if (scheme == "tel") Intent(Intent.ACTION_DIAL, uri) else Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(act.packageManager) != null) {
            act.startActivity(intent)
        }
        return true
    }

    companion object {
        private const val TAG = "MyWebViewClient"
    }
}
