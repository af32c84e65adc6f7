/*
 * Carries token expiry, access token and refresh token; all three are nullable and read-only.
 */
package com.bravalin.sopropqrbuilding.model.http.response.token

data class RequestTokenRespond(
    val expires_in: Int?,
    val access_token: String?,
    val refresh_token: String?
)
