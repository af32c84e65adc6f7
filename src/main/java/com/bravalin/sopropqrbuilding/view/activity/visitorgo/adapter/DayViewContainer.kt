package com.bravalin.sopropqrbuilding.view.activity.visitorgo.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.CalendarDayLayoutBinding
import java.time.LocalDate
import java.time.format.TextStyle

/**
 * One day cell of the visit calendar. A tap reports the cell's current day to the listener, which
 * decides whether that day can be picked.
 */
class DayViewContainer(view: View, private val listener: OnDaySelectListener) : ViewContainer(view) {

    private val viewBinding: CalendarDayLayoutBinding = CalendarDayLayoutBinding.bind(view)

    /**
     * Set on every bind, as the calendar reuses the cell for other days.
     */
    private lateinit var day: CalendarDay

    init {
        view.setOnClickListener {
            listener.onDaySelect(day)
        }
    }

    fun onBind(context: Context, day: CalendarDay, selectedDate: LocalDate, isInRange: Boolean) {
        this.day = day
        viewBinding.txtDay.text = day.date.dayOfMonth.toString()
        // The weekday name follows the screen's language.
        viewBinding.txtWeekDay.text = day.date.dayOfWeek.getDisplayName(TextStyle.SHORT, context.resources.configuration.locales[0])

        // Days of the neighbouring months and days out of range are greyed out; the selected day
        // is highlighted.
        val textColor = when {
            day.owner != DayOwner.THIS_MONTH || !isInRange -> ContextCompat.getColor(context, R.color.ash_grey)
            day.date == selectedDate -> Color.WHITE
            else -> ContextCompat.getColor(context, R.color.title_main_color)
        }
        viewBinding.txtDay.setTextColor(textColor)
        viewBinding.txtWeekDay.setTextColor(textColor)
        if (day.owner == DayOwner.THIS_MONTH && isInRange && day.date == selectedDate) {
            viewBinding.llBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.main_color))
        } else {
            viewBinding.llBackground.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
