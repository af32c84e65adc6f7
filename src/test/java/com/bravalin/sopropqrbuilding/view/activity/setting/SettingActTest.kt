/*
 * Opens Settings after a login in "cn" and checks the version label. It then checks that each
 * policy button opens PolicyReaderAct titled in that language, and that the reader's WebView last
 * loaded the matching page from the app's html assets. Finally it checks that this asset exists
 * and is not empty.
 */
package com.bravalin.sopropqrbuilding.view.activity.setting

import android.webkit.WebView
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.loginHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingActTest : AppTestBase() {

    @Test
    fun showsTheVersionAndThePoliciesInTheChosenLanguage() {
        val home = loginHome("cn")
        tap(home.viewBinding.actionBar.btnSetting)
        val setting: SettingAct = follow(home)
        assertEquals("版本 1.0.2", setting.viewBinding.txtVersionCode.text.toString())
        for ((button, title, page) in listOf(Triple(setting.viewBinding.btnDisClaimer, "免责声明", "disclaimer_cn.html"),
                Triple(setting.viewBinding.btnTerms, "隐私政策", "privacy_cn.html"))) {
            tap(button)
            val reader: PolicyReaderAct = follow(setting)
            assertEquals(title, reader.txtActionBarTitle!!.text.toString())
            // The WebView is taken as the first child of llWebView, so the reader has to add it
            // there before any other view.
            val web = reader.viewBinding.llWebView.getChildAt(0) as WebView
            assertEquals("file:///android_asset/html/$page", shadowOf(web).lastLoadedUrl)
            assertTrue(app.assets.open("html/$page").readBytes().isNotEmpty())
        }
    }
}
