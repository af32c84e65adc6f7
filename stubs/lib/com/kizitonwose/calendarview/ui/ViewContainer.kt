// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.*), which Maven Central
// does not serve. Holds the view of one day cell; a DayBinder creates one per cell view.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
