// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.*), which Maven Central
// does not serve. Date helpers the app uses.
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.from(this)
