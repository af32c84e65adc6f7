/*
 * Runs the SMS verification step of registration: the user enters a mobile number, asks for a
 * code, then confirms the code to obtain a validation id. onCreate reads the registration id from
 * the intent and only then builds the UI. That setup hides the code area, disables the confirm
 * button and starts an SMSVerifier that writes any received one-time code into the code field. A
 * successful code request locks the phone field, shows the code and resend areas and starts a
 * CountDownManager on the view binding. Confirming sends the phone and code; on success it opens
 * Register3ConfirmPasswordAct with the phone number and validation id. Activity results are
 * forwarded to the verifier, which is unregistered on destroy.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin.register

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.model.util.AndroidBug5497Workaround
import com.galtetia.bravalin.core.model.util.sms.SMSVerifier
import com.galtetia.bravalin.core.model.util.sms.StringActionListener
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityBeforeloginRegister2verificationBinding
import com.bravalin.sopropqrbuilding.model.http.request.beforelogin.register.ConfirmSMSCodeMan
import com.bravalin.sopropqrbuilding.model.http.request.beforelogin.register.RequestSMSMan
import com.bravalin.sopropqrbuilding.model.http.response.beforelogin.VerifyRegCodeRespond
import com.bravalin.sopropqrbuilding.viewmodel.beforelogin.CountDownManager

class Register2SMSAct : BaseActivity<ActivityBeforeloginRegister2verificationBinding>() {
    override val actionBarTitleRes = R.string.beforelogin_register_account_number_title

    companion object {
        private const val TAG = "Register1PassCodeAct"
    }
    /**
     * Stays null when handleExtra leaves before setupBodyUI, so every use goes through a ?. call.
     */
    private var smsVerifier: SMSVerifier? = null
    /**
     * lateinit: reading it before requestSMSSuccess has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countDownManager: CountDownManager
    /**
     * Nullable so that a missing extras bundle can be detected; its value is sent with the SMS
     * request.
     */
    private var registrationId:Int? = null


    //region Life Cycle Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidBug5497Workaround.assistActivity(this)
        AnalyticsManager.setScreenName(myApp, "Register", "RequestSMSCode")

        setupActionBar()
        handleExtra()

    }

    private fun handleExtra(){
        val extras = intent.extras
        // This is null only when the intent carries no extras at all; a bundle without this key
        // yields 0, which passes the check below.
        registrationId = extras?.getInt(Register1PassCodeAct.EXTRA_REGISTER_RegistrationId)
        if(registrationId==null){
            // Leaving here skips setupBodyUI, so no click listeners are set and no SMS receiver is
            // registered.
            onBackPressed()
            return
        }
        setupBodyUI()
    }

    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")


        with(viewBinding){

            lblUserName.text = getString(R.string.beforelogin_register_sms_phone)
            txtUserName.hint = getString(R.string.please_enter_mobile_num)


            btnRequestSMS.setOnClickListener(object : GentleOnClickListener(){
                override fun onSingleClick(v: View) {
                    hideKeyBoard(v)
                    requestSMS()
                }
            })
            btnConfirm.setOnClickListener(object : GentleOnClickListener(){
                override fun onSingleClick(v: View) {
                    hideKeyBoard(v)
                    confirmSMSCode()
                }
            })

            // no need to show before request sms
            llVerificationCode.visibility = View.GONE
            llResendCodeArea.visibility = View.GONE // it is for show the waiting time
            // Confirm starts disabled and the code areas start hidden until a code has been
            // requested.
            btnConfirm.isEnabled = false

        }

        // The receiver is registered before any code is requested, so an SMS arriving after the
        // request can fill the code field.
        registerReceiver() // listener the validation code from SMS
    }



    private fun requestSMS(){
        // to check if all edittext are filled or not
        if(!isRequestInputValid()){
            return
        }
        // Loading starts only after the phone check passes; both callbacks stop it.
        startLoading()
        val mobile = viewBinding.txtUserName.text.toString()


        RequestSMSMan(this, mobile,  registrationId,
            object : SimpleRequestListener<BaseRespond>(){
                override fun onError(response: BaseRespond?) {

                    stopLoadingAction()

                    // Status 2 shows the register error; any other status or a null response shows
                    // the generic loading error.
                    var errMsg = R.string.loading_error
                    when(response?.status){
                        2-> errMsg =R.string.beforlogin_register_error
                    }
                    SimpleError.show(this@Register2SMSAct ,errMsg)

                }
                override fun onSuccess(response: BaseRespond?) {

                    stopLoadingAction()
                    requestSMSSuccess()

                }
            }).execute()
    }

    private fun requestSMSSuccess(){
        // Locking the field keeps the number sent at confirmation equal to the one the code was
        // requested for, since confirmSMSCode reads this same field.
        viewBinding.txtUserName.isEnabled = false
        // show the validation code areas again
        viewBinding.llVerificationCode.visibility = View.VISIBLE
        viewBinding.llResendCodeArea.visibility = View.VISIBLE

        // Each successful request creates a new CountDownManager bound to this activity and
        // binding, then starts its countdown.
        countDownManager = CountDownManager(this, viewBinding)
        countDownManager.startCountDownTime()

    }

    private fun registerReceiver(){
        smsVerifier = SMSVerifier(this ,object:StringActionListener{

            // Failures are ignored, leaving the user to type the code by hand.
            override fun onFail() {}

            // fill in the code read from the SMS
            override fun onFinished(oneTimeCode: String) {
                // This only fills the field; the user still presses confirm to send the code.
                viewBinding.txtVerificationCode.setText(oneTimeCode)

            }

        })
        smsVerifier?.startListeningSMS()
    }
    private fun confirmSMSCode(){
        // to check if all edittext are filled or not
        if(!isConfirmSMSInputValid()){
            return
        }
        // Confirm the SMS code
        ConfirmSMSCodeMan(this, viewBinding.txtUserName.text.toString(), viewBinding.txtVerificationCode.text.toString(),
            object : SimpleRequestListener<DataRespond<VerifyRegCodeRespond>>(){
                // Every error is reported as an incorrect validation code, whatever the response
                // status.
                override fun onError(response: DataRespond<VerifyRegCodeRespond>?) {
                    stopLoadingAction()
                    SimpleError.show(this@Register2SMSAct ,R.string.incorrect_validation_code)
                }
                override fun onSuccess(response: DataRespond<VerifyRegCodeRespond>?) {
                    stopLoadingAction()

                    // This activity is not finished, so Back from the password screen returns
                    // here.
                    val intent = Intent(this@Register2SMSAct, Register3ConfirmPasswordAct::class.java)
                    intent .putExtra(Register1PassCodeAct.EXTRA_PHONE_NO ,viewBinding.txtUserName.text.toString())
                    // validationId is null when the response or its data is null.
                    intent .putExtra(Register1PassCodeAct.EXTRA_VALIDATION_ID ,response?.data?.validationId)
                    startActivity(intent)

                }
            }).execute()
    }

    // Check all the editText are not empty
    private fun isRequestInputValid(): Boolean{
        // Only emptiness is checked here, although the message shown is the phone-format one.
        if (viewBinding.txtUserName.text.toString().isEmpty()) {
            viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleError.show(this@Register2SMSAct, R.string.beforelogin_login_phone_incorrect_format)
            return false
        }
        viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)



        return true
    }

    // Check all the editText are not empty

    private fun isConfirmSMSInputValid(): Boolean{
        // Checks the phone and then the code, stopping at the first empty field. A field that
        // passes is reset to the normal underline before the next check runs.
        if (viewBinding.txtUserName.text.toString().isEmpty()) {
            viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this@Register2SMSAct, getString(R.string.beforelogin_register_sms_phone_null))
            return false
        }
        viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)


        if (viewBinding.txtVerificationCode.text.toString().isEmpty()) {
            viewBinding.llVerificationCode.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this@Register2SMSAct ,getString(R.string.please_enter_validation_code))
            return false
        }
        viewBinding.llVerificationCode.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)

        return true
    }


    //region Life Cycle Activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed on to the verifier; the ?. call skips this when the
        // verifier was never created.
        smsVerifier?.onActivityResult(requestCode, resultCode, data)
    }
    //endregion


    override fun onDestroy() {
        super.onDestroy()
        // The ?. call covers the case where handleExtra left before the verifier was created.
        smsVerifier?.unregisterReceiver()
    }

}
