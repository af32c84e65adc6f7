/*
 * Orders inbox entries newest first. It parses each postOnDate with the date_time_format resource
 * pattern and compares the resulting calendars with the sign flipped, so that, for example, 2 June
 * sorts before 1 June.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.adapter

import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.notice.BaseInbox
import com.bravalin.sopropqrbuilding.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.Locale

class InboxNoticeComparator(act: BaseActivity<*>) : Comparator<BaseInbox> {
    private val dateFromFormat : SimpleDateFormat = SimpleDateFormat(act.getString(R.string.date_time_format), Locale.ENGLISH)
    override fun compare(o1: BaseInbox?, o2: BaseInbox?): Int {
        var result = 0
        try{

            var firstDate: Date? = null
            if(o1?.postOnDate != null){
                firstDate = dateFromFormat.parse(o1.postOnDate!!)
            }
            var secondDate: Date? = null
            if(o2?.postOnDate != null){
                secondDate = dateFromFormat.parse(o2.postOnDate!!)
            }


            // A null entry or a null postOnDate leaves its calendar at the current time, so that
            // entry sorts as if it were posted now.
            val firstCal = Calendar.getInstance()
            firstDate?.let {
                firstCal.time = firstDate
            }
            val secondCal = Calendar.getInstance()
            secondDate?.let {
                secondCal.time = secondDate
            }

            // Inverted so that the newest date comes first
            result = firstCal.compareTo(secondCal) * (-1)
        }catch (e : Exception){
        }
        // If parsing throws, the result stays 0 and the two entries compare as equal, so the
        // exception does not escape into the sort.
        return result
    }
}
