/*
 * Holds one building notice entry from a chat payload and turns its IconType into a NoticeType ID.
 */
package com.bravalin.soprop.datamodel.database.model.customerservice

import com.bravalin.soprop.datamodel.constant.inbox.NoticeType

class NoticePayLoadObj {
    var BuildingNoticeId: String? = null
    var NoticeTitle: String? = null
    var DisplayDateRange: String? = null
    var IconType: Int? = null

    // icon type 20 marks an emergency notice
    fun isEmergency() = IconType?.let { it == 20 } ?: false

    /**
     * A null IconType is not an emergency, so it gives the normal type ID.
     */
    fun getNoticeType() = if (isEmergency()) NoticeType.TYPE_EMERGENCY.typeID else NoticeType.TYPE_NORMAL.typeID

}
