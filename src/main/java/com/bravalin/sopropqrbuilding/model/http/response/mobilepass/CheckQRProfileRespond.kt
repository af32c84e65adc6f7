/*
 * Holds the registered QR devices from a profile check; null until set.
 */
package com.bravalin.sopropqrbuilding.model.http.response.mobilepass

import com.bravalin.soprop.datamodel.database.model.mobilepass.QRDeviceObj

class CheckQRProfileRespond {

    var regDevice: List<QRDeviceObj>? = null
}
