/*
 * Checks QRMobilePassHelper.checkAutoTimeOn, which shows the QR code only when the network time is
 * close enough or absent. Otherwise it shows a dialog whose button depends on the automatic-time
 * setting.
 */
package com.bravalin.sopropqrbuilding.model.mobilepass

import android.provider.Settings
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MobilePassTestBase
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import org.junit.Assert.assertEquals
import org.junit.Test

class QRMobilePassHelperTest : MobilePassTestBase() {

    @Test
    fun timeGateShowsTheQROnlyWhenTheClockCanBeTrusted() {
        val home = settled(login())
        /** (QR shown, QR marked synced, texts of the dialog shown instead) */
        fun gate(networkOffsetMs: Long?, autoTime: Int): Triple<Boolean, Boolean, List<String>> {
            setNetworkTime(networkOffsetMs)
            Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, autoTime)
            val helper = QRMobilePassHelper(home)
            var shown = false
            helper.checkAutoTimeOn(object : SimpleActionListener { override fun onFinished() { shown = true } })
            idle()
            val dialog = latestDialog()
            dialog?.dismiss()
            return Triple(shown, helper.qrNextManager.getTimeSynced(), dialogTexts(dialog))
        }
        val sync = app.getString(R.string.qr_ntp_sync)
        val error = app.getString(R.string.loading_error)
        // A 30 s offset is accepted and marks time synced. No network time with auto time on shows
        // the code unsynced. A 120 s gap in either direction is refused: with auto time off the
        // button offers settings, with it on only confirm.
        assertEquals(Triple(true, true, emptyList<String>()), gate(30_000, 0))
        assertEquals(Triple(true, false, emptyList<String>()), gate(null, 1))
        assertEquals(Triple(false, false, listOf(sync, error, app.getString(R.string.go_to_setting))), gate(120_000, 0))
        assertEquals(Triple(false, false, listOf(sync, error, app.getString(R.string.confirm))), gate(-120_000, 1))
    }
}
