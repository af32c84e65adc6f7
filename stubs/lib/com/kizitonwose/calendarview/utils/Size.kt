// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.*), which Maven Central
// does not serve. The size in pixels of one day cell.
package com.kizitonwose.calendarview.utils

class Size(val width: Int, val height: Int)
