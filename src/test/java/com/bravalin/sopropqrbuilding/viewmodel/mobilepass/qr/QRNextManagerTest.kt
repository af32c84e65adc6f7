package com.bravalin.sopropqrbuilding.viewmodel.mobilepass.qr

import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MobilePassTestBase
import com.galtetia.bravalin.core.model.config.QRMobileKeyStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class QRNextManagerTest : MobilePassTestBase() {

    @Test
    fun acceptedUnitGetsItsKeyWithThePassword() {
        setNetworkTime(0)
        homeWithAcceptedUnits(2001)
        enterPassword("wrong")
        waitUntil { texts(latestDialog()!!).contains(app.getString(R.string.qr_access_get_fail)) }
        assertNull(QRMobileKeyStorage.getInstance(app).loadQRKey("2001"))
        click(latestDialog()!!.window!!.decorView, app.getString(R.string.retry))

        enterPassword("Passw0rd1")
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.qr_update_done) }
        assertEquals(serverKey(2001), QRMobileKeyStorage.getInstance(app).loadQRKey("2001")!!.key)
        val stored = app.getSharedPreferences("QRMobileKeyStorage", 0).getString("2001", "")!!
        assertFalse(stored.contains(serverKey(2001)))
    }

    @Test
    fun eachPendingUnitKeepsItsOwnKey() {
        setNetworkTime(0)
        homeWithAcceptedUnits(2001, 2002)
        enterPassword("Passw0rd1")
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.qr_update_done) }
        val storage = QRMobileKeyStorage.getInstance(app)
        assertEquals(serverKey(2001), storage.loadQRKey("2001")!!.key)
        assertEquals(serverKey(2002), storage.loadQRKey("2002")!!.key)
    }
}
