/*
 * Follows a logged-in user from Home's QR button to the terms screen, whose WebView loads the
 * bundled English terms page. From there it goes to the service screen, which shows name, phone,
 * building and unit, and on to a Processing status with the confirm button gone. Finally it checks
 * the single application the server recorded: unit 2001, this device's ANDROID_ID and status "1".
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass

import android.view.View
import android.webkit.WebView
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MobilePassTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MPRegister2ServiceActTest : MobilePassTestBase() {

    @Test
    fun qrButtonLeadsThroughTheTermsToAPendingApplication() {
        val home = settled(login())
        home.findViewById<View>(R.id.btnHasQRCode).performClick()
        val terms: MPRegister1AgreementAct = follow(home)
        val web = terms.viewBinding.llWebView.getChildAt(0) as WebView
        assertEquals("file:///android_asset/html/mobilepass/mobile_access_tos_en.html", shadowOf(web).lastLoadedUrl)
        // Opening the asset throws, and fails the test, if the page the WebView was pointed at is
        // not among the app's assets.
        app.assets.open("html/mobilepass/mobile_access_tos_en.html").close()

        terms.viewBinding.btnConfirm.performClick()
        val service: MPRegister2ServiceAct = follow(terms)
        assertEquals(listOf("Chan", "91234567", "Maple Court", "Flat A, 12/F"), service.viewBinding.run {
            listOf(txtUserName, txtPhoneNumber, txtBuildingName, txtUnitName).map { it.text.toString() }
        })
        service.viewBinding.btnConfirm.performClick()
        val status: MPApplyingStatusAct = follow(service)
        assertEquals("Processing", status.viewBinding.txtStatus.text.toString())
        assertEquals(View.GONE, status.viewBinding.btnConfirm.visibility)
        // single() fails unless exactly one application reached the server.
        val application = server.mobilePassApplications().single()
        assertEquals(listOf("2001", ANDROID_ID, "1"), listOf("unitId", "endpointId", "status").map { application.get(it).asString })
    }
}
