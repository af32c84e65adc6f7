/*
 * Shows the signed-in account, the current owned property and the QR devices for that unit, then
 * sends an apply request when the user confirms. setupBodyUI reads myApp.account and
 * propertyManager.currentOwnedProperty, runs each through Translator.translate and fills the text
 * views. It then loads devices from AppDatabase, attaches each device's access list and hands the
 * list to AppliedDeviceAdapter. submitApplyMobilePassRequest starts loading, sends
 * ApplyQRMobileKeyRequest, and stops loading in both the error and success branches before
 * reacting.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass

import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityMobilepass2ApplyServiceBinding
import com.bravalin.sopropqrbuilding.model.http.request.mobilepass.ApplyQRMobileKeyRequest
import com.bravalin.sopropqrbuilding.model.http.response.mobilepass.ApplyQRMobileKeyRespond
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.QRMobilePassRouter

class MPRegister2ServiceAct : BaseActivity<ActivityMobilepass2ApplyServiceBinding>() {

    companion object {
        private const val TAG = "MPRegister2ServiceAct"
    }

    @get:StringRes
    override val actionBarTitleRes: Int
        get() = R.string.mobilepass_registration_title

    //region LMLife Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.setScreenName(myApp, "MobilePass", "Apply")
        this.setupActionBar()
        this.setupBodyUI()
    }
    //endregion

    override fun setupBodyUI() {

        val account = myApp.account
        // translate runs only when an account exists; every later read uses safe calls, so a null
        // account leaves the fields blank.
        account?.let { Translator.translate(it) }

        val surname = account?.surname ?: ""
        this.viewBinding.txtUserName.text = surname

        // The phone number is used when it is non-empty; otherwise the email, otherwise an empty
        // string. With no account, isNullOrEmpty is true, so the result falls through to "".
        val contact = if (!account?.telNo.isNullOrEmpty()) account?.telNo else (account?.email ?: "")
        this.viewBinding.txtPhoneNumber.text = contact

        val unit = myApp.propertyManager.currentOwnedProperty
        unit?.let { Translator.translate(it) }

        this.viewBinding.txtBuildingName.text = unit?.building ?: ""
        this.viewBinding.txtUnitName.text = unit?.flatName ?: ""

        val db = AppDatabase.getDatabase(myApp)
        // The unit id may be null when no property is selected; it is passed to the DAO unchanged.
        val qrDevices = db.qRDeviceObjDao.getDeviceOnlyHaveCurrentBuildingCard(myApp.propertyManager.currentOwnedProperty?.unitId)
        //Find and assign the QRAccessRightObj to the qrDevices
        val qrAccessRightsDao = db.qRAccessRightObjDao
        // Each device object is updated in place with the access rights for this unit and its own
        // deviceId, so the adapter receives devices that already carry their lists.
        qrDevices.forEach {
            val accessList = qrAccessRightsDao.getAccessListByUnitAndDevice(myApp.propertyManager.currentOwnedProperty?.unitId,it.deviceId)
            it.qrAccessList = accessList
        }
        val adapter = AppliedDeviceAdapter(this, qrDevices)
        this.viewBinding.lstData.adapter = adapter

        this.viewBinding.btnConfirm.setOnClickListener(object: GentleOnClickListener() {
            // The click is delivered through GentleOnClickListener's onSingleClick rather than
            // onClick.
            override fun onSingleClick(v: View) {
                submitApplyMobilePassRequest()
            }
        })
    }

    private fun submitApplyMobilePassRequest() {
        // The device's ANDROID_ID is what gets sent as the request's myEndPointId.
        val androidDeviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        // Loading starts before the request, and each listener branch below stops it first.
        this@MPRegister2ServiceAct.startLoading()

        val account = myApp.account
        // accountId is null if no account is signed in; the request is still built and executed.
        ApplyQRMobileKeyRequest(act = this, myEndPointId = androidDeviceId, accountId = account?.accountId,
            requestListener = object : SimpleRequestListener<DataRespond<ApplyQRMobileKeyRespond>>() {
                override fun onError(response: DataRespond<ApplyQRMobileKeyRespond>) {
                    this@MPRegister2ServiceAct.stopLoadingAction()
                    // The whole response goes to SimpleError.show for display.
                    SimpleError.show(this@MPRegister2ServiceAct, response)
                }

                override fun onSuccess(response: DataRespond<ApplyQRMobileKeyRespond>) {
                    this@MPRegister2ServiceAct.stopLoadingAction()

                    //redirect to Mobile access page
                    val router = QRMobilePassRouter(this@MPRegister2ServiceAct, true)
                    // The router is built with true and decides the next screen; finish() then
                    // takes this step off the back stack.
                    router.checkQRProfileAndRoute()
                    this@MPRegister2ServiceAct.finish()
                }
            })
            .execute()
    }
}
