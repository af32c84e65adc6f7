/*
 * Inbox categories, each tied to a distinct typeID from 111 to 444.
 */
package com.bravalin.soprop.datamodel.constant.inbox

enum class InboxTypeEnum(val typeID: Int) {
    Notice(111),
    Activity(222),
    Inbox(333),
    MyTownNotice(444)
}
