/*
 * Turns a notice into a prefilled calendar-event editor, launched with an ACTION_EDIT intent of
 * type vnd.android.cursor.item/event. The notice goes through Translator.translate before any of
 * its fields are read. Begin, end and recurrence-until strings are parsed with one formatter built
 * from the app's date_time_format string. A string that fails to parse is dropped without error.
 * After the extras are set, the editor activity starts and the activity's enter-from-right
 * animation runs.
 */
package com.bravalin.sopropqrbuilding.model.notice

import android.content.Intent
import android.provider.CalendarContract
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CalendarGateway {

    /**
     * A null notice returns at once, so nothing is launched.
     */
    fun addToCalendar(act: BaseActivity<*>, data: NoticeObj?) {
        if (data == null)
            return

        Translator.translate(data)

        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"
        intent.putExtra(CalendarContract.Events.TITLE, data.NoticeTitle)
        // The pattern comes from a string resource, and Locale.ENGLISH keeps month and day names
        // parsing the same on every device language.
        val format = SimpleDateFormat(act.getString(R.string.date_time_format), Locale.ENGLISH)

        // begin time
        if (data.eventFromDate.isNullOrEmpty().not()) {
            var fromDate: Date? = null
            try {
                // A parse failure leaves fromDate null, so the begin-time extra is simply left
                // off.
                fromDate = format.parse(data.eventFromDate)
            } catch (e: Exception) {}

            if (fromDate != null) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, fromDate.time)
            }
        }

        // end time
        if (data.eventToDate.isNullOrEmpty().not()) {
            var toDate: Date? = null
            try {
                // A parse failure here likewise leaves the end-time extra off.
                toDate = format.parse(data.eventToDate)
            } catch (e: Exception) {}

            if (toDate != null) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, toDate.time)
            }
        }

        // location
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, data.eventAllDay)
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, data.Location)

        // description
        intent.putExtra(CalendarContract.Events.DESCRIPTION, data.Description)

        // Recurrence
        if (data.eventRecurrence != null && data.eventRecurrence != "NONE") {
            // Builds a recurrence rule such as "FREQ=WEEKLY;INTERVAL=1;COUNT=3;". A null or "NONE"
            // recurrence adds no rule.
            val r_buffer = StringBuffer()

            // The stored recurrence value is copied as is into FREQ, so it must already be a rule
            // keyword such as WEEKLY.
            r_buffer.append("FREQ=" + data.eventRecurrence + ";")

            r_buffer.append("INTERVAL=" + data.eventRecurrenceInterval + ";")

            if (data.eventRecurrenceUntil.isNullOrEmpty() == false) {
                var toDate: Date? = null
                try {
                    toDate = format.parse(data.eventRecurrenceUntil)
                } catch (e: Exception) {
                }

                if (toDate != null) {
                    // This shadows the outer formatter and rewrites the parsed until date in
                    // compact yyyyMMdd'T'HHmmss'Z' form.
                    val format = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH)
                    var endDate: String? = null
                    try {
                        endDate = format.format(toDate)
                    } catch (e: Exception) {
                    }

                    if (endDate.isNullOrEmpty() == false) {
                        r_buffer.append("Until=${endDate};")
                    }
                }

            }

            // COUNT is added only when no Until part was appended, so an until string that is
            // missing or fails to parse falls back to a count.
            if (!r_buffer.contains("Until="))
                r_buffer.append("COUNT=" + data.eventRecurrenceCount + ";")

            intent.putExtra(CalendarContract.Events.RRULE, r_buffer.toString())
        }

        act.startActivity(intent)
        act.enterFromRightAnimation()
    }
}
