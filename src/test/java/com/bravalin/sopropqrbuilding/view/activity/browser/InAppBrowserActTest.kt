/*
 * Opens the in-app browser from a link in an inbox message and plays the WebView's part by hand
 * through Robolectric's shadow. Calling onPageFinished and pushing history entries drives the
 * loading view, the back and forward buttons and the title. The share item's intent is read back
 * by reflection. The second test starts the browser with an empty URL and expects a loading error
 * dialog whose confirmation finishes the activity.
 */
package com.bravalin.sopropqrbuilding.view.activity.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.ShareActionProvider
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.inbox.InboxListDetailsAct
import com.bravalin.sopropqrbuilding.loginHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InAppBrowserActTest : AppTestBase() {

    /** The intent the share item offers: ShareActionProvider keeps it in its (package-private) chooser model. */
    private fun sharedIntent(context: Context): Intent? {
        // ActivityChooserModel and its get and getIntent methods are not public, so they are
        // reached by reflection with isAccessible set; a rename inside appcompat makes
        // Class.forName or getDeclaredMethod throw.
        val modelClass = Class.forName("androidx.appcompat.widget.ActivityChooserModel")
        val model = modelClass.getDeclaredMethod("get", Context::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(null, context, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME)
        return modelClass.getDeclaredMethod("getIntent").apply { isAccessible = true }.invoke(model) as Intent?
    }

    @Test
    fun linkInAMessageOpensTheStandInPageWithBackForwardAndShare() {
        loginHome("en")
        val message = start(InboxListDetailsAct::class.java, Intent().putExtra("EXTRA_NOTICE_ID", 601L))
        val content = message.viewBinding.lblContent
        (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(content) }
        val browser = follow<InAppBrowserAct>(message)
        val v = browser.viewBinding
        val news = server.baseUrl() + "stub/page/news.html"
        // The WebView is expected as the first child of llWebView, and its shadow records loads
        // and back and forward calls.
        val webView = v.llWebView.getChildAt(0) as WebView
        val web = shadowOf(webView)
        assertEquals(news, web.lastLoadedUrl)
        assertEquals(View.VISIBLE, v.llLoading.visibility)

        // the WebView's part: the page finishes, then the user follows a link on it
        fun pageFinished() = web.webViewClient.onPageFinished(webView, webView.url)
        pageFinished()
        assertEquals(View.GONE, v.llLoading.visibility)
        assertFalse(v.btnWebBack.isEnabled)
        // Pushing news and then garden leaves a two-entry history with garden current, so Back
        // becomes enabled and Forward stays disabled once the page finishes.
        web.pushEntryToHistory(news)
        web.pushEntryToHistory(server.baseUrl() + "stub/page/garden.html")
        pageFinished()
        assertTrue(v.btnWebBack.isEnabled)
        assertFalse(v.btnWebForward.isEnabled)

        v.btnWebBack.performClick()
        // Button states and the title are redrawn only when a page finishes, so each navigation is
        // followed by pageFinished.
        pageFinished()
        assertEquals(1, web.goBackInvocations)
        assertEquals(news, v.txtActionBarTitle.text.toString())   // the page title (Robolectric's WebView gives the URL)
        assertTrue(v.btnWebForward.isEnabled)
        v.btnWebForward.performClick()
        assertEquals(1, web.goForwardInvocations)

        // Opening the menu is what sets the share intent; it must be a VIEW of the garden page,
        // the page current after Forward.
        v.btnWebMore.performClick()
        val share = sharedIntent(browser)!!
        assertEquals(Intent.ACTION_VIEW, share.action)
        assertEquals(Uri.parse(server.baseUrl() + "stub/page/garden.html"), share.data)
    }

    @Test
    fun emptyUrlShowsLoadingErrorAndCloses() {
        val browser = start(InAppBrowserAct::class.java, Intent().putExtra("EXTRA_URL", ""))
        assertEquals(listOf(app.getString(R.string.loading_error)), dialogTexts().take(1))
        confirmDialog()
        assertTrue(browser.isFinishing)
    }
}
