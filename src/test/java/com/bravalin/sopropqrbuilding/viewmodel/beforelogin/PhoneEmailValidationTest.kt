/*
 * Calls PhoneEmailValidation directly, with no screen involved. A string of digits selects SMS,
 * and an address containing @ selects Email. Eight digits pass as a phone number while seven fail,
 * and an email needs both the @ and a dot in the part after it.
 */
package com.bravalin.sopropqrbuilding.viewmodel.beforelogin

import com.bravalin.sopropqrbuilding.model.constant.beforelogin.LoginMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login name rules that login, registration and password reset rest on. */
@RunWith(RobolectricTestRunner::class)
class PhoneEmailValidationTest {

    @Test
    fun loginNameDecidesMethodAndValidity() {
        assertEquals(LoginMethod.SMS, PhoneEmailValidation.getLoginMethod("91234567"))
        assertEquals(LoginMethod.Email, PhoneEmailValidation.getLoginMethod("resident@example.com"))
        assertTrue(PhoneEmailValidation.isPhoneValid("91234567"))
        assertFalse(PhoneEmailValidation.isPhoneValid("9123456"))
        assertTrue(PhoneEmailValidation.isEmailValid("resident@example.com"))
        assertFalse(PhoneEmailValidation.isEmailValid("resident@example"))
        assertFalse(PhoneEmailValidation.isEmailValid("resident.example.com"))
    }
}
