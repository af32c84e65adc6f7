/*
 * Lets a user set and confirm a password during registration, given a validation ID passed in by
 * the previous screen. onCreate reads that ID in handleExtra, and only wires the confirm button
 * once the ID is present. A click runs confirmPassword. That method first runs the local checks in
 * isInputValid, then sends the password and ID through SetPasswordMan. On success it opens
 * Register4SuccessAct in a fresh task; on error it stops loading and shows the server message.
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
import com.galtetia.bravalin.core.model.util.AndroidBug5497Workaround
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityBeforeloginRegister3setPasswordBinding
import com.bravalin.sopropqrbuilding.model.http.request.beforelogin.register.SetPasswordMan

import java.util.regex.Pattern

class Register3ConfirmPasswordAct : BaseActivity<ActivityBeforeloginRegister3setPasswordBinding>() {

    override val actionBarTitleRes = R.string.beforelogin_register_account_number_title

    private val TAG : String = "ConfirmPasswordAct"

    /**
     * Holds the ID from the intent extra; it is set in handleExtra before the button is wired, and
     * confirmPassword sends it with the password.
     */
    private var validationID : Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidBug5497Workaround.assistActivity(this)
        AnalyticsManager.setScreenName(myApp, "Register", "SetPassword")

        viewBinding.lblPassword.text = getString(R.string.beforelogin_register_confirm_password_password)
        viewBinding.lblConfirmPassword.text = getString(R.string.beforelogin_register_confirm_password_confirm_password)

        setupActionBar()
        // Must run after setupActionBar. It decides whether the body is set up at all.
        handleExtra()


    }

    // check extra, will back if no parameter
    private fun handleExtra(){
        // Bundle.getLong returns 0 for a missing key, so this is null only when the intent carries
        // no extras bundle at all.
        validationID = intent.extras?.getLong("EXTRA_VALIDATION_ID")

        // When backing out, setupBodyUI is skipped, so the confirm button never gets a listener.
        if(validationID==null) onBackPressed()
        else setupBodyUI()
    }

    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")
        viewBinding.btnConfirm.text = getString(R.string.beforelogin_register_confirm_password_register)
        // GentleOnClickListener routes clicks to onSingleClick, which hides the keyboard before
        // validating and submitting.
        viewBinding.btnConfirm.setOnClickListener(object : GentleOnClickListener(){
            override fun onSingleClick(v: View) {
                hideKeyBoard(v)
                confirmPassword()
            }
        })
    }

    /**
     * Checks run in a fixed order and return at the first failure. The order is: password empty,
     * confirmation empty, mismatch, then strength. Each failure turns the failing field's
     * underline red and shows a dialog. Each pass resets that underline to blue, so a fixed
     * earlier error clears on the next attempt.
     */
    private fun isInputValid() : Boolean {

        if(viewBinding.txtPassword.text.toString().isEmpty()){
            viewBinding.llPassword.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.please_enter_password)
            return false
        }

        viewBinding.llPassword.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)

        if(viewBinding.txtConfirmPassword.text.toString().isEmpty()){
            viewBinding.llConfirmPassword.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.please_enter_confirm_password)
            return false
        }

        viewBinding.llConfirmPassword.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)

        if(viewBinding.txtPassword.text.toString() != viewBinding.txtConfirmPassword.text.toString()){
            viewBinding.llPassword.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            viewBinding.llConfirmPassword.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.password_not_match)
            return false
        }

        viewBinding.llPassword.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
        viewBinding.llConfirmPassword.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)

        val password = viewBinding.txtPassword.text.toString()

        // find() succeeds if any single character matches, and only ASCII A–Z and 0–9 count. For
        // example, "abcdefg1" fails for lacking a capital, while "Abcdefg1" passes.
        val containCaptialLetter = Pattern.compile("[A-Z]").matcher(password).find()
        val containDigit = Pattern.compile("[0-9]").matcher(password).find()

        Log.i(TAG, "isInputValid(), result: " + (password.length < MIN_PASSWORD_LENGTH) + ", " + containCaptialLetter + ", " + containDigit)

        // All three strength rules share one dialog, formatted with MIN_PASSWORD_LENGTH (8).
        // "Abc12" fails on length (5 < 8).
        if(password.length < MIN_PASSWORD_LENGTH || !containCaptialLetter || !containDigit){
            viewBinding.llPassword.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            viewBinding.llConfirmPassword.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, getString(R.string.pw_too_short, MIN_PASSWORD_LENGTH))
            return false
        }

        viewBinding.llPassword.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)
        viewBinding.llConfirmPassword.setBackgroundResource(R.drawable.beforelogin_edittext_bottom_line_light_cornflower_blue)

        return true
    }

    private fun confirmPassword(){
        if(!isInputValid()) return

        // Loading starts only after validation passes. Both listener branches call
        // stopLoadingAction.
        startLoading()

        val setPasswordListener = object : SimpleRequestListener<BaseRespond>(){
            override fun onError(respond: BaseRespond?) {
                stopLoadingAction()
                SimpleError.show(this@Register3ConfirmPasswordAct, respond?.errMsg)
            }

            override fun onSuccess(respond: BaseRespond?) {
                viewBinding.txtPassword.setBackgroundResForEditText(R.drawable.edittext_bottom_line_bg_brown)
                stopLoadingAction()
                goToRegisterSuccess()
            }
        }

        // The listener gets its callbacks when setPasswordMan.execute() runs. The ?: 0 fallback
        // only satisfies the nullable type, because this path is reachable only after handleExtra
        // found a non-null ID.
        val setPasswordMan = SetPasswordMan(this@Register3ConfirmPasswordAct,
            viewBinding.txtPassword.text.toString(),
            validationID ?: 0,
            setPasswordListener)

        setPasswordMan.execute()
    }

    private fun goToRegisterSuccess(){
        val intent = Intent(this@Register3ConfirmPasswordAct, Register4SuccessAct::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the success
        // screen cannot return to the registration steps.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    companion object {
        private const val MIN_PASSWORD_LENGTH = 8
    }
}
