package com.bravalin.soprop.datamodel.database.model.mobilepass

/**
 * Whether this device has pre-registered with a building. A new record stands for a done
 * pre-registration, so isPreReg starts true.
 */
class CheckPreRegRecord() {
    var id: Int = 0
    var deviceId: String? = null
    var buildingId: Long? = null
    var isPreReg: Boolean? = true
}
