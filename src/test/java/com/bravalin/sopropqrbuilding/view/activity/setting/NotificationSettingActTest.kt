/*
 * Drives the notification settings screen and checks both places a switch change lands: the four
 * values kept by ConfigManager and the flags sent with the next landing request. stored() and
 * switches() list the same four settings in the same order, master first, so each assertion
 * compares them index by index.
 */
package com.bravalin.sopropqrbuilding.view.activity.setting

import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.homeLoaded
import com.bravalin.sopropqrbuilding.lastLandingSettings
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.galtetia.bravalin.core.model.config.ConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationSettingActTest : AppTestBase() {

    private fun stored() = ConfigManager.getInstance(app).let {
        listOf(it.SHOW_NOTIFICATION, it.EMERGENCY, it.NORMAL, it.WEATHER)
    }

    private fun NotificationSettingAct.switches() = viewBinding.let {
        listOf(it.switchNotification, it.switchEmergenceNotice, it.switchNormalNotice, it.switchWeather)
    }

    @Test
    fun switchesPersistAndReachTheServerOnTheNextLanding() {
        val home = loginHome()
        tap(home.viewBinding.actionBar.btnSetting)
        val setting: SettingAct = follow(home)
        tap(setting.viewBinding.txtNotification)
        val screen: NotificationSettingAct = follow(setting)
        // Weather is switched off before the master, since turning the master off disables the
        // other switches, as the second test shows.
        tap(screen.viewBinding.switchWeather)
        tap(screen.viewBinding.switchNotification)
        // The master reads false while emergency and normal stay true, because switching the
        // master off stores only its own flag.
        assertEquals(listOf(false, true, true, false), stored())

        screen.onBackPressed()
        val changed: SettingAct = follow(screen)
        changed.onBackPressed()
        follow<HomeAct>(changed)
        homeLoaded()
        // The spaces around the expected text keep each flag matched as a whole field, so a value
        // such as Lang=30 could not pass for Lang=3.
        assertTrue(lastLandingSettings(), lastLandingSettings().contains(
            " ShowNotification=0 EmergencyNotification=1 NormalNotification=1 WeatherNotification=0 "))
    }

    @Test
    fun masterSwitchOffDisablesTheOthersAndOnRestoresTheirStoredValues() {
        app.configManager.apply { WEATHER = false; save(app) }
        val screen = start(NotificationSettingAct::class.java)
        val switches = screen.switches()
        assertEquals(listOf(true, true, true, false), switches.map { it.isChecked })
        tap(switches[0])
        assertEquals(listOf(false, false, false, false), switches.map { it.isChecked })
        assertEquals(listOf(false, false, false), switches.drop(1).map { it.isEnabled })
        // The switches show off, yet the stored values keep their earlier state, and the second
        // tap restores the switches from these values.
        assertEquals(listOf(false, true, true, false), stored())
        tap(switches[0])
        assertEquals(listOf(true, true, true, false), switches.map { it.isChecked })
        assertEquals(listOf(true, true, true, false), stored())
    }
}
