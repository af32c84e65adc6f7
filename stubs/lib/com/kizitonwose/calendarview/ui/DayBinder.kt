// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.*), which Maven Central
// does not serve. Creates the container for a day cell view once, then binds each day shown in it.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
