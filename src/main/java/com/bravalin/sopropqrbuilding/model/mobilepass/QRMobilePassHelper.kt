/*
 * Ties the current owned property's unit to QRNextManager: it reads the unit's QR status,
 * refreshes that status from the server, checks that the device time can be trusted before a code
 * is shown, and starts or stops QR generation. Each status query reads
 * act.myApp.propertyManager.currentOwnedProperty and returns false or null when it or its unitId
 * is absent. All methods share the lazy QRNextManager, so the time-sync flag set by
 * checkAutoTimeOn or startReadyQR is the one in effect when generateQRCode runs.
 */
package com.bravalin.sopropqrbuilding.model.mobilepass

import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.galtetia.bravalin.core.model.config.QRMobileKeyStorage
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.model.mobilepass.qr.QRStatusEnum
import com.galtetia.bravalin.core.model.util.time.TimeSyncManager
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.view.dialog.TitleConfirmDialog
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.model.http.request.mobilepass.CheckQRProfile
import com.bravalin.sopropqrbuilding.model.http.response.mobilepass.CheckQRProfileRespond
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.qr.QRNextManager

class QRMobilePassHelper(private val act: BaseActivity<*>) {
    /**
     * Created on first use and then reused, so status, time-sync flag and pass state stay on one
     * manager per helper.
     */
    val qrNextManager: QRNextManager by lazy {
        QRNextManager(act)
    }

    fun isCurrentPropertyQRExist(): Boolean {
        val currentOwnedProperty = act.myApp.propertyManager.currentOwnedProperty
        currentOwnedProperty?.unitId?.let {
            val qrStatus = qrNextManager.checkQRStatus(it.toString())
            Log.i(javaClass.simpleName, "isCurrentPropertyQRExist(), qrStates: ${qrStatus.name}")
            // Both Ready and Pending count as existing; Fail and any other status return false.
            return (qrStatus == QRStatusEnum.Ready) || (qrStatus == QRStatusEnum.Pending)
        }
        return false
    }

    fun hasFailedCurrentPropertyQR(): Boolean {
        val currentOwnedProperty = act.myApp.propertyManager.currentOwnedProperty
        currentOwnedProperty?.unitId?.let {
            val qrStatus = qrNextManager.checkQRStatus(it.toString())
            return ( qrStatus == QRStatusEnum.Fail )
        }
        return false


    }


    /**
     * Unlike the Boolean checks, this returns the raw status, or null when there is no current
     * unit.
     */
    fun getQRStatus(): QRStatusEnum? {
        val currentOwnedProperty = act.myApp.propertyManager.currentOwnedProperty
        Log.i("QRMobilePassHelper", "getQRStatus(), currentProperty.building: "+ currentOwnedProperty?.buildingId+", currentUnitId: "+ currentOwnedProperty?.unitId)
        currentOwnedProperty?.unitId?.let {
            return qrNextManager.checkQRStatus(it.toString())
        }
        return null
    }

    /**
     * Sends a CheckQRProfile request. On success, the returned regDevice goes to
     * qrNextManager.onQRStatus, and onFinish runs only after that finishes. On error, onFinish
     * receives null.
     */
    fun checkQRNextStatus(onFinish: ((dataRespond: DataRespond<CheckQRProfileRespond>?) -> Unit)?) {
        Log.i("QRMobilePassHelper", "checkQRNextStatus()")
        val checkQRProfile = CheckQRProfile(act, object: SimpleRequestListener<DataRespond<CheckQRProfileRespond>>() {
            override fun onError(response: DataRespond<CheckQRProfileRespond>?) {
                onFinish?.invoke(null)
            }

            override fun onSuccess(response: DataRespond<CheckQRProfileRespond>?) {
                Log.i("QRMobilePassHelper", "checkQRNextStatus().onSuccess()")
                // When the activity is finishing, the status update is skipped and onFinish is
                // never called.
                if (act.isFinishing) {
                    return
                }
                qrNextManager.onQRStatus(response?.data?.regDevice, object : SimpleActionListener {
                    override fun onFinished() {
                        Log.i("QRMobilePassHelper", "checkQRNextStatus().onSuccess().onQRStatus().onFinished()")
                        onFinish?.invoke(response)
                    }
                })
            }
        })
        checkQRProfile.execute()
    }

    /**
     * Calls onShowQR when the time is already synced or network time could not be initialised.
     * Otherwise it shows a dialog and does not call onShowQR.
     */
    fun checkAutoTimeOn(onShowQR: SimpleActionListener) {
        val isTimeSync = TimeSyncManager.isTimeSync(act.myApp)
        val isTrueTimeInitialized = TimeSyncManager.isTrueTimeInitialized()
        // AUTO_TIME is 0 when the user has turned off automatic date and time.
        val isAutoTimeOff = 0 == Settings.Global.getInt(act.contentResolver, Settings.Global.AUTO_TIME)
        Log.i("QRMobilePassHelper", "checkAutoTimeOn(), isTimeSync: $isTimeSync, isTrueTimeInitialized: $isTrueTimeInitialized, isAutoTimeOff: $isAutoTimeOff")


        qrNextManager.setTimeSynced(isTimeSync)
        if (isTimeSync) {
            onShowQR.onFinished()
        } else if (!isTrueTimeInitialized) {//Init network time fail
            onShowQR.onFinished()
        } else if (isAutoTimeOff) {//Has Users network time, but no Auto time
            TitleConfirmDialog.show(
                    act, R.string.qr_ntp_sync, R.string.loading_error,
                    View.OnClickListener {
                        val intent = Intent(Settings.ACTION_DATE_SETTINGS)
                        // Falls back to the general settings screen when no activity handles date
                        // settings; if neither resolves, the click does nothing.
                        if (intent.resolveActivity(act.packageManager) != null) {
                            act.startActivity(intent)
                        } else {
                            val intent2 = Intent(Settings.ACTION_SETTINGS)
                            if (intent2.resolveActivity(act.packageManager) != null) {
                                act.startActivity(intent2)
                            }
                        }
                    }, R.string.go_to_setting)
        } else {//Has Auto Time but not sync
            TitleConfirmDialog.show(act, R.string.qr_ntp_sync, R.string.loading_error)
        }
    }




    fun stopQRPass() {
        // Stopping is only attempted while a pass is in use.
        if (qrNextManager.getUsingPass()) {
            qrNextManager.stopGenerateQRCode()
        }
    }


    /**
     * Re-reads the time-sync flag so that generation uses the current sync state, then draws a
     * code from the unit's stored key into imgQR.
     */
    fun startReadyQR(unitId: String, imgQR: ImageView) {
        act.logEvent("service", "use_qr_next")
        val isTimeSync = TimeSyncManager.isTimeSync(act.myApp)
        qrNextManager.setTimeSynced(isTimeSync)
        val key = QRMobileKeyStorage.getInstance(act).loadQRKey(unitId)
        qrNextManager.generateQRCode(unitId, key, imgQR)
    }

    companion object {
        private const val TAG = "QRMobilePassHelper"
    }
}
