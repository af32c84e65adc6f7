/*
 * Plain holder of a mailbox status code for one unit in one building.
 */
package com.bravalin.soprop.datamodel.database.model.notice.mailbox

class MailBoxStatus {
    var id: Long = 0
    var UnitId: String? = null
    var BuildingId: String? = null
    var BoxStatus: Int? = null
}
