/*
 * Drives the forgotten-password flow from the login screen: requesting a code by phone or e-mail,
 * the resend lock, a wrong then right code, setting a new password and logging in with the old and
 * new ones. The server's log lines "POST path -> status n" show when a call was answered.
 * server.lastCode reads the code it issued.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin.forgetpassword

import android.os.Looper
import android.view.View
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.logIn
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.openLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class ForgetPassword1SMSActTest : AppTestBase() {

    /**
     * Opens a fresh login screen unless one is passed. tap waits out the click guard before
     * pressing.
     */
    private fun forgotPassword(login: LoginAct = openLogin()): ForgetPassword1SMSAct =
        follow(login.also { tap(it.viewBinding.btnForgotPassword) })

    private fun requestCode(act: ForgetPassword1SMSAct, name: String, status: Int) {
        act.viewBinding.txtUserName.setText(name)
        tap(act.viewBinding.btnRequestSMS)
        // Waits for both the server's reply with that status and the end of loading, so any
        // resulting dialog is shown before asserting.
        waitUntil { server.log().any { it.startsWith("POST /mobile/RequestResetPwCode -> status $status") } && !act.isLoading }
    }

    /** Types the code, confirms, and on success sets the new password on the next screen; returns the login screen. */
    private fun verifyAndSetPassword(act: ForgetPassword1SMSAct, code: String, password: String): LoginAct {
        act.viewBinding.txtVerificationCode.setText(code)
        tap(act.viewBinding.btnConfirm)
        val setPassword = follow<ForgetPassword2SetPassWordAct>(act)
        setPassword.viewBinding.txtPassword.setText(password)
        setPassword.viewBinding.txtConfirmPassword.setText(password)
        tap(setPassword.viewBinding.btnConfirm)
        // The success dialog's OK button is what leads back to the login screen.
        waitUntil { dialogTexts().firstOrNull() == setPassword.getString(R.string.password_changed) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        return follow(setPassword)
    }

    @Test
    fun resetByPhoneKeepsResendLockAndReplacesPassword() {
        val act = forgotPassword()
        requestCode(act, "91234567", 1)
        // Non-null only once a request for this user succeeded.
        val code = server.lastCode("91234567")!!
        assertFalse(act.viewBinding.txtUserName.isEnabled)
        // 50 s after the request the resend button is still locked; the user name is locked at
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50))
        assertFalse(act.viewBinding.btnRequestSMS.isEnabled)

        // Picks a code certain to differ from the issued one.
        act.viewBinding.txtVerificationCode.setText(if (code == "000000") "111111" else "000000")
        tap(act.viewBinding.btnConfirm)
        waitUntil { server.log().any { it.startsWith("POST /mobile/VerifyResetPwCode -> status 0") } && !act.isLoading }
        assertEquals(act.getString(R.string.incorrect_validation_code), dialogTexts().first())
        // 10 s more, 60 s in all, and resend is enabled again, so the lock ends between 50 and 60
        // s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(act.viewBinding.btnRequestSMS.isEnabled)

        // The right code still verifies after a wrong one.
        val login = verifyAndSetPassword(act, code, "Renewed2024")
        login.viewBinding.txtUserName.setText("91234567")
        // The old password must now be refused.
        login.viewBinding.txtPassword.setText("Passw0rd1")
        tap(login.viewBinding.btnLogin)
        waitUntil { server.log().any { it.startsWith("POST /mobile/Login -> status 0") } && !login.isLoading }
        assertEquals(login.getString(R.string.beforelogin_login_incorrect_password), dialogTexts().first())
        logIn(login, "91234567", "Renewed2024")
        assertTrue(app.configManager.isLoggedIn())
    }

    @Test
    fun resetByEmailReplacesPassword() {
        val act = forgotPassword()
        requestCode(act, "resident@example.com", 1)
        val login = verifyAndSetPassword(act, server.lastCode("resident@example.com")!!, "Renewed2024")
        logIn(login, "resident@example.com", "Renewed2024")
        assertEquals("resident@example.com", app.account?.email)
    }

    @Test
    fun unknownPhoneOrEmailIsNotFound() {
        val act = forgotPassword()
        // An unknown phone and an unknown e-mail give different messages, chosen by the kind of
        // input.
        requestCode(act, "99999999", 0)
        assertEquals(act.getString(R.string.beforelogin_forgot_password_phone_no_not_found), dialogTexts().first())
        requestCode(act, "nobody@example.com", 0)
        // The log already holds one status 0 line from the phone request, so the wait counts two.
        waitUntil { server.log().count { it.startsWith("POST /mobile/RequestResetPwCode -> status 0") } == 2 && !act.isLoading }
        assertEquals(act.getString(R.string.beforelogin_forgot_password_email_not_match), dialogTexts().first())
        // A failed request leaves resend available.
        assertTrue(act.viewBinding.btnRequestSMS.isEnabled)
    }
}
