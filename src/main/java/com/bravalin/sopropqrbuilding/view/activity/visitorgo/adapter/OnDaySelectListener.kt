/*
 * Callback for reporting which calendar day the user selected.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo.adapter

import com.kizitonwose.calendarview.model.CalendarDay

interface OnDaySelectListener {
    fun onDaySelect(day: CalendarDay)
}
