// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.*), which Maven Central
// does not serve. One day cell of the month grid: the date and which month of the grid it belongs to.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

class CalendarDay(val date: LocalDate, val owner: DayOwner)
