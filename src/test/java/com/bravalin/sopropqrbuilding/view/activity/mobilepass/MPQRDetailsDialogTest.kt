/*
 * Checks that Home's QR button, for a unit with an accepted application, opens a dialog showing
 * the building, address, unit and card number, and that its QR image keeps changing. The network
 * time is set to 0 and the password entered, and the test waits for the update toast before
 * tapping. Each bitmap shown is decoded, must end with "-S", and is decrypted with unit 2001's
 * server key into comma-separated fields.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MobilePassTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MPQRDetailsDialogTest : MobilePassTestBase() {

    @Test
    fun qrButtonShowsTheUnitsQRCodeChangingWithEachSequenceNumber() {
        setNetworkTime(0)
        val home = homeWithAcceptedUnits(2001)
        enterPassword("Passw0rd1")
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.qr_update_done) }
        settled(home).findViewById<View>(R.id.btnHasQRCode).performClick()
        waitUntil { latestDialog() is MPQRDetailsDialog }
        val dialog = latestDialog()!!
        val card = server.mobilePassApplications().single().get("qrCardNum").asString
        assertEquals(listOf("Maple Court", "8 Shore Road", "Flat A, 12/F", card), dialogTexts(dialog))

        val image = dialog.findViewById<ImageView>(R.id.imgQRCode)
        fun qr(): String? = (image.drawable as? BitmapDrawable)?.bitmap?.let { decode(it) }
        waitUntil { qr() != null }
        val first = qr()!!
        // Waiting for a different decoded text proves the image is redrawn with new content, not
        // just drawn once.
        waitUntil { qr() != first }
        val fields = listOf(first, qr()!!).map {
            assertTrue(it, it.endsWith("-S"))
            decrypt(it, serverKey(2001)).split(",")
        }
        // Fields 0, 3 and 4 must match in both codes, while field 2 must differ between them.
        for (f in fields) assertEquals(listOf("MC101", "07200", card), listOf(f[0], f[3], f[4]))
        assertNotEquals(fields[0][2], fields[1][2])
    }
}
