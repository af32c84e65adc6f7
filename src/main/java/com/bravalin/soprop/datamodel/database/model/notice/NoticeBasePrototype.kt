/*
 * Abstract contract for notices: subclasses must supply a nullable id, type, title and subtitle.
 */
package com.bravalin.soprop.datamodel.database.model.notice

abstract class NoticeBasePrototype() {
    abstract val noticeId: String?
    abstract val noticeType: Int?
    abstract val noticeBaseTitle: String?
    abstract val subTitle: String?
}
