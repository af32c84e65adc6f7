// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.CalendarView), which Maven
// Central does not serve. It hands the work on to the served 2.x view
// (com.kizitonwose.calendar:view, com.kizitonwose.calendar.view.CalendarView), which it holds as its
// only child: a horizontal, paged month calendar. Here the 1.x types the app uses are turned into
// 2.x ones and back. The day cell layout comes from the layout attribute app:cv_dayViewResource
// (declared by the 2.x library's resources), read by name.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.DaySize
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import com.kizitonwose.calendar.core.CalendarDay as DayData
import com.kizitonwose.calendar.view.CalendarView as MonthCalendarView
import com.kizitonwose.calendar.view.ViewContainer as CellHolder

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val calendar = MonthCalendarView(context)

    /**
     * Binds each day cell. Until it is set the calendar shows no days.
     */
    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            @Suppress("UNCHECKED_CAST")
            calendar.dayBinder = (value as DayBinder<ViewContainer>?)?.let { CellBinder(it) }
        }

    /**
     * Pixel size of every day cell. While null, the cells share the width in sevenths and keep the
     * height of the day layout.
     */
    var daySize: Size? = null
        set(value) {
            field = value
            calendar.daySize = if (value == null) DaySize.SeventhWidth else DaySize.FreeForm
            // Cells already made take the new size when they are bound again.
            if (calendar.adapter != null) {
                calendar.notifyCalendarChanged()
            }
        }

    /**
     * Called with the month that comes into view after a scroll, and once after setup.
     */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null
        set(value) {
            field = value
            calendar.monthScrollListener = value?.let { listener ->
                { month -> listener(CalendarMonth(month.yearMonth)) }
            }
        }

    init {
        calendar.orientation = RecyclerView.HORIZONTAL
        calendar.scrollPaged = true
        calendar.daySize = DaySize.SeventhWidth
        calendar.dayViewResource = findDayViewResource(attrs)
        addView(calendar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun findDayViewResource(attrs: AttributeSet?): Int {
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == "cv_dayViewResource") {
                    return attrs.getAttributeResourceValue(i, 0)
                }
            }
        }
        return 0
    }

    /**
     * Shows the months from startMonth to endMonth, both included; weeks begin on firstDayOfWeek.
     */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        calendar.setup(startMonth, endMonth, firstDayOfWeek)
    }

    /**
     * Scrolls to the month of the given date.
     */
    fun scrollToDate(date: LocalDate) {
        calendar.scrollToDate(date, DayPosition.MonthDate)
    }

    /**
     * Binds again every cell that shows the given date, in its own month or beside another.
     */
    fun notifyDateChanged(date: LocalDate) {
        calendar.notifyDateChanged(date, *DayPosition.values())
    }

    /**
     * Binds again every cell.
     */
    fun notifyCalendarChanged() {
        calendar.notifyCalendarChanged()
    }

    private fun applyDaySize(view: View) {
        val size = daySize ?: return
        val params = view.layoutParams ?: return
        if (params.width != size.width || params.height != size.height) {
            params.width = size.width
            params.height = size.height
            view.layoutParams = params
        }
    }

    private class Cell(view: View, val container: ViewContainer) : CellHolder(view)

    private inner class CellBinder(private val binder: DayBinder<ViewContainer>) : MonthDayBinder<Cell> {
        override fun create(view: View): Cell = Cell(view, binder.create(view))

        override fun bind(container: Cell, data: DayData) {
            applyDaySize(container.view)
            val owner = when (data.position) {
                DayPosition.InDate -> DayOwner.PREVIOUS_MONTH
                DayPosition.MonthDate -> DayOwner.THIS_MONTH
                DayPosition.OutDate -> DayOwner.NEXT_MONTH
            }
            binder.bind(container.container, CalendarDay(data.date, owner))
        }
    }
}
