package com.bravalin.sopropqrbuilding.viewmodel.visitorgo

import com.kizitonwose.calendarview.model.CalendarDay
import java.time.LocalDate
import java.util.Calendar

object DateInRangeChecker {

    /**
     * Accepts days from today through the day 3 calendar months ahead, both ends included, judged
     * by date alone. From 31 Jan the last day is 30 Apr, because the month end is clamped.
     */
    fun checkIfDateInRange(selectedDay: Calendar): Boolean{
        // range is from today to 3 months later
        val currentDay = Calendar.getInstance()
        val lastAvailableDay = Calendar.getInstance()
        lastAvailableDay.add(Calendar.MONTH, 3)

        // The strict comparisons include the time of day, so an earlier hour today fails them. The
        // same is true of a later hour on the last day. The field checks below add those two days
        // back.
        if (selectedDay > currentDay && selectedDay < lastAvailableDay) {
            // within range
        } else if (selectedDay[Calendar.YEAR] == currentDay[Calendar.YEAR] && selectedDay[Calendar.MONTH] == currentDay[Calendar.MONTH] && selectedDay[Calendar.DAY_OF_MONTH] == currentDay[Calendar.DAY_OF_MONTH]) {
            // day is in today
        } else if (selectedDay[Calendar.YEAR] == lastAvailableDay[Calendar.YEAR] && selectedDay[Calendar.MONTH] == lastAvailableDay[Calendar.MONTH] && selectedDay[Calendar.DAY_OF_MONTH] == lastAvailableDay[Calendar.DAY_OF_MONTH]) {
            // day is the last available day
        } else {
            // out of range
            return false
        }
        return true
    }

    /**
     * for calendar view
     */
    fun checkIfDateInRange(selectedDay: CalendarDay): Boolean {
        // range is from today to 3 months later
        val currentDay: LocalDate = LocalDate.now()
        val lastAvailableDay: LocalDate = LocalDate.now().plusMonths(3)

        // LocalDate has no time part, so this branch leaves out exactly today and the last day,
        // which the next two checks accept.
        if (selectedDay.date > currentDay && selectedDay.date < lastAvailableDay) {
            // within range
        } else if (selectedDay.date.year == currentDay.year && selectedDay.date.month == currentDay.month && selectedDay.date.dayOfMonth == currentDay.dayOfMonth) {
            // day is in today
        } else if (selectedDay.date.year == lastAvailableDay.year && selectedDay.date.month == lastAvailableDay.month && selectedDay.date.dayOfMonth == lastAvailableDay.dayOfMonth) {
            // day is the last available day
        } else {
            // out of range
            return false
        }
        return true
    }
}
