/*
 * Holds the reference number returned when applying for a QR mobile key.
 */
package com.bravalin.sopropqrbuilding.model.http.response.mobilepass

class ApplyQRMobileKeyRespond {

    var refNo : String? = null
}
