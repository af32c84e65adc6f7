/*
 * Classifies a login name as phone or email by whether it consists only of digits, and checks each
 * form: phones need at least eight digits, emails must match a regular expression.
 */
package com.bravalin.sopropqrbuilding.viewmodel.beforelogin

import android.text.TextUtils
import com.bravalin.sopropqrbuilding.model.constant.beforelogin.LoginMethod
import java.util.regex.Pattern

object PhoneEmailValidation {

    fun isEmail(strLoginName : String): Boolean {
        return TextUtils.isDigitsOnly(strLoginName) == false
    }

    fun isPhone(strLoginName : String) : Boolean {
        return TextUtils.isDigitsOnly(strLoginName)
    }


    // valid phone is only digits and length >= 8
    fun isPhoneValid(strLoginName : String) : Boolean {
        return TextUtils.isDigitsOnly(strLoginName) && strLoginName.length >= 8
    }

    // valid email
    fun isEmailValid(strLoginName: String) : Boolean {
        val pattern =
            Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$", Pattern.CASE_INSENSITIVE)
        val mat = pattern.matcher(strLoginName)
        return mat.matches()
    }

    fun getLoginMethod(strLoginName : String) : LoginMethod {
        if(isPhone(strLoginName)) {
            return LoginMethod.SMS
        } else {
            return LoginMethod.Email
        }
    }
}
