/*
 * MyWebViewClient calls this after each page finishes, after stopLoading.
 */
package com.galtetia.bravalin.core.model.http.webview

import android.webkit.WebView

interface OnPageFinishedListener {
    fun onPageFinished(view: WebView, url: String?)
}
