/*
 * Shows how far the current device's mobile-pass access-right request has got for the user's
 * current owned property, and sends the user on from there. onCreate logs the screen, sets up the
 * action bar and calls setupBodyUI. setupBodyUI fills in user and property details, then calls
 * updateDataIntoUI, which reads one access-right row from the local database by unit and device. A
 * pending request, or an accepted one with no QR yet, shows a processing state. A rejected or
 * cancelled request shows a pink reason and a button that restarts registration. An accepted
 * request with a QR closes the screen, and a missing row shows an error dialog that goes back.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.constant.mobilepass.QRAccessRightStatusEnum
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityMobilepass3StatusBinding
import com.bravalin.sopropqrbuilding.model.mobilepass.QRMobilePassHelper
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct

class MPApplyingStatusAct : BaseActivity<ActivityMobilepass3StatusBinding>() {

    companion object {
        private const val TAG = "MPApplyingStatusAct"
    }

    override val actionBarTitleRes: Int = R.string.mobilepass_registration_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsManager.setScreenName(myApp, "MobilePass", "ApplyStatus")

        setupActionBar()
        setupBodyUI()
    }

    override fun setupBodyUI() {
        val account = myApp.account
        account?.let { Translator.translate(it) }
        viewBinding.txtUserName.text = account?.surname ?: ""
        // Show the phone number, or the e-mail when no phone number is set
        val phoneNumber = if (account?.telNo.isNullOrEmpty()) {
            // A null account or a null email gives an empty string, and an empty telNo is treated
            // the same as a null one.
            account?.email ?: ""
        } else {
            account?.telNo
        }
        viewBinding.txtPhoneNumber.text = phoneNumber

        // With no current owned property, the building and unit labels are left as empty strings.
        val property = myApp.propertyManager.currentOwnedProperty
        property?.let { Translator.translate(it) }
        viewBinding.txtBuildingName.text = property?.building ?: ""
        viewBinding.txtUnitName.text = property?.flatName ?: ""
        updateDataIntoUI()
    }

    private fun updateDataIntoUI() {
        // The query is keyed on the property's unitId, which is null when there is no property,
        // together with the configured deviceId.
        val qrAccessRightObjDao = AppDatabase.getDatabase(myApp).qRAccessRightObjDao
        val property = myApp.propertyManager.currentOwnedProperty
        val data = qrAccessRightObjDao.getSingleDataByUnitAndDevice(property?.unitId, myApp.configManager.deviceId)

        Log.i(TAG, "updateDataIntoUI(), data?.status: ${data?.status?.name}")
        when (val currentStatus = data?.status) {
            QRAccessRightStatusEnum.Pending -> {
                displayAsProcessing()
            }

            QRAccessRightStatusEnum.Accept -> {
                //Access right has been accepted
                val qrMobilePassHelper = QRMobilePassHelper(this)
                // An accepted request only closes this screen once the helper reports a QR for the
                // current property; until then it keeps showing the processing state.
                if (qrMobilePassHelper.isCurrentPropertyQRExist()) {
                    finish()
                } else {
                    displayAsProcessing()
                }
            }

            QRAccessRightStatusEnum.Reject,
            QRAccessRightStatusEnum.Cancel -> {
                displayAsCancelled(currentStatus)
            }

            // No matching row: tapping the dialog calls onBackPressed, so the navigation-aware
            // exit at the end of this class applies.
            null -> {
                SimpleConfirmDialog.show(this, R.string.loading_error, object : GentleOnClickListener() {
                    override fun onSingleClick(v: View) {
                        onBackPressed()
                    }
                })
            }
        }
    }

    private fun displayAsProcessing() {
        viewBinding.imgStatusIcon.setImageResource(R.drawable.icn_status_apply)
        viewBinding.txtStatus.text = getString(R.string.mobilepass_registration_status_processing)
        viewBinding.txtStatus.setTextColor(ContextCompat.getColor(this, R.color.lapis_lazuli))

        // The processing state offers no action, so the confirm button is hidden.
        viewBinding.btnConfirm.visibility = View.GONE
    }

    private fun displayAsCancelled(currentStatus: QRAccessRightStatusEnum) {
        viewBinding.imgStatusIcon.setImageResource(R.drawable.general_icons_status_apply_2)

        // Only Reject and Cancel are passed in by updateDataIntoUI, so the else branch, which
        // gives empty text, is not reached from this class.
        val cancelReason= when (currentStatus) {
            QRAccessRightStatusEnum.Reject -> getString(R.string.mobilepass_registration_status_reject)
            QRAccessRightStatusEnum.Cancel -> getString(R.string.mobilepass_registration_status_canceled)
            else -> ""
        }

        viewBinding.txtStatus.text = cancelReason
        viewBinding.txtStatus.setTextColor(ContextCompat.getColor(this, R.color.candypink))

        viewBinding.btnConfirm.visibility = View.VISIBLE
        val property = myApp.propertyManager.currentOwnedProperty
        // The button is shown in every cancelled state, but it only gets a listener when the
        // property allows mobile access; otherwise tapping it does nothing.
        if (property != null && property.canMobileAccess) {
            viewBinding.btnConfirm.setOnClickListener(object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    registerAgain()
                }
            })
        }
    }

    private fun registerAgain() {
        // Registration restarts at the agreement screen, and this screen is finished so that going
        // back from registration does not return to an outdated status.
        val intent = Intent(this, MPRegister1AgreementAct::class.java)
        startActivity(intent)
        enterFromRightAnimation()
        finish()
    }

    override fun onBackPressed() {
        // When isComeFromNavigation is true, back opens HomeAct with NEW_TASK and CLEAR_TOP, which
        // removes any activities above an existing HomeAct, instead of simply popping this screen.
        if (isComeFromNavigation()) {
            val intent = Intent(this, HomeAct::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
            enterFromBottomAnimation()
        } else {
            super.onBackPressed()
        }
    }
}
