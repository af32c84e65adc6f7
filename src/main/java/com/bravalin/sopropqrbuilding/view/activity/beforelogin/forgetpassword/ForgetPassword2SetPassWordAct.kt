/*
 * Runs the set-new-password step of the forgotten-password flow: it reads a phone number, a
 * validation ID and an origin screen name from the launching intent, then collects and checks a
 * new password and its confirmation. Calls run in this order: onCreate, then handleExtra, which
 * builds the form only if all three extras are present. A tap on confirm runs resetPassword, which
 * validates through isInputValid before sending SetPasswordMan with the stored validationID. After
 * success, the user must acknowledge a dialog before resetPasswordSuccessAction uses
 * uriPathComeFrom to pick the next screen.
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
import com.galtetia.bravalin.core.model.util.AndroidBug5497Workaround
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityBeforeloginRegister3setPasswordBinding
import com.bravalin.sopropqrbuilding.model.http.request.beforelogin.register.SetPasswordMan
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct

import java.util.regex.Pattern

class ForgetPassword2SetPassWordAct : BaseActivity<ActivityBeforeloginRegister3setPasswordBinding>() {

    private val TAG: String = "ForgetPassword2Act"
    private var phoneNumber: String? = null
    /**
     * Set in handleExtra and read by resetPassword as the token sent with the new password.
     */
    private var validationID: Long? = null
    /**
     * Holds a simple class name that resetPasswordSuccessAction compares against LoginAct to
     * decide where to go after success.
     */
    private var uriPathComeFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidBug5497Workaround.assistActivity( this)
        AnalyticsManager.setScreenName(myApp,"ForgetPassword", "RequestSMSCode")
        viewBinding!!.lblPassword.text = getString(R.string.beforelogin_forgot_password_confirm_password_hints)
        viewBinding!!.lblConfirmPassword.text = getString(R.string.beforelogin_forgot_password_confirm_confirm_password_hints)
        setupActionBar()
        handleExtra()
    }

    private fun handleExtra() {
        val extras = intent.extras
        phoneNumber = extras?.getString("EXTRA_PHONE_NO")
        // Bundle.getLong returns 0 when the key is absent, so this value is null only when the
        // intent carries no extras at all.
        validationID = extras?.getLong("EXTRA_VALIDATION_ID")
        uriPathComeFrom = extras?.getString("EXTRA_URI_PATH_COME_FROM")
        Log.i(TAG, "handleExtra(), UriPathCom From: $uriPathComeFrom")
        // If any required extra is missing, the screen is left before setupBodyUI runs, so the
        // confirm button never gets a click listener.
        if (phoneNumber.isNullOrEmpty() || validationID == null || uriPathComeFrom == null) {
            onBackPressed()
            return
        } else {
            setupBodyUI()
        }
    }

    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")
        viewBinding?.txtPassword?.hint = getString(R.string.beforelogin_forgot_password_confirm_password_hints)
        viewBinding?.txtConfirmPassword?.hint = getString(R.string.beforelogin_forgot_password_confirm_confirm_password_hints)
        // The description shows the same minimum length of 8 that isInputValid enforces.
        viewBinding?.txtDesc?.text = getString(R.string.pw_too_short, 8)
        viewBinding?.btnConfirm?.text = getString(R.string.beforelogin_forgot_password_reset)
        viewBinding?.btnConfirm?.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyBoard(v)
                resetPassword()
            }
        })
    }

    /**
     * Checks run in order and stop at the first failure, which shows one dialog and draws red
     * lines under the affected fields. Each passed check resets those lines to blue, so a
     * correction clears an earlier error. For example, "abcdefgh" passes the empty and match
     * checks but fails for lack of a capital, while "Abcdefg1" passes every check.
     */
    private fun isInputValid(): Boolean {
        if (viewBinding?.txtPassword!!.text.toString().isEmpty()) {
            viewBinding?.llPassword!!.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.please_enter_password)
            return false
        } else {
            viewBinding?.llPassword!!.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
        }
        if (viewBinding?.txtConfirmPassword!!.text.toString().isEmpty()) {
            viewBinding?.llConfirmPassword!!.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.please_enter_confirm_password)
            return false
        } else {
            viewBinding?.llConfirmPassword!!.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
        }
        // The comparison is exact and case-sensitive, so "Abc" and "abc" count as a mismatch.
        if (viewBinding?.txtPassword!!.text.toString().equals(viewBinding?.txtConfirmPassword!!.text.toString()).not()) {
            viewBinding?.llPassword!!.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            viewBinding?.llConfirmPassword!!.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.password_not_match)
            return false
        } else {
            viewBinding?.llPassword!!.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
            viewBinding?.llConfirmPassword!!.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
        }
        // Password needs at least 8 characters, an uppercase letter and a digit
        val password: String = viewBinding?.txtPassword!!.text.toString()
        val capitalLetterPattern: Pattern = Pattern.compile("[A-Z]")
        // find() succeeds if the letter appears anywhere in the password. Only ASCII A to Z
        // counts, so accented capitals do not satisfy the rule.
        val containsCapitalLetter: Boolean = capitalLetterPattern.matcher(password).find()
        val digitPattern: Pattern = Pattern.compile("[0-9]")
        val containsDigit: Boolean = digitPattern.matcher(password).find()
        Log.i(TAG, "isInputValid(), result: ${password.length < 8}, $containsCapitalLetter, $containsDigit")

        // All three conditions must hold. Length counts UTF-16 chars, so "Abcdefg1" with 8 chars
        // is the shortest accepted form.
        if (password.length < 8 || containsCapitalLetter.not() || containsDigit.not()) {
            viewBinding?.llPassword!!.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            viewBinding?.llConfirmPassword!!.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            val message: String = getString(R.string.pw_too_short, 8)
            SimpleConfirmDialog.show(this, message)
            return false
        } else {
            viewBinding?.llPassword!!.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
            viewBinding?.llConfirmPassword!!.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
            return true
        }
    }

    /**
     * Invalid input returns before startLoading, so no loading indicator appears. Once the request
     * is sent, both listener callbacks call stopLoadingAction, so loading ends on either outcome.
     */
    private fun resetPassword() {
        if (isInputValid().not()) return
        startLoading()
        val newPass: String = viewBinding!!.txtPassword.text.toString()
        val listener: SimpleRequestListener<BaseRespond> = object : SimpleRequestListener<BaseRespond>() {
            override fun onError(response: BaseRespond) {
                stopLoadingAction()
                SimpleError.show(this@ForgetPassword2SetPassWordAct, R.string.beforlogin_register_error)
            }
            override fun onSuccess(response: BaseRespond) {
                // Success changes the password field's underline to brown before the confirmation
                // dialog is shown.
                setBackgroundResForEditText(viewBinding!!.txtPassword, R.drawable.edittext_bottom_line_bg_brown)
                stopLoadingAction()
                SimpleConfirmDialog.show(this@ForgetPassword2SetPassWordAct, R.string.password_changed,
                    object : GentleOnClickListener() {
                        override fun onSingleClick(v: View) {
                            resetPasswordSuccessAction()
                        }
                    })
            }
        }
        // Only the new password and validationID go into the request. The phone number is kept for
        // the null check in handleExtra.
        SetPasswordMan(this, newPass, validationID, listener).execute()
    }

    /**
     * Runs only from the success dialog's click, so navigation waits for the user to acknowledge
     * the change.
     */
    private fun resetPasswordSuccessAction() {
        Log.i(TAG, "resetPasswordSuccessAction(), uriPathComeFrom: $uriPathComeFrom")
        if (uriPathComeFrom == null) return
        // LoginAct is chosen only when the origin name equals LoginAct's simple class name. Any
        // other non-null value leads to HomeAct.
        val goToActivityClass = if(uriPathComeFrom == LoginAct::class.java.simpleName)
            LoginAct::class.java
        else
            HomeAct::class.java

        val i = Intent(this, goToActivityClass)
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing instance of the target,
        // which drops the forgot-password screens from the back stack.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)
        finish()
        // The transition animation is applied after finish so that it governs this screen's exit.
        enterFromRightAnimation()
    }

    override val actionBarTitleRes: Int get() {
        return R.string.beforelogin_forgot_password_title
    }
}
