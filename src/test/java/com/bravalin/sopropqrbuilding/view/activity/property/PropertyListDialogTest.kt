/*
 * Checks that picking the other unit in Home's property dialog switches Home to that unit and that
 * the choice survives a restart. Counts of inbox and QR-profile calls are taken before the tap, so
 * the wait can tell when both have been made again. After Home is finished and destroyed, a
 * property change must no longer reach its label. A fresh start from the splash screen still shows
 * the unit picked in the dialog.
 */
package com.bravalin.sopropqrbuilding.view.activity.property

import android.app.Instrumentation
import androidx.recyclerview.widget.RecyclerView
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.calls
import com.bravalin.sopropqrbuilding.homeLoaded
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.restartApp
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.SplashScreenAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class PropertyListDialogTest : AppTestBase() {

    @Test
    fun pickingTheOtherUnitSwitchesHomeAndSurvivesARestart() {
        val home = loginHome()
        tap(home.viewBinding.llMobilePassCardView.llPropertyInLine.btnChangeProperty)
        val dialog = ShadowDialog.getLatestDialog() as PropertyListDialog
        val list = dialog.findViewById<RecyclerView>(R.id.lstData)
        // These counts are taken before the tap; a higher count afterwards shows that each request
        // was repeated.
        val inbox = calls("/mobile/GetInboxMsgList")
        val qrChecks = calls("/access/CheckQRProfile")
        val row = rows(list).first { "18樓C室" in texts(it) }
        tap(row)
        // Home's observer reloads the unit's inbox and QR state under its overlay.
        waitUntil { !dialog.isShowing && calls("/mobile/GetInboxMsgList") > inbox && calls("/access/CheckQRProfile") > qrChecks }
        homeLoaded()
        assertEquals("18樓C室", home.viewBinding.llMobilePassCardView.llPropertyInLine.lblUnitName.text.toString())
        assertEquals(2002L, app.propertyManager.currentOwnedProperty!!.unitId)

        home.finish()
        // Instrumentation runs pause, stop and destroy in that order so Home goes through the end
        // of its lifecycle.
        Instrumentation().run { callActivityOnPause(home); callActivityOnStop(home); callActivityOnDestroy(home) }
        // A closed Home no longer follows the property manager.
        app.propertyManager.changePropertyWithNotifyObservers(AppDatabase.getDatabase(app).ownedPropertyDao.getAll().first { it.unitId != 2002L })
        assertEquals("18樓C室", home.viewBinding.llMobilePassCardView.llPropertyInLine.lblUnitName.text.toString())
        restartApp()
        // The restarted app is followed from the splash screen to Home, which must still show
        // 18樓C室.
        val again: HomeAct = follow(start(SplashScreenAct::class.java))
        homeLoaded()
        assertEquals("18樓C室", again.viewBinding.llMobilePassCardView.llPropertyInLine.lblUnitName.text.toString())
    }
}
