/*
 * Builds the recurring-type choices for visitor passes. Each choice pairs a RecurringTypeEnum id
 * with a localized label read from resources.
 */
package com.bravalin.sopropqrbuilding.model.visitorgo

import android.content.Context
import com.bravalin.soprop.datamodel.constant.visitorgo.RecurringTypeEnum
import com.bravalin.soprop.datamodel.database.model.visitorgo.RecurringType
import com.bravalin.sopropqrbuilding.R

object RecurringTypeFactory {

    /**
     * Builds a fresh list on each call: the days entry first, then the weekdays entry.
     */
    fun getDataList(act: Context): ArrayList<RecurringType> {
        val result = ArrayList<RecurringType>()
        result.add(RecurringType (RecurringTypeEnum.REPEAT_TYPE_DAYS.typeId, act.getString(R.string.repeat_day)))
        result.add(RecurringType (RecurringTypeEnum.REPEAT_TYPE_WEEKDAYS.typeId, act.getString(R.string.repeat_week_day)))
        return result
    }

    /**
     * Gives the same id and label as the first entry of getDataList, but as a newly built object.
     */
    fun getRepeatTypeDaysObject(act: Context): RecurringType {
        return RecurringType (RecurringTypeEnum.REPEAT_TYPE_DAYS.typeId, act.getString(R.string.repeat_day)) }
}
