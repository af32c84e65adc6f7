/*
 * Checks the mobile-pass status screen for an application that the test server marks rejected, and
 * later cancelled. statusFromHome starts Home, waits for it to settle, taps the QR button and
 * follows into the status screen. It is called again after each server change, so a newly opened
 * screen reads the new status. From the rejected status, the confirm button leads through the
 * terms and service screens back to a Processing status.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass

import android.view.View
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MobilePassTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MPApplyingStatusActTest : MobilePassTestBase() {

    private fun statusFromHome(): MPApplyingStatusAct {
        val home = settled(start(HomeAct::class.java))
        home.findViewById<View>(R.id.btnHasQRCode).performClick()
        return follow(home)
    }

    @Test
    fun rejectedOrCancelledShowsTheStatusAndOffersToApplyAgain() {
        // The login and apply steps come before any server status change, so unit 2001 has an
        // application whose status the server then overrides.
        apply(settled(login()))
        server.setMobilePassStatusForUnit(2001, "rejected", "Not a resident")
        var status = statusFromHome()
        assertEquals("Rejected", status.viewBinding.txtStatus.text.toString())
        assertEquals(View.VISIBLE, status.viewBinding.btnConfirm.visibility)

        status.viewBinding.btnConfirm.performClick()
        val terms: MPRegister1AgreementAct = follow(status)
        terms.viewBinding.btnConfirm.performClick()
        val service: MPRegister2ServiceAct = follow(terms)
        // the registered device: this phone, with the date of its application
        val registered = texts(service.viewBinding.lstData)
        // Exactly two texts must be listed, with the second starting "Registered on ". The whole
        // list is the failure message, so a mismatch shows what was there.
        assertTrue(registered.toString(), registered.size == 2 && registered[1].startsWith("Registered on "))
        service.viewBinding.btnConfirm.performClick()
        assertEquals("Processing", (follow(service) as MPApplyingStatusAct).viewBinding.txtStatus.text.toString())

        server.setMobilePassStatusForUnit(2001, "cancelled", null)
        // A freshly opened status screen is needed to pick up the cancelled status just set on the
        // server.
        status = statusFromHome()
        assertEquals("Cancelled", status.viewBinding.txtStatus.text.toString())
        assertEquals(View.VISIBLE, status.viewBinding.btnConfirm.visibility)
    }
}
