/*
 * Holds a passcode check result; both fields stay null until set.
 */
package com.bravalin.sopropqrbuilding.model.http.response.beforelogin

class RegistrationPassCode {

    var needSetPassword: Boolean? = null
    var validationId : Long?=null
}
