// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.*), which Maven Central
// does not serve. The month a CalendarView page shows, as handed to its monthScrollListener.
package com.kizitonwose.calendarview.model

import java.time.YearMonth

class CalendarMonth(val yearMonth: YearMonth) {
    val year: Int
        get() = yearMonth.year
}
