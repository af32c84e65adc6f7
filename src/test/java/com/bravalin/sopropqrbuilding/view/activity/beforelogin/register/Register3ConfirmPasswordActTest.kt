/*
 * Reaches the password screen through the login screen's Register button and step 1 with an email
 * and pass code. It then tries bad password pairs in turn and checks the first validation message
 * each one brings up. Finally it checks that no attempt reached SetPassword on the server.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin.register

import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.openLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class Register3ConfirmPasswordActTest : AppTestBase() {

    @Test
    fun passwordRulesApplyInOrderAndNothingIsSent() {
        val register1 = follow<Register1PassCodeAct>(openLogin().also { tap(it.viewBinding.btnRegister) })
        register1.viewBinding.txtEmail.setText("newcomer@example.com")
        register1.viewBinding.txtPassCode.setText("48271935")
        tap(register1.viewBinding.btnConfirm)
        val act = follow<Register3ConfirmPasswordAct>(register1)

        // password, confirmation -> the message the code shows first
        listOf("" to "abc" to R.string.please_enter_password,
                "abc" to "" to R.string.please_enter_confirm_password,
                "abc" to "abd" to R.string.password_not_match,
                "Abcdefg" to "Abcdefg" to R.string.pw_too_short,
                "abcdefg1" to "abcdefg1" to R.string.pw_too_short,
                "Abcdefgh" to "Abcdefgh" to R.string.pw_too_short).forEach { (input, message) ->
            act.viewBinding.txtPassword.setText(input.first)
            act.viewBinding.txtConfirmPassword.setText(input.second)
            tap(act.viewBinding.btnConfirm)
            // The pair's toString names the failing case, and 8 is passed as a format argument
            // that only a message with a placeholder uses.
            assertEquals(input.toString(), act.getString(message, 8), dialogTexts().first())
        }
        assertFalse(server.log().any { it.contains("/mobile/SetPassword") })
    }
}
