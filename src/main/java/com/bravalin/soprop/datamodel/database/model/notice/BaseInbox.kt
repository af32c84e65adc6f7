/*
 * Requires subclasses to supply a nullable posting date string and an integer inbox type.
 */
package com.bravalin.soprop.datamodel.database.model.notice

abstract class BaseInbox {
    abstract val postOnDate: String?
    abstract val inboxType: Int
}
