package com.galtetia.bravalin.core.model.constant

/**
 * The "type" of a push message. The type string is lower case, because the received type is
 * lower-cased before it is compared.
 */
enum class NotificationType(private val typeString: String) {
    NoticeAll("noticeall"),
    Activity("activity"),
    Inbox("inbox"),
    Weather("weather"),
    Banner("banner"),
    Traffic("traffic"),
    VisitorGo("visitorgo"),
    QRApproval("qrapproval");

    fun getTypeString(): String = typeString
}
