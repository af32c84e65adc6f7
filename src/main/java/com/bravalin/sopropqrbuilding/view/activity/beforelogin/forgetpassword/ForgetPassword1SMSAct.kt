/*
 * First step of a password reset. The user types a phone number or email, and the screen checks it
 * and asks the server to send a code. After that it shows the code entry area and starts a
 * countdown. On confirm it checks both fields and sends the identifier with the code; if the
 * server accepts, it opens ForgetPassword2SetPassWordAct. An SMSVerifier is created when the body
 * UI is built, fills in the code field when it reports a code, receives activity results, and is
 * unregistered in onDestroy. Calls run in this order: onCreate, handleExtra, setupBodyUI (only
 * when the entry path extra exists), then requestSMS and confirmSMSCode from button clicks.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin.forgetpassword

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
import com.bravalin.sopropqrbuilding.model.http.request.beforelogin.forgetpassword.RequestValidationSMSResetPW
import com.bravalin.sopropqrbuilding.model.http.request.beforelogin.forgetpassword.VerifyResetPwCodeMan
import com.bravalin.sopropqrbuilding.model.http.response.beforelogin.VerifyRegCodeRespond
import com.bravalin.sopropqrbuilding.viewmodel.beforelogin.CountDownManager
import com.bravalin.sopropqrbuilding.viewmodel.beforelogin.PhoneEmailValidation

/**
 * The binding type is a registration verification layout, so setupBodyUI overwrites its label,
 * hint and button texts with forgot-password strings.
 */
class ForgetPassword1SMSAct : BaseActivity<ActivityBeforeloginRegister2verificationBinding>() {

    /**
     * Assigned only in requestSMSSuccess, so reading it before the first successful SMS request
     * throws UninitializedPropertyAccessException; each later success replaces it with a new
     * instance.
     */
    private lateinit var countDownManager: CountDownManager
    /**
     * Stays null when handleExtra exits early, which is why onActivityResult and onDestroy use
     * safe calls on it.
     */
    private var smsVerifier: SMSVerifier? = null
    /**
     * Read from the launching intent and passed unchanged to the next screen under the same key.
     */
    private var uriPathComeFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidBug5497Workaround.assistActivity(this)

        AnalyticsManager.setScreenName(myApp, "ForgetPassword",
            "RequestSMSCode")

        setupActionBar()
        handleExtra()
    }

    private fun handleExtra() {
        // The safe calls make a missing intent or missing extras give null, the same as an absent
        // key.
        uriPathComeFrom = intent?.extras?.getString("EXTRA_URI_PATH_COME_FROM")
        Log.i(TAG, "handleExtra(), UriPathCom From: $uriPathComeFrom")
        // Without the extra the screen backs out before setupBodyUI, so no click listeners are set
        // and no SMSVerifier is started.
        if (uriPathComeFrom == null) {
            onBackPressed()
            return
        }
        setupBodyUI()
    }

    override val actionBarTitleRes: Int get() {
        return R.string.beforelogin_forgot_password_title
    }

    /**
     * Both info areas start hidden and the confirm button starts disabled; the code and resend
     * areas become visible only after the server accepts an SMS request.
     */
    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")
        viewBinding.lblUserName.text = getString(R.string.beforelogin_forget_password_sms_username)
        viewBinding.txtUserName.hint = getString(R.string.beforelogin_forget_password_please_enter_username)

        viewBinding.btnRequestSMS.text = getString(R.string.beforelogin_register_sms_send_validation_code)
        viewBinding.btnRequestSMS.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(view: View) {
                hideKeyBoard(view)
                requestSMS()
            }
        })

        viewBinding.btnConfirm.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(view: View) {
                hideKeyBoard(view)
                confirmSMSCode()
            }
        })

        viewBinding.llVerificationCode.visibility = View.GONE
        viewBinding.llResendCodeArea.visibility = View.GONE
        viewBinding.btnConfirm.isEnabled = false
        // Listening starts as soon as the body is built, before any code has been requested.
        registerReceiver()
    }

    /**
     * Checks run in order: the field is not empty, the input is classed as a phone or an email,
     * its format is valid, and when logged in it must equal the account's stored telNo or email. A
     * failure turns the underline red and usually shows a dialog. Input that is neither phone nor
     * email reaches the end and returns false with a red underline but no dialog.
     */
    private fun isRequestSMSInputValid() : Boolean {
        val strIdentifier = viewBinding.txtUserName.text.toString()
        if (strIdentifier.isEmpty()) {
            viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.beforelogin_forget_password_sms_desc)
            return false
        } else {
            viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
        }

        // Phone is tested first, so input that both checks accept is validated only as a phone.
        val isPhone = PhoneEmailValidation.isPhone(strIdentifier)
        if (isPhone) {
            if (!PhoneEmailValidation.isPhoneValid(strIdentifier)) {
                viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
                SimpleConfirmDialog.show(this, R.string.beforelogin_forgot_password_phone_incorrect_format)
                return false
            }
            // For example, a logged-in user whose account telNo is null, or differs from the typed
            // text, fails with the not-match dialog.
            if (myApp.configManager.isLoggedIn()) {
                val phoneNo = myApp.account?.telNo
                if (strIdentifier != phoneNo) {
                    viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
                    SimpleConfirmDialog.show(this, R.string.beforelogin_forget_password_phone_no_not_match)
                    return false
                }
            }
            viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
            return true
        } else {
            val isEmail = PhoneEmailValidation.isEmail(strIdentifier)
            if (isEmail) {
                if (!PhoneEmailValidation.isEmailValid(strIdentifier)) {
                    viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
                    SimpleConfirmDialog.show(this, R.string.beforelogin_forgot_password_email_incorrect_format)
                    return false
                }

                if (myApp.configManager.isLoggedIn()) {
                    val email = myApp.account?.email
                    if (strIdentifier != email) {
                        viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
                        SimpleConfirmDialog.show(this, R.string.beforelogin_forget_password_email_no_not_match)
                        return false
                    }
                }
                viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
                return true
            }
        }

        viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
        return false
    }

    private fun requestSMS() {
        if (!isRequestSMSInputValid()) {
            return
        }

        // Both callbacks call stopLoadingAction, pairing with this startLoading.
        startLoading()
        RequestValidationSMSResetPW(this,
            PhoneEmailValidation.getLoginMethod(viewBinding.txtUserName.text.toString()).typeId,
            viewBinding.txtUserName.text.toString(),
            object : SimpleRequestListener<BaseRespond?>() {
                override fun onSuccess(response: BaseRespond?) {
                    Log.i(TAG, "onSuccess()")
                    stopLoadingAction()
                    requestSMSSuccess()
                }

                override fun onError(response: BaseRespond?) {
                    stopLoadingAction()

                    // 找不到电话号码
                    var errMsgRes = R.string.loading_error
                    // A specific message is chosen only when the user is not logged in and the
                    // status is 0 or PHONE_NO_NOT_FOUND_RESET_PW (-2); every other error shows
                    // loading_error. For example, with status -2, phone-like text gives
                    // phone_no_not_found and anything else gives email_not_match. The text is read
                    // again at callback time, not at request time.
                    if (!myApp.configManager.isLoggedIn() && (response?.status == 0 || response?.status == PHONE_NO_NOT_FOUND_RESET_PW)) {
                        if (PhoneEmailValidation.isPhone(viewBinding.txtUserName.text.toString())) {
                            // Phone No Not Found
                            errMsgRes = R.string.beforelogin_forgot_password_phone_no_not_found
                        } else {
                            // Email Not Match
                            errMsgRes = R.string.beforelogin_forgot_password_email_not_match
                        }
                    }
                    SimpleError.show(this@ForgetPassword1SMSAct, errMsgRes)
                }
            }
        ).execute()
    }

    private fun requestSMSSuccess() {
        // Locking the field keeps the identifier sent at confirm the same as the one the code was
        // requested for.
        viewBinding.txtUserName.isEnabled = false
        viewBinding.llVerificationCode.visibility = View.VISIBLE
        viewBinding.llResendCodeArea.visibility = View.VISIBLE
        // The countdown manager gets this activity and the whole binding, and is rebuilt on every
        // successful request.
        countDownManager = CountDownManager(this, viewBinding)
        countDownManager.startCountDownTime()
    }

    private fun registerReceiver() {
        smsVerifier = SMSVerifier(this, object : StringActionListener {
            // A received code is only placed in the field; the user still has to press confirm. A
            // failure is ignored.
            override fun onFinished(oneTimeCode: String) {
                viewBinding.txtVerificationCode.setText(oneTimeCode)
            }

            override fun onFail() {

            }
        })

        smsVerifier?.startListeningSMS()
    }

    /**
     * Differs from isRequestSMSInputValid in three ways: input that is neither phone nor email is
     * rejected with a dialog, the format-error strings differ, and the verification code must also
     * be non-empty. If input counts as both phone and email, both branches must pass.
     */
    private fun isRequestSMSConfirmInputValid() : Boolean {
        val strIdentifier = viewBinding.txtUserName.text.toString()
        if (strIdentifier.isEmpty()) {
            viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, getString(R.string.beforelogin_forget_password_sms_desc))
            return false
        }

        val isPhone = PhoneEmailValidation.isPhone(strIdentifier)
        val isEmail = PhoneEmailValidation.isEmail(strIdentifier)
        if (!isPhone && !isEmail) {
            viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.beforelogin_forget_password_sms_desc)
            return false
        } else {
            viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
        }

        if (isPhone) {
            if (!PhoneEmailValidation.isPhoneValid(strIdentifier)) {
                viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
                SimpleConfirmDialog.show(this, R.string.beforelogin_login_phone_incorrect_format)
                return false
            }

            if (myApp.configManager.isLoggedIn()) {
                val phoneNo = myApp.account?.telNo
                if (strIdentifier != phoneNo) {
                    viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
                    SimpleConfirmDialog.show(this, R.string.beforelogin_forget_password_phone_no_not_match)
                    return false
                }
            }
            viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
        }

        if (isEmail) {
            if (!PhoneEmailValidation.isEmailValid(strIdentifier)) {
                viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
                SimpleConfirmDialog.show(this, R.string.beforelogin_register_incorrect_email_format)
                return false
            }

            if (myApp.configManager.isLoggedIn()) {
                val email = myApp.account?.email
                if (strIdentifier != email) {
                    viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
                    SimpleConfirmDialog.show(this, R.string.beforelogin_forget_password_email_no_not_match)
                    return false
                }
            }
            viewBinding.llUserName.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
        }

        // Only emptiness is checked here; whether the code is correct is decided by the server in
        // confirmSMSCode.
        val validationCode = viewBinding.txtVerificationCode.text.toString()
        if (validationCode.isEmpty()) {
            viewBinding.llVerificationCode.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, getString(R.string.please_enter_validation_code))
            return false
        }
        viewBinding.llVerificationCode.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
        return true
    }


    private fun confirmSMSCode() {
        if (!isRequestSMSConfirmInputValid()) {
            return
        }

        startLoading()
        VerifyResetPwCodeMan(this,
            PhoneEmailValidation.getLoginMethod(viewBinding.txtUserName.text.toString()).typeId,
            viewBinding.txtUserName.text.toString(),
            viewBinding.txtVerificationCode.text.toString(),
            object : SimpleRequestListener<DataRespond<VerifyRegCodeRespond>?>() {
                override fun onSuccess(response: DataRespond<VerifyRegCodeRespond>?) {
                    stopLoadingAction()
                    val myIntent = Intent(this@ForgetPassword1SMSAct, ForgetPassword2SetPassWordAct::class.java)
                    // The identifier goes under EXTRA_PHONE_NO even when it is an email. The
                    // validationId is null if the response or its data is null.
                    myIntent.putExtra(EXTRA_PHONE_NO, viewBinding.txtUserName.text.toString())
                    myIntent.putExtra(EXTRA_VALIDATION_ID, response?.data?.validationId)
                    myIntent.putExtra("NAVIGATION", isComeFromNavigation())
                    myIntent.putExtra("EXTRA_URI_PATH_COME_FROM", uriPathComeFrom)
                    // This activity is not finished, so pressing back on the next screen returns
                    // here with the username field still locked.
                    startActivity(myIntent)
                }

                override fun onError(response: DataRespond<VerifyRegCodeRespond>?) {
                    stopLoadingAction()
                    // Every error, whatever its status, is reported as an incorrect validation
                    // code.
                    SimpleError.show(this@ForgetPassword1SMSAct, R.string.incorrect_validation_code)
                }
            }
        ).execute()
    }

    override fun onBackPressed() {
        // Hides the keyboard through the decor view, so it works with no focused field.
        // handleExtra also uses this method to leave when the extra is missing.
        hideKeyBoard(window.decorView)
        super.onBackPressed()
    }

    companion object {
        private const val TAG = "ForgetPassword1SMSAct"
        const val EXTRA_PHONE_NO = "EXTRA_PHONE_NO"
        const val EXTRA_VALIDATION_ID = "EXTRA_VALIDATION_ID"

        /**
         * Server status that onError treats, together with 0, as an identifier not found.
         */
        private const val PHONE_NO_NOT_FOUND_RESET_PW = -2
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result on to the verifier after the base handling.
        smsVerifier?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the early exit in handleExtra, when no verifier was ever created.
        smsVerifier?.unregisterReceiver()
    }
}
