/*
 * Supplies the seven weekday choices, with ids 0 for Sunday through 6 for Saturday, each paired
 * with a localized name and false as its third argument.
 */
package com.bravalin.sopropqrbuilding.model.visitorgo

import android.content.Context
import com.bravalin.soprop.datamodel.database.model.visitorgo.WeekDaysItem
import com.bravalin.sopropqrbuilding.R

object WeeDaysFactory {

    /**
     * Builds a new list on each call, so changes to items in one returned list do not reach the
     * items of another call's list.
     */
    fun getAll(act: Context): ArrayList<WeekDaysItem> {
        val result = ArrayList<WeekDaysItem>()
        result.add(WeekDaysItem(0, act.getString(R.string.weekdays_sunday), false))
        result.add(WeekDaysItem(1, act.getString(R.string.weekdays_monday), false))
        result.add(WeekDaysItem(2, act.getString(R.string.weekdays_tuesday), false))
        result.add(WeekDaysItem(3, act.getString(R.string.weekdays_wednesday), false))
        result.add(WeekDaysItem(4, act.getString(R.string.weekdays_thursday), false))
        result.add(WeekDaysItem(5, act.getString(R.string.weekdays_friday), false))
        result.add(WeekDaysItem(6, act.getString(R.string.weekdays_saturday), false))
        return result
    }
}
