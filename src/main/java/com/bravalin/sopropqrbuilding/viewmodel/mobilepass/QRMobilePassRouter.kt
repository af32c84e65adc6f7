/*
 * Decides which mobile-pass screen to open for the current unit and device. Routing reads the
 * locally stored access-right record, and the profile request only decides when that read happens.
 * An accepted right leads to the QR key check, which can ask for a password and then shows the QR
 * details dialog. Pending, rejected or cancelled rights lead to the applying-status screen, and a
 * missing record leads to the agreement screen when the unit allows mobile access. The loading
 * indicator started at the beginning is stopped by whichever branch shows a screen or dialog.
 */
package com.bravalin.sopropqrbuilding.viewmodel.mobilepass

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.model.mobilepass.qr.QRStatusEnum
import com.galtetia.bravalin.core.view.activity.base.ActionListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.view.dialog.MessageDialog
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.constant.mobilepass.QRAccessRightStatusEnum
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.model.database.dao.mobilepass.QRAccessRightObjDao
import com.bravalin.sopropqrbuilding.model.http.request.mobilepass.CheckQRProfile
import com.bravalin.sopropqrbuilding.model.http.response.mobilepass.CheckQRProfileRespond
import com.bravalin.sopropqrbuilding.model.mobilepass.QRMobilePassHelper
import com.bravalin.sopropqrbuilding.view.activity.mobilepass.MPApplyingStatusAct
import com.bravalin.sopropqrbuilding.view.activity.mobilepass.MPQRDetailsDialog
import com.bravalin.sopropqrbuilding.view.activity.mobilepass.MPRegister1AgreementAct
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.qr.QRNextManager

/**
 * When `isComeFromNavigation` is true, the host activity is finished after it opens the
 * applying-status or agreement screen, so Back does not return to it.
 */
class QRMobilePassRouter(
        internal val act:BaseActivity<*>,
        private val isComeFromNavigation:Boolean
){

    companion object {
        private const val TAG:String = "QRMobilePassRouter"
    }
    private val mobilePassHelper: QRMobilePassHelper = QRMobilePassHelper(act)
    private val dataBase = AppDatabase.getDatabase(act.myApp)



    /**
     * The profile request's result is never read here: success and error both route from whatever
     * the local database holds once the request ends.
     */
    fun checkQRProfileAndRoute() {
        act.startLoading()
        CheckQRProfile(act,object:SimpleRequestListener<DataRespond<CheckQRProfileRespond>>(){
            override fun onError(response:DataRespond<CheckQRProfileRespond>) {
                goToMobilePassDetailsByStatus()
            }

            override fun onSuccess(response:DataRespond<CheckQRProfileRespond>) {
                goToMobilePassDetailsByStatus()
            }

        }).execute()
    }

    /**
     * The access-right record is looked up by the current unit id and this device's id. With no
     * current property, a null unit id is passed, and a null record falls through to the
     * registration check.
     */
    fun goToMobilePassDetailsByStatus() {

        val qrAccessRightObjDao: QRAccessRightObjDao = dataBase.qRAccessRightObjDao
        val currentOwnedProperty: OwnedProperty? = act.myApp.propertyManager.currentOwnedProperty
        val qrAccessRightObj = qrAccessRightObjDao.getSingleDataByUnitAndDevice(
                currentOwnedProperty?.unitId,
                act.myApp.configManager.deviceId)
        Log.i(TAG, "goToMobilePassDetailsByStatus(), QRAccessRightStatus.status: ${qrAccessRightObj?.status}")

        // Each non-null status returns early. Only a null record reaches the `canMobileAccess`
        // check below.
        when(qrAccessRightObj?.status){
            // Loading is not stopped here; `checkIfLocalKeySetup` stops it once it knows what to
            // show.
            QRAccessRightStatusEnum.Accept -> {
                // The server's device list tells the QR manager which units still wait for a key.
                // Returning here keeps the registration flow below from also starting.
                mobilePassHelper.checkQRNextStatus { checkIfLocalKeySetup() }
                return
            }
            QRAccessRightStatusEnum.Pending,
            QRAccessRightStatusEnum.Reject,
            QRAccessRightStatusEnum.Cancel -> {
                act.stopLoadingAction()
                act.startActivity(Intent(act, MPApplyingStatusAct::class.java))
                if (isComeFromNavigation)
                    act.finish()

                return
            }
            null -> {}
        }

        //try to check current unit can open QR access or not
        if (act.myApp.propertyManager.currentOwnedProperty?.canMobileAccess == true) {
            //go to accept T&C
            act.startActivity(Intent(act, MPRegister1AgreementAct::class.java))
            if (isComeFromNavigation)
                act.finish()

        } else {
            act.stopLoadingAction()
            SimpleConfirmDialog.show(act, R.string.home_mobilepass_not_available)
        }
    }

    interface RouteEventListener {
        fun onRouteSuccess()
        fun onRouteFail()
    }

    /**
     * Routes on the QR status the QR manager reports for the current unit. It can be called again
     * from the retry button, so each call reads the status fresh.
     */
    internal fun checkIfLocalKeySetup() {

        //check ori qr status
        Log.i(TAG, "checkIfLocalKeySetup(), mobilePassHelper.getQRStatus(): ${mobilePassHelper.getQRStatus()?.name}")

        val qrNextManager: QRNextManager = mobilePassHelper.qrNextManager
        // `toString()` on a null unit id gives the text "null", so the status check always gets a
        // non-null string.
        val unitId: String = act.myApp.propertyManager.currentOwnedProperty?.unitId.toString()
        val qrStatus = mobilePassHelper.qrNextManager.checkQRStatus(unitId)
        when (qrStatus) {
            QRStatusEnum.Applying -> {
                //getting QR
                act.stopLoadingAction()
                act.startActivity(Intent(act, MPApplyingStatusAct::class.java))
                if (isComeFromNavigation)
                    act.finish()
            }
            // Loading and Pending share one path. The password dialog covers every pending or
            // loading unit, not only the current one, and the status is read again when it
            // finishes.
            QRStatusEnum.Loading,
            QRStatusEnum.Pending -> {
                qrNextManager.showPasswordInputDialog(qrNextManager.getAllPendingAndLoading(), object : ActionListener {
                    override fun onFinished() {
                        act.stopLoadingAction()

                        //re-check QR status after password input
                        val unitId: String = act.myApp.propertyManager.currentOwnedProperty?.unitId.toString()
                        // A second read is needed because entering the password can change the
                        // status. Only Ready shows the QR; any other result offers a retry.
                        val qrStatus: QRStatusEnum = qrNextManager.checkQRStatus(unitId)
                        Log.i(TAG, "showPasswordInputDialog().onFinished().checkQRStatus(), qrStatus: ${qrStatus.name}")
                        if (qrStatus == QRStatusEnum.Ready) {
                            Toast.makeText(act, R.string.qr_update_done, Toast.LENGTH_SHORT).show()

                            mobilePassHelper.checkAutoTimeOn(object : SimpleActionListener {
                                override fun onFinished() {
                                    // This skips opening a second details dialog when one is
                                    // already showing, and skips showing on an activity that is
                                    // being finished.
                                    if (!MPQRDetailsDialog.isDialogOpen) {
                                        if(act.isFinishing){
                                            return
                                        }
                                        MPQRDetailsDialog(act).show()

                                    }
                                }
                            })
                        } else {
                            MessageDialog.newInstance(act)
                                    .setMessage(R.string.qr_access_get_fail)
                                    .setOkButtonText(R.string.retry)
                                    .setNeedCancelButton(true)
                                    .setOkOnClickListener(View.OnClickListener {
                                        // Retry re-enters the whole status check, so a
                                        // still-pending key brings back the password dialog.
                                        checkIfLocalKeySetup()
                                    })
                                    .apply {
                                        // Back can dismiss the retry prompt, but a tap outside it
                                        // cannot.
                                        setCancelable(true)
                                        setCanceledOnTouchOutside(false)
                                    }
                                    .show()
                        }
                    }

                    override fun onFail() {
                        act.stopLoadingAction()
                    }

                })
            }
            QRStatusEnum.Fail -> {
                act.stopLoadingAction()
                SimpleConfirmDialog.show(act, R.string.qr_access_invalid)
            }
            QRStatusEnum.Ready -> {
                act.stopLoadingAction()
                // Only this branch logs the analytics event. The Ready result reached after
                // password entry shows the same dialog without logging.
                AnalyticsManager.logEvent(act.myApp, "mobilepass", "widget", "show_qrcode")
                mobilePassHelper.checkAutoTimeOn(object : SimpleActionListener {
                    override fun onFinished() {
                        if (!MPQRDetailsDialog.isDialogOpen) {
                            if(act.isFinishing){
                                return
                            }
                            MPQRDetailsDialog(act).show()
                        }
                    }
                })
            }
            else -> {
                Log.i(TAG, "checkIfLocalKeySetup(), QRStatusEnum = else")
                act.stopLoadingAction()
                SimpleConfirmDialog.show(act, R.string.loading_error)
            }

        }
    }

}
