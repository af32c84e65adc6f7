/*
 * Drives the second registration step in Robolectric against the test server. The first test
 * requests an SMS code for a phone number and sends a wrong code, which the server rejects. It
 * then sends the real code and goes on through the password and success screens to a login with
 * that number. The second test feeds SMS Retriever broadcasts to the screen and checks two things:
 * the consent activity is asked for only after the sender holds Play services' send permission,
 * and the returned message's code fills the field.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin.register

import android.app.Activity
import android.content.Intent
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.logIn
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.openLogin
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class Register2SMSActTest : AppTestBase() {

    private fun open(): Register2SMSAct {
        // Login is opened first so the registration screen is started on top of it, with
        // registration id 7001 as the only extra.
        openLogin()
        // nothing in the app starts this screen: it is started with the extra it reads
        return start(Register2SMSAct::class.java, Intent(app, Register2SMSAct::class.java)
                .putExtra(Register1PassCodeAct.EXTRA_REGISTER_RegistrationId, 7001))
    }

    @Test
    fun smsCodeVerifiesPhoneThenPasswordIsSet() {
        val act = open()
        assertFalse(act.viewBinding.btnConfirm.isEnabled)
        act.viewBinding.txtUserName.setText("98765432")
        tap(act.viewBinding.btnRequestSMS)
        // Three things must all hold before going on: the server has recorded a code for this
        // number, loading has finished, and Confirm has become enabled.
        waitUntil { server.lastCode("98765432") != null && !act.isLoading && act.viewBinding.btnConfirm.isEnabled }
        assertFalse(act.viewBinding.btnRequestSMS.isEnabled)
        val code = server.lastCode("98765432")!!

        // Picks a code that can never match the real one: a real 000000 gets 111111 sent, anything
        // else gets 000000.
        act.viewBinding.txtVerificationCode.setText(if (code == "000000") "111111" else "000000")
        tap(act.viewBinding.btnConfirm)
        // Status 0 on VerifyRegCode in the server log marks the rejected attempt, so the error
        // dialog is checked only after the server has answered.
        waitUntil { server.log().any { it.startsWith("POST /mobile/VerifyRegCode -> status 0") } }
        assertEquals(act.getString(R.string.incorrect_validation_code), dialogTexts().first())

        act.viewBinding.txtVerificationCode.setText(code)
        tap(act.viewBinding.btnConfirm)
        val register3 = follow<Register3ConfirmPasswordAct>(act)
        register3.viewBinding.txtPassword.setText("Welcome2024")
        register3.viewBinding.txtConfirmPassword.setText("Welcome2024")
        tap(register3.viewBinding.btnConfirm)
        val register4 = follow<Register4SuccessAct>(register3)
        tap(register4.viewBinding.btnConfirm)
        // Logging in with the new number and the password typed in step 3 shows that the server
        // stored that password against the verified phone.
        logIn(follow<LoginAct>(register4), "98765432", "Welcome2024")
        assertEquals("98765432", app.account?.telNo)
    }

    @Test
    fun smsConsentResultFillsTheCode() {
        val act = open()
        // what Play services would broadcast for an SMS the user agrees to share
        val consent = Intent("sms.consent")
        val retrieved = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent)
        // a sender without Play services' permission is not heard
        app.sendBroadcast(retrieved)
        idle()
        // Nothing may be started for result while the broadcast comes from a sender without the
        // permission.
        assertNull(shadowOf(act).nextStartedActivityForResult)
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        app.sendBroadcast(retrieved)
        idle()
        val asked = shadowOf(act).nextStartedActivityForResult
        assertEquals("sms.consent", asked.intent.action)
        // The consent activity returns RESULT_OK with the whole SMS text, and the field must end
        // up holding only the six digits between the parentheses.
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK,
                Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your verification code is (482913)."))
        assertEquals("482913", act.viewBinding.txtVerificationCode.text.toString())
    }
}
