/*
 * Checks that the terms screen loads the HTML asset named by the current language code into the
 * WebView it puts first in llWebView.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin

import android.webkit.WebView
import com.bravalin.sopropqrbuilding.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AgreementActTest : AppTestBase() {

    @Test
    fun showsTermsOfChosenLanguage() {
        for (lang in listOf("en", "cn")) {
            app.languageManager.setLang(lang)
            val webView = start(AgreementAct::class.java).viewBinding.llWebView.getChildAt(0) as WebView
            assertEquals("file:///android_asset/html/tnc_$lang.html", shadowOf(webView).lastLoadedUrl)
        }
        // Sets zh back, the language the splash test expects on a first start.
        app.languageManager.setLang("zh")
    }
}
