/*
 * MyWebViewClient calls these when each page starts and when it finishes.
 */
package com.galtetia.bravalin.core.model.http.webview

interface OnLoadingEventListener {
    fun startLoading()

    fun stopLoading()
}
