/*
 * Repeat modes for recurrence: by days (1) or by weekdays (2).
 */
package com.bravalin.soprop.datamodel.constant.visitorgo

enum class RecurringTypeEnum(val typeId: Int) {
    REPEAT_TYPE_DAYS(1),
    REPEAT_TYPE_WEEKDAYS(2)
}
