/*
 * Holds one weekday entry: an id, a label and whether it is checked.
 */
package com.bravalin.soprop.datamodel.database.model.visitorgo

class WeekDaysItem(
    var id: Int,
    var strWeekDays: String,
    var isChecked: Boolean
)
