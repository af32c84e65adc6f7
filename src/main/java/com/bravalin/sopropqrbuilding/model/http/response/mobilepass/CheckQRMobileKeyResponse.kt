/*
 * Holds the isUpdate flag of a QR mobile key check, which is null until set.
 */
package com.bravalin.sopropqrbuilding.model.http.response.mobilepass

class CheckQRMobileKeyResponse {

    var isUpdate: Boolean? = null
}
