/*
 * Checks that SupportedDeviceAct is declared, that its WebView loads the server's English
 * supported-devices page, and that fetching that URL returns text containing "Supported devices".
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass

import android.content.ComponentName
import android.webkit.WebView
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MobilePassTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URL

class SupportedDeviceActTest : MobilePassTestBase() {

    @Test
    fun declaredScreenLoadsTheSupportedDevicesPageOfTheServer() {
        // getActivityInfo throws NameNotFoundException when the activity is not in the manifest,
        // which fails the test.
        app.packageManager.getActivityInfo(ComponentName(app, SupportedDeviceAct::class.java), 0)
        val act = start(SupportedDeviceAct::class.java)
        val url = shadowOf(act.viewBinding.llWebView.getChildAt(0) as WebView).lastLoadedUrl
        assertEquals(server.baseUrl() + "AccessControl/SupportedDevicesEn", url)
        assertTrue(URL(url).readText().contains("Supported devices"))
    }
}
