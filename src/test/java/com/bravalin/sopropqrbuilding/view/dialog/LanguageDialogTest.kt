/*
 * Changes the language through LanguageDialog from two places, the login screen and Settings. It
 * checks that the screens are rebuilt in the new language, that Home's property card follows it,
 * and that the next landing request reports it. pick finds a dialog row by its text, and card
 * reads the building and unit labels of the property card.
 */
package com.bravalin.sopropqrbuilding.view.dialog

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.homeLoaded
import com.bravalin.sopropqrbuilding.lastLandingSettings
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.view.activity.setting.SettingAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LanguageDialogTest : AppTestBase() {

    /** Picks the row showing [name] in the language dialog that is open. */
    private fun pick(name: String) {
        val list = (ShadowDialog.getLatestDialog() as LanguageDialog).findViewById<RecyclerView>(R.id.lstLanguage)
        // A row matches only when its one text equals name exactly, so rows that show more text
        // are skipped.
        tap(rows(list).first { texts(it) == listOf(name) })
    }

    private fun card(home: HomeAct) = home.viewBinding.llMobilePassCardView.llPropertyInLine.let {
        listOf(it.lblBuildingName.text.toString(), it.lblUnitName.text.toString())
    }

    @Test
    fun englishPickedOnLoginChangesItsStringsAndIsSentOnLanding() {
        // Starting in "zh" with the terms already marked as read, the login label begins in
        // Traditional Chinese.
        app.languageManager.setLang("zh")
        app.configManager.setHasReadTNC(app, true)
        val login = start(LoginAct::class.java)
        waitUntil { !login.isLoading }
        assertEquals("繁體中文", login.viewBinding.lblLanguage.text.toString())
        tap(login.viewBinding.btnLanguage)
        pick("English")
        // Picking a language makes Login start a new intent rather than change its strings in
        // place.
        val restart = nextIntent(login)
        // A new task, so Login is built again rather than handed the intent while on top.
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(newTask, restart.flags and newTask)
        val again = start(LoginAct::class.java, restart)
        assertEquals("English", again.viewBinding.lblLanguage.text.toString())
        assertEquals("Please enter your password.", again.viewBinding.txtPassword.hint.toString())
        assertEquals("en", Translator.language)

        val home = login()
        homeLoaded()
        // The property card on Home is in English too.
        assertEquals(listOf("Maple Court", "Flat A, 12/F"), card(home))
        assertTrue(home.viewBinding.actionBar.lblGreetings.text.toString().startsWith("Good "))
        // English is sent to the server as Lang=3, and simplified Chinese, in the next test, as
        // Lang=2.
        assertTrue(lastLandingSettings().contains(" Lang=3 "))
    }

    @Test
    fun simplifiedChinesePickedInSettingsRebuildsSettingsAndHome() {
        // loginHome without a language lands in Traditional Chinese, as the card's names show.
        val home = loginHome()
        assertEquals(listOf("楓林苑", "12樓A室"), card(home))
        tap(home.viewBinding.actionBar.btnSetting)
        val setting: SettingAct = follow(home)
        tap(setting.viewBinding.btnLanguage)
        pick("简体中文")
        // Picking a language finishes the current Settings and starts a new one, which is then
        // read in the new language.
        assertTrue(setting.isFinishing)
        val again: SettingAct = follow(setting)
        // Each of the four strings must appear somewhere in the rebuilt screen, and mapping to
        // booleans shows on failure which string is missing.
        assertEquals(listOf("简体中文", "隐私政策", "免责声明", "版本 1.0.2").map { it in texts(again) }, List(4) { true })

        again.onBackPressed()
        // Going back leads to a new HomeAct, which loads again in simplified Chinese.
        val rebuilt: HomeAct = follow(again)
        homeLoaded()
        assertEquals(listOf("枫林苑", "12楼A室"), card(rebuilt))
        assertEquals(rebuilt.getString(R.string.homeact_tab_menu_visitor_go), "访客通")
        assertTrue(lastLandingSettings().contains(" Lang=2 "))
    }
}
