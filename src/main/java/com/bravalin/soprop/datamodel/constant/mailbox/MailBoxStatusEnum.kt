/*
 * Two mailbox states, carrying statusID 1 for mail and 2 for none.
 */
package com.bravalin.soprop.datamodel.constant.mailbox

enum class MailBoxStatusEnum(val statusID: Int) {
    HasMail(1),
    NoMail(2)
}
