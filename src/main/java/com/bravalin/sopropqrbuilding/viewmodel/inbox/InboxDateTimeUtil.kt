/*
 * Turns a stored date-time string into the inbox's display text. It parses the string with the
 * general format, reformats the result into separate date and time strings, then joins them
 * through a localized pattern. The locale and all four patterns are read once at construction, so
 * a later language change needs a new instance. SimpleDateFormat is not thread-safe, so one
 * instance should not be shared across threads.
 */
package com.bravalin.sopropqrbuilding.viewmodel.inbox

import android.util.Log
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.R
import java.text.SimpleDateFormat
import java.util.Locale

class InboxDateTimeUtil(val act: BaseActivity<*>) {
    private val locale: Locale = act.myApp.languageManager.localeForDateFormatter
    private val dateTimeFormat = SimpleDateFormat(act.getString(R.string.date_time_format), locale)
    private val inboxDateFormat =
        SimpleDateFormat(act.getString(R.string.date_time_format_inbox_date), locale)
    private val inboxTimeFormat =
        SimpleDateFormat(act.getString(R.string.date_time_format_inbox_time), locale)
    private val inboxDateTimePattern: String = act.getString(R.string.date_time_format_inbox_datetime)

    /**
     * Despite the nullable return type, every path returns a string, possibly empty.
     */
    fun formatDateTime(dateTime: String?): String? {
        try {
            // Null or empty input gives no date, so both parts become "" and the pattern is still
            // filled; with a pattern like "%1$s %2$s" the result would be a single space.
            val date = if (dateTime.isNullOrEmpty()) {
                null
            } else {
                // Text that does not match the general format throws ParseException, which ends in
                // the catch below.
                dateTimeFormat.parse(dateTime)
            }
            val formatDate = if (date == null) {
                ""
            } else {
                inboxDateFormat.format(date)
            }
            Log.i(javaClass.simpleName, "formatDateTime(), formatDate:$formatDate")
            val formatTime = if (date == null) {
                ""
            } else {
                inboxTimeFormat.format(date)
            }
            Log.i(javaClass.simpleName, "formatDateTime(), formatTime:$formatTime")
            // inboxDateTimePattern is a format pattern taking the date first and the time second.
            val strConnectedDateTime = String.format(inboxDateTimePattern, formatDate, formatTime)
            Log.i(
                javaClass.simpleName,
                "formatDateTime(), strConnectedDateTime:$strConnectedDateTime"
            )
            return strConnectedDateTime
        } catch (e: Exception) {
            // Any failure, whether unparseable input or a pattern that rejects two string
            // arguments, is logged and yields "" instead of propagating.
            Log.e("InboxDateTimeUtil", e.message.toString())
            return ""
        }
    }
}
