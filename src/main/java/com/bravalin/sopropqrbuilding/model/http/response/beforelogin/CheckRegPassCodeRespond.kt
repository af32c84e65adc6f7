/*
 * Carries the registration id returned by a passcode check, as a non-null Int.
 */
package com.bravalin.sopropqrbuilding.model.http.response.beforelogin

data class CheckRegPassCodeRespond(
    var registrationId: Int
)
