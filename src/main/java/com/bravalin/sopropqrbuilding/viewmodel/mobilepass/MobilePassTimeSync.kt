/*
 * Decides whether the QR pass can be shown, based on device time sync. When TimeSyncManager
 * reports synced time, the callback runs at once. Otherwise a TitleConfirmDialog explains the
 * problem. Only the dialog for failed TrueTime initialisation hands control back to the callback.
 */
package com.bravalin.sopropqrbuilding.viewmodel.mobilepass

import android.content.Intent
import android.provider.Settings
import android.view.View

import com.galtetia.bravalin.core.model.util.time.TimeSyncManager
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.view.dialog.TitleConfirmDialog
import com.instacart.library.truetime.TrueTime
import com.bravalin.sopropqrbuilding.R

object MobilePassTimeSync {
    /**
     * Settings.Global.getInt without a default throws SettingNotFoundException when AUTO_TIME is
     * missing, so callers must catch it.
     */
    @Throws(Settings.SettingNotFoundException::class)
    fun checkAutoTimeOn(act: BaseActivity<*>, onShowQR: SimpleActionListener) {
        if (TimeSyncManager.isTimeSync(act)) {
            onShowQR.onFinished()
            return
        }

        // The title stays qr_ntp_sync unless TrueTime is uninitialised, where it is swapped for
        // the init-fail text.
        var title = R.string.qr_ntp_sync
        if (!TrueTime.isInitialized()) {
            // Here the dialog's click still calls onFinished, so the QR flow continues even though
            // TrueTime never initialised.
            title = R.string.qr_ntp_init_fail_use_pass
            TitleConfirmDialog.show(act, title, R.string.loading_error, object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    onShowQR.onFinished()
                }
            })
            return
        }

        val autoMode = Settings.Global.getInt(act.contentResolver, Settings.Global.AUTO_TIME)
        // An AUTO_TIME value of 0 means automatic time is off. The button tries the date settings
        // screen, then falls back to general settings, and starts nothing if neither resolves.
        // onShowQR is not called on this path.
        if (autoMode == 0) {
            TitleConfirmDialog.show(act, title, R.string.loading_error, object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    val timeSetting = Intent(Settings.ACTION_DATE_SETTINGS)
                    if (timeSetting.resolveActivity(act.packageManager) != null) {
                        act.startActivity(timeSetting)
                    } else {
                        val intentSettings = Intent(Settings.ACTION_SETTINGS)
                        if (intentSettings.resolveActivity(act.packageManager) != null) {
                            act.startActivity(intentSettings)
                        }
                    }
                }
            }, R.string.go_to_setting)
        } else {
            // Automatic time is on but the time is not yet synced. Only an informational dialog
            // appears, with no listener, so the QR callback does not run.
            TitleConfirmDialog.show(act, title, R.string.loading_error)
        }
    }


}
