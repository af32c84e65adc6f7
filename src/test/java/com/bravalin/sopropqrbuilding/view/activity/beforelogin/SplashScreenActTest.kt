/*
 * Covers both ways out of the splash screen. On a first start it goes through AgreementAct to
 * LoginAct and stores that the terms were read. When that is already stored, it goes straight to
 * LoginAct.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin

import android.webkit.WebView
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.galtetia.bravalin.core.model.config.ConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SplashScreenActTest : AppTestBase() {

    @Test
    fun firstLaunchShowsTermsThenLogin() {
        val splash = start(SplashScreenAct::class.java)
        // The label ends with the app's version name, so this must change with the version.
        assertTrue(splash.viewBinding.lblVersion.text.endsWith("1.0.2"))
        val terms: AgreementAct = follow(splash)
        val webView = terms.viewBinding.llWebView.getChildAt(0) as WebView
        assertEquals("file:///android_asset/html/tnc_zh.html", shadowOf(webView).lastLoadedUrl)
        // Confirming the terms both starts LoginAct and stores the flag hasReadTNC reads;
        // nextIntent waits for the start.
        terms.viewBinding.btnConfirm.performClick()
        assertEquals(LoginAct::class.java.name, nextIntent(terms).component!!.className)
        assertTrue(ConfigManager.getInstance(app).hasReadTNC())
    }

    @Test
    fun laterLaunchGoesStraightToLogin() {
        // Set before the splash is created, so it sees the terms as read.
        app.configManager.setHasReadTNC(app, true)
        val splash = start(SplashScreenAct::class.java)
        assertEquals(LoginAct::class.java.name, nextIntent(splash).component!!.className)
    }
}
