/*
 * Carries the validation id from a registration code check; it may be null.
 */
package com.bravalin.sopropqrbuilding.model.http.response.beforelogin

data class VerifyRegCodeRespond(
    var validationId: Long?
)
