/*
 * Checks the allowed window of DateInRangeChecker through both overloads, a calendar-view
 * CalendarDay and a java.util.Calendar, on the days at and just past each edge.
 */
package com.bravalin.sopropqrbuilding.viewmodel.visitorgo

import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.util.Calendar

class DateInRangeCheckerTest {

    /**
     * clear() zeroes the minutes, seconds and milliseconds, so only date and hour vary. Calendar
     * months are 0-based, hence the minus one.
     */
    private fun at(date: LocalDate, hour: Int) = Calendar.getInstance().apply {
        clear(); set(date.year, date.monthValue - 1, date.dayOfMonth, hour, 0)
    }

    /** Today through the day three months on are allowed, whatever the time of day; the days either side are not. */
    @Test
    fun rangeIsTodayToThreeMonthsOnByDate() {
        val today = LocalDate.now()
        // plusMonths clamps to the month's end: 30 November plus three months gives 28 or 29
        // February.
        val last = today.plusMonths(3)
        val days = listOf(today.minusDays(1), today, last, last.plusDays(1))
        val expected = listOf(false, true, true, false)
        assertEquals(expected, days.map { DateInRangeChecker.checkIfDateInRange(CalendarDay(it, DayOwner.THIS_MONTH)) })
        // Midnight and 23:00 on the same days must give the same answers, so only the date counts.
        assertEquals(expected, days.map { DateInRangeChecker.checkIfDateInRange(at(it, 0)) })
        assertEquals(expected, days.map { DateInRangeChecker.checkIfDateInRange(at(it, 23)) })
    }
}
