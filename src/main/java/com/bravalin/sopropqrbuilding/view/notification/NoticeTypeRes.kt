/*
 * Maps a notification type string to an InboxTypeEnum typeID by comparing it with the
 * NotificationType strings.
 */
package com.bravalin.sopropqrbuilding.view.notification

import com.galtetia.bravalin.core.model.constant.NotificationType
import com.bravalin.soprop.datamodel.constant.inbox.InboxTypeEnum

object NoticeTypeRes {
    /**
     * Returns 0 when stringValue is null or matches none of the three type strings.
     */
    fun getNoticeType(stringValue: String?): Int {
        return if (stringValue == NotificationType.NoticeAll.getTypeString())
            InboxTypeEnum.Notice.typeID
        else if (stringValue == NotificationType.Activity.getTypeString())
            InboxTypeEnum.Activity.typeID
        else if (stringValue == NotificationType.Inbox.getTypeString())
            InboxTypeEnum.Inbox.typeID
        else 0
    }
}
