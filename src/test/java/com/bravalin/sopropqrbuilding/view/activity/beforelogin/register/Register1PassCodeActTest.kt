/*
 * Tests registration from the login screen. A pass code is redeemed for a new e-mail, a password
 * is set, and from the success screen the user returns to login and signs in. Also tests rejection
 * of an empty e-mail, a malformed e-mail and a wrong pass code.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin.register

import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.logIn
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.openLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class Register1PassCodeActTest : AppTestBase() {

    /** Login → Register, the pass code redeemed for a new e-mail address. */
    private fun redeem(email: String, passCode: String = "48271935"): Register1PassCodeAct {
        // Tapping Register on a fresh login screen opens the pass-code screen.
        val register1 = follow<Register1PassCodeAct>(openLogin().also { tap(it.viewBinding.btnRegister) })
        register1.viewBinding.txtEmail.setText(email)
        register1.viewBinding.txtPassCode.setText(passCode)
        tap(register1.viewBinding.btnConfirm)
        return register1
    }

    @Test
    fun passCodeThenPasswordRegistersAndLogsIn() {
        // A redeemed code leads straight from the pass-code screen to the password screen.
        val register3 = follow<Register3ConfirmPasswordAct>(redeem("newcomer@example.com"))
        register3.viewBinding.txtPassword.setText("Welcome2024")
        register3.viewBinding.txtConfirmPassword.setText("Welcome2024")
        tap(register3.viewBinding.btnConfirm)
        val register4 = follow<Register4SuccessAct>(register3)
        tap(register4.viewBinding.btnConfirm)
        val login = follow<LoginAct>(register4)

        val home = logIn(login, "newcomer@example.com", "Welcome2024")
        assertEquals("newcomer@example.com", app.account?.email)
        // The new account sees the same landing text as the existing resident.
        waitUntil { texts(home).contains("12樓A室") }
    }

    @Test
    fun wrongCodeOrBadEmailIsRejected() {
        // An empty e-mail is refused before any request.
        val register1 = redeem("")
        assertEquals(listOf(register1.getString(R.string.beforelogin_register_please_enter_email)), dialogTexts().take(1))
        // An address without a dot after the @ fails the format check.
        register1.viewBinding.txtEmail.setText("newcomer@example")
        tap(register1.viewBinding.btnConfirm)
        assertEquals(listOf(register1.getString(R.string.beforelogin_register_incorrect_email_format)), dialogTexts().take(1))
        // Neither refusal reached the server.
        assertFalse(server.log().any { it.contains("/mobile/RedeemRegistrationPasscode") })

        register1.viewBinding.txtEmail.setText("newcomer@example.com")
        // This code is refused by the server with status 0.
        register1.viewBinding.txtPassCode.setText("11112222")
        tap(register1.viewBinding.btnConfirm)
        waitUntil { server.log().any { it.startsWith("POST /mobile/RedeemRegistrationPasscode -> status 0") } && !register1.isLoading }
        assertEquals(listOf(register1.getString(R.string.beforelogin_register_incorrect_pass_number)), dialogTexts().take(1))
        assertNull(shadowOf(register1).nextStartedActivity)
        // No line starting with Registration appears in the server log, and no next screen was
        // started.
        assertTrue(server.log().none { it.startsWith("Registration") })
    }
}
