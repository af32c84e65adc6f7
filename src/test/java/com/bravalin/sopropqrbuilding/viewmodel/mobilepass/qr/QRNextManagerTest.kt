/*
 * Tests fetching the QR key from the server for an accepted unit that has none. A wrong password
 * ends in a failure dialog with a retry; the right one stores the key and opens the QR details.
 * With two pending units, one password stores each unit's own key. Stored keys are compared with
 * serverKey, and the raw preference value is checked for the key's plain text.
 */
package com.bravalin.sopropqrbuilding.viewmodel.mobilepass.qr

import android.view.View
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.mobilepass.MPQRDetailsDialog
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MobilePassTestBase
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.QRPasswordDialog
import com.galtetia.bravalin.core.model.config.QRMobileKeyStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class QRNextManagerTest : MobilePassTestBase() {

    @Test
    fun qrIconAsksAcceptedUnitWithoutKeyForThePassword() {
        setNetworkTime(0)
        val home = homeWithAcceptedUnits(2001)
        // Home's own prompt is put off; the QR icon asks the server for the key instead
        waitUntil { latestDialog() is QRPasswordDialog }
        // Cancelling Home's prompt leaves unit 2001 accepted but keyless, which is the case the QR
        // icon handles.
        latestDialog()!!.findViewById<View>(R.id.btnCancel).performClick()
        settled(home).findViewById<View>(R.id.btnHasQRCode).performClick()
        enterPassword("wrong")
        waitUntil { dialogTexts().contains(app.getString(R.string.qr_access_get_fail)) }
        // The key request must appear in the server log answered with status 0; if it does not,
        // the failure message shows the whole log.
        assertTrue(server.log().toString(), server.log().any { it.startsWith("POST /access/GetQRMobileKey -> status 0") })
        assertNull(QRMobileKeyStorage.getInstance(app).loadQRKey("2001"))
        // Retry brings the password dialog back, and enterPassword waits for it.
        tap(find(latestDialog()!!.window!!.decorView, app.getString(R.string.retry)))

        enterPassword("Passw0rd1")
        waitUntil { latestDialog() is MPQRDetailsDialog }
        assertEquals(serverKey(2001), QRMobileKeyStorage.getInstance(app).loadQRKey("2001")!!.key)
        // Reads the storage's preference file directly: the saved string must not hold the key in
        // plain form, even though loadQRKey above returns it.
        val stored = app.getSharedPreferences("QRMobileKeyStorage", 0).getString("2001", "")!!
        assertFalse(stored.contains(serverKey(2001)))
    }

    @Test
    fun eachPendingUnitKeepsItsOwnKey() {
        setNetworkTime(0)
        // Units are applied in reverse, so 2001 stays current; the single password entry below has
        // to cover both units.
        homeWithAcceptedUnits(2001, 2002)
        enterPassword("Passw0rd1")
        // Waits for the done toast, so both keys are saved before they are read.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.qr_update_done) }
        val storage = QRMobileKeyStorage.getInstance(app)
        assertEquals(serverKey(2001), storage.loadQRKey("2001")!!.key)
        assertEquals(serverKey(2002), storage.loadQRKey("2002")!!.key)
    }
}
