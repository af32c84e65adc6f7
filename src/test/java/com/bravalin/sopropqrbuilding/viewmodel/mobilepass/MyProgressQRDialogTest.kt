/*
 * Checks the loading overlay Home shows: its open-QR button stays gone until the current unit has
 * a stored QR key, and a tap on it opens the QR details dialog over a Home that is still loading.
 * State is built through MobilePassTestBase: an accepted unit, a correct password, a settled Home.
 * whileServerWaits then catches a fresh Home before the server answers, because the overlay closes
 * as soon as Home's refresh chain ends.
 */
package com.bravalin.sopropqrbuilding.viewmodel.mobilepass

import android.view.View
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.whileServerWaits
import com.bravalin.sopropqrbuilding.view.activity.mobilepass.MPQRDetailsDialog
import com.galtetia.bravalin.core.model.config.QRMobileKeyStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MyProgressQRDialogTest : MobilePassTestBase() {

    /**
     * Lists every overlay Robolectric recorded as shown during the test, so first() is the one
     * from the Home opened right after login.
     */
    private fun overlays() = ShadowDialog.getShownDialogs().filterIsInstance<MyProgressQRDialog>()

    /**
     * Reads Home's private overlay field by reflection; the cast throws once the field is null, so
     * call this only while Home is still loading.
     */
    private fun overlayOf(home: HomeAct) =
        HomeAct::class.java.getDeclaredField("myProgressQRDialog").apply { isAccessible = true }.get(home) as MyProgressQRDialog

    private fun openQR(overlay: MyProgressQRDialog) = overlay.findViewById<View>(R.id.btnOpenQRCode)

    @Test
    fun overlayShowsWhileHomeLoadsAndOffersTheQROnlyForAUnitWithAKey() {
        // With offset 0, TrueTime counts as initialised, with network time equal to the device
        // clock.
        setNetworkTime(0)
        val home = homeWithAcceptedUnits(2001)
        // Home after login: no key yet, so no shortcut.
        assertEquals(View.GONE, openQR(overlays().first()).visibility)
        enterPassword("Passw0rd1")
        settled(home)
        // The correct password fetched and stored unit 2001's key, and that key is what makes the
        // button visible below.
        assertNotNull(QRMobileKeyStorage.getInstance(app).loadQRKey("2001"))

        // While the server has not answered, Home is still loading under the overlay.
        val again = whileServerWaits { start(HomeAct::class.java) }
        val overlay = overlayOf(again)
        assertTrue(overlay.isShowing)
        assertEquals(View.VISIBLE, openQR(overlay).visibility)
        openQR(overlay).performClick()
        assertTrue(ShadowDialog.getShownDialogs().any { it is MPQRDetailsDialog && it.isShowing })
        settled(again)
        assertFalse(overlay.isShowing)

        // Clears the static flag that still marks the details dialog as open, so the next Home
        // starts without it.
        MPQRDetailsDialog.isDialogOpen = false
        // Unit 2002 has no stored key, so its Home must hide the button again.
        app.propertyManager.changePropertyWithNotifyObservers(AppDatabase.getDatabase(app).ownedPropertyDao.getDataByUnitId(2002))
        assertEquals(View.GONE, whileServerWaits { openQR(overlayOf(start(HomeAct::class.java))).visibility })
    }
}
