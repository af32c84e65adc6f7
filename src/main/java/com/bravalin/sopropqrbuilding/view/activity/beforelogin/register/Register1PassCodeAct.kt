/*
 * Collects an email address and a registration pass code, checks them locally, then sends them
 * with RedeemRegistrationPassCodeRequest. A confirm click runs isRequestSMSInputValid first;
 * loading starts and the request runs only if that check passes. The listener stops loading on
 * either outcome. On error it picks a message from the response status. On success the
 * needSetPassword flag decides whether the user goes on to set a password or straight to the
 * success screen. The companion's extra keys are also read by Register2SMSAct.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin.register

import android.os.Bundle
import android.util.Log
import android.view.View

import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.model.util.AndroidBug5497Workaround
import com.galtetia.bravalin.core.model.util.PatternValidation
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityBeforeloginRegister1checkRegistrationPasscodeBinding
import com.bravalin.sopropqrbuilding.model.http.request.beforelogin.register.RedeemRegistrationPassCodeRequest
import com.bravalin.sopropqrbuilding.model.http.response.beforelogin.RegistrationPassCode

import android.content.Intent

class Register1PassCodeAct : BaseActivity<ActivityBeforeloginRegister1checkRegistrationPasscodeBinding>() {
    override val actionBarTitleRes = R.string.beforelogin_register_account_number_title

    companion object {
        private const val TAG = "Register1PassCodeAct"
        /**
         * Key under which Register2SMSAct reads its registration id. Register2SMSAct also uses
         * EXTRA_PHONE_NO and EXTRA_VALIDATION_ID when it opens Register3ConfirmPasswordAct.
         */
        const val EXTRA_REGISTER_RegistrationId: String = "EXTRA_REGISTER_RegistrationId"
        const val EXTRA_PHONE_NO: String = "EXTRA_PHONE_NO"
        const val EXTRA_VALIDATION_ID: String = "EXTRA_VALIDATION_ID"
    }

    //region Life Cycle Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidBug5497Workaround.assistActivity(this)
        AnalyticsManager.setScreenName(myApp, "Register", "Register")

        setupActionBar()
        setupBodyUI()
    }

    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")

        // The keyboard is hidden before any validation message or loading state can appear.
        viewBinding.btnConfirm.setOnClickListener(object :GentleOnClickListener(){
            override fun onSingleClick(v: View) {
                hideKeyBoard(v)
                redeemRegistrationPassCode()
            }
        })
    }


    private fun redeemRegistrationPassCode(){
        // to check if all edittext are filled or not
        if(!isRequestSMSInputValid()){
            return
        }
        // Loading starts only after validation passes, so an early return leaves nothing to undo;
        // both listener callbacks call stopLoadingAction.
        startLoading()
        val emailToGo = viewBinding.txtEmail.text.toString()
        val passCodeToGo = viewBinding.txtPassCode.text.toString()
        RedeemRegistrationPassCodeRequest(this, emailToGo ,passCodeToGo,
            object : SimpleRequestListener<DataRespond<RegistrationPassCode>>(){
                override fun onError(response: DataRespond<RegistrationPassCode>?) {

                    stopLoadingAction()

                    // The generic loading error is kept when the response is null or its status is
                    // neither 2 nor 0. For example, status 0 shows the incorrect pass number
                    // message and status 2 shows the register error.
                    var errMsg = R.string.loading_error
                    when(response?.status){
                        2-> errMsg =R.string.beforlogin_register_error
                        0-> errMsg =R.string.beforelogin_register_incorrect_pass_number
                    }
                    SimpleError.show(this@Register1PassCodeAct ,errMsg)

                }
                override fun onSuccess(response: DataRespond<RegistrationPassCode>?) {

                    stopLoadingAction()

                    // Comparing with true sends a null response or null data to the else branch,
                    // which opens the success screen.
                    if(response?.data?.needSetPassword==true){
                        val intent = Intent(this@Register1PassCodeAct, Register3ConfirmPasswordAct::class.java)
                        // Only the validation id is passed, and this activity is not finished, so
                        // Back from the password screen returns here.
                        intent .putExtra(EXTRA_VALIDATION_ID ,response?.data?.validationId)
                        startActivity(intent)

                    }else{
                        val intent = Intent(this@Register1PassCodeAct, Register4SuccessAct::class.java)
                        // CLEAR_TASK with NEW_TASK empties the current task, so Back from the
                        // success screen cannot reach any registration step; finish() also ends
                        // this activity.
                        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK  )
                        startActivity(intent)
                        finish()
                    }

                }
            }).execute()
    }
    // Check all the editText are not empty
    private fun isRequestSMSInputValid(): Boolean{
        with(viewBinding){


            // Checks run in the order email empty, email format, pass code empty. The first
            // failure marks its row red and returns false, so only one message shows per click.
            val emailAddress = txtEmail.text.toString() // check if there is enter email
            if (emailAddress.isEmpty()) {
                llEmailAddress.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
                SimpleError.show(this@Register1PassCodeAct, R.string.beforelogin_register_please_enter_email)
                return false
            }

            // A bad format is reported with SimpleConfirmDialog, while an empty field is reported
            // with SimpleError.
            if(!PatternValidation.isEmailValid(txtEmail.text.toString())){
                llEmailAddress.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
                SimpleConfirmDialog.show(this@Register1PassCodeAct ,R.string.beforelogin_register_incorrect_email_format)
                return false
            }
            // The email row is reset to the normal underline once it passes, so an earlier red
            // mark clears even if the pass code check then fails.
            llEmailAddress.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)


            // check pass code
            val passNum = txtPassCode.text.toString() // check if there is enter pass code
            if (passNum.isEmpty()) {
                llPassCode.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
                SimpleError.show(this@Register1PassCodeAct, R.string.beforelogin_register_please_pass_code)
                return false
            }
            llPassCode.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)


            return true

        }
    }

}
