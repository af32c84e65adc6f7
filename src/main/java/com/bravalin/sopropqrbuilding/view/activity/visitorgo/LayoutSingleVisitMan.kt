/*
 * Drives the single-visit registration form: a calendar for the visit date, a theme list, a
 * growable list of visitor entries and a notify checkbox. The chosen date is held twice, as a
 * LocalDate (selectedDate) that the calendar highlights and as a Calendar (startDate) that is
 * formatted into the request, and both the header date picker and a tap on a calendar day update
 * the two together. setupBodyUI wires listeners and the calendar, show() reveals the layout and
 * resets every input, and a submit first checks isInputValid and then reads
 * getParametersForSubmitForm.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo

import android.util.Log
import android.view.View

import com.google.gson.JsonObject
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.utils.Size
import com.kizitonwose.calendarview.utils.yearMonth
import com.bravalin.soprop.datamodel.database.model.visitorgo.VisitorTheme
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.LayoutVisitorGoRegisterSingleVisitBinding
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.VisitorTemp
import com.bravalin.sopropqrbuilding.view.activity.visitorgo.adapter.DayViewContainer
import com.bravalin.sopropqrbuilding.view.activity.visitorgo.adapter.MonthViewContainer
import com.bravalin.sopropqrbuilding.view.activity.visitorgo.adapter.OnDaySelectListener
import com.bravalin.sopropqrbuilding.viewmodel.visitorgo.DateInRangeChecker
import com.bravalin.sopropqrbuilding.viewmodel.visitorgo.DatePickerManager
import com.bravalin.sopropqrbuilding.viewmodel.visitorgo.VisitorTempAdapter
import com.bravalin.sopropqrbuilding.viewmodel.visitorgo.VisitorThemeAdapter
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Wraps the binding of the single-visit layout; act supplies strings, dimensions, dialogs and
 * keyboard handling.
 */
class LayoutSingleVisitMan(
    internal val act: BaseActivity<*>,
    internal val viewBinding: LayoutVisitorGoRegisterSingleVisitBinding,
    private var visitorThemeAdapter: VisitorThemeAdapter
) {
    companion object {
        private const val TAG = "LayoutSingleVisitMan"
    }

    private var monthViewContainer: MonthViewContainer? = null
    /**
     * Calendar copy of the visit date, used as the picker's initial date and as the source of
     * visitDate; its months are 0-based, unlike LocalDate.
     */
    internal var startDate = Calendar.getInstance()
    /**
     * The pattern comes from a string resource; Locale.ENGLISH keeps month names and digits the
     * same whatever the device locale.
     */
    private var visitorDateFormat: SimpleDateFormat = SimpleDateFormat(
        act.getString(R.string.visitor_date_format),
        Locale.ENGLISH
    )


    /**
     * The date the day binder highlights; every handler that changes it also replaces startDate.
     */
    internal var selectedDate = LocalDate.now()
    /**
     * Visitor entries are shown in lstNewVisitor and later serialised into the visitors array.
     */
    private val visitorTempAdapter = VisitorTempAdapter(act, viewBinding.lstNewVisitor)


    fun setupBodyUI() {
        // Tapping the month header hides the keyboard and opens a date picker seeded with
        // startDate.
        viewBinding.llCalendarMonthHeader.root.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                act.hideKeyBoard(v)

                DatePickerManager.openDatePickerDialog(
                    act,
                    startDate,
                    object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(
                            view: DatePickerDialog?,
                            year: Int,
                            monthOfYear: Int,
                            dayOfMonth: Int
                        ) {
                            // Calendar.getInstance keeps the current time of day; set only
                            // replaces year, month and day.
                            val newStartDate = Calendar.getInstance()
                            newStartDate.set(year, monthOfYear, dayOfMonth)

                            // An out-of-range pick is dropped, leaving both stored dates
                            // unchanged.
                            if (!DateInRangeChecker.checkIfDateInRange(newStartDate)) return // if date not in range

                            startDate = newStartDate

                            // The picker's month is 0-based, so picking 5 March gives monthOfYear
                            // 2 and LocalDate month 3.
                            val newDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)

                            Log.i(
                                TAG,
                                "onDateSet(), year:$year, monthOfYear:${(monthOfYear + 1)}, dayOfMonth:$dayOfMonth"
                            )
                            selectedDate = newDate


                            // Scroll first so the chosen month is on screen, then rebind so the
                            // old highlight clears and the new one is drawn.
                            viewBinding.calendarView.scrollToDate(selectedDate)
                            viewBinding.calendarView.notifyDateChanged(selectedDate)
                            viewBinding.calendarView.notifyCalendarChanged()
                        }
                    }
                )
            }
        })

        viewBinding.lstTheme.adapter = visitorThemeAdapter
        // Each tap appends another blank visitor entry.
        viewBinding.btnAddVisitor.setOnClickListener { visitorTempAdapter.addVisitor(VisitorTemp(1, "")) }


        setupCalendarView()
    }

    private fun setupCalendarView() {
        Log.i(TAG, "setupCalendarView(), width:${viewBinding.calendarView.measuredWidth / 7}")
        viewBinding.calendarView.post {
            // This block of code is executed after the `CalendarView` has been laid
            // out and we know its size.

            val dimensionPx = viewBinding.calendarView.measuredWidth / 7

            // Now we get the real width of the current `CalendarView` and divide it by 7
            // to get a dimension with which we can set the `DaySize` of `CalendarView`.
            // After that we'll only have to pass the `DaySize` to the `CalendarView`.
            //
            // Note: if you pass it a dimension resource, you must use `getDimensionPixelSize`
            // or convert it to a Pixel dimension using `.toPx()`. If this is not done,
            // the day size wont be expanded to its full size.
            viewBinding.calendarView.daySize =
                Size(
                    dimensionPx,
                    act.resources.getDimensionPixelSize(R.dimen.visitorgo_calendar_view_height)
                )
        }

        // Day cells forward taps to onDaySelect below, and bind decides how each cell looks.
        viewBinding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer {
                return DayViewContainer(view, object : OnDaySelectListener {
                    override fun onDaySelect(day: CalendarDay) {
                        if (day.owner != DayOwner.THIS_MONTH) return //only allow click on this month
                        if (!DateInRangeChecker.checkIfDateInRange(day)) return // if date not in range

                        // The selected date is only updated after both guards pass, so taps on
                        // other months' days or out-of-range days change nothing.
                        selectedDate = day.date

                        // reflect it to startDate
                        val newStartDate = Calendar.getInstance()
                        // LocalDate months are 1-based, so March (monthValue 3) becomes Calendar
                        // month 2.
                        newStartDate.set(
                            day.date.year,
                            day.date.yearMonth.monthValue - 1,
                            day.date.dayOfMonth
                        )
                        startDate = newStartDate

                        // A full rebind is needed so the previously selected cell loses its
                        // highlight as well as the new one gaining it.
                        viewBinding.calendarView.notifyCalendarChanged()

                    }

                })
            }

            // Each cell gets the current selectedDate and its own range result, so its look is
            // recomputed on every rebind.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.onBind(
                    act,
                    day,
                    selectedDate,
                    DateInRangeChecker.checkIfDateInRange(day)
                )
            }
        }


        // The header container is refreshed through monthScrollListener whenever the visible month
        // changes.
        monthViewContainer =
            MonthViewContainer(act.myApp.languageManager, viewBinding.llCalendarMonthHeader)

        viewBinding.calendarView.monthScrollListener = {
            monthViewContainer?.onBind(it)
        }

        // show from this month up to three months ahead
        val lastMonth = YearMonth.now().plusMonths(3)
        // The range covers four months in all (the current one plus three), with weeks starting on
        // Sunday.
        viewBinding.calendarView.setup(
            YearMonth.now(),
            lastMonth,
            DayOfWeek.SUNDAY
        )
        viewBinding.calendarView.scrollToDate(selectedDate)
    }

    /**
     * Restores today's date, rebuilds the calendar range from the current month and clears every
     * input back to one blank visitor.
     */
    fun resetForm() {
        startDate = Calendar.getInstance()
        selectedDate = LocalDate.now()

        // show from this month up to three months ahead
        val lastMonth = YearMonth.now().plusMonths(3)
        // Re-running setup here lets the four-month range follow the current month each time the
        // form is reset.
        viewBinding.calendarView.setup(
            YearMonth.now(),
            lastMonth,
            DayOfWeek.SUNDAY
        )
        viewBinding.calendarView.scrollToDate(selectedDate)

        visitorThemeAdapter.resetSelection()

        // Clearing then adding leaves exactly one blank entry, matching a fresh form.
        visitorTempAdapter.clearData()
        visitorTempAdapter.addVisitor(VisitorTemp(1, "")) //add one default

        viewBinding.chkNotify.isChecked = false
    }

    fun isInputValid(): Boolean {
        // The only check is the adapter's name test; on failure a dialog is shown and the caller
        // gets false.
        if (!visitorTempAdapter.isHasNameInput()) {
            SimpleConfirmDialog.show(
                act, R.string.visitorgo_visitor_plz_input_name
            )
            return false
        }

        return true
    }

    /**
     * Builds the request body from startDate, the notify checkbox and the adapter's visitor array;
     * it does not validate, so callers run isInputValid first.
     */
    fun getParametersForSubmitForm(): JsonObject {
        val jParams = JsonObject()

        jParams.addProperty("visitDate", visitorDateFormat.format(startDate.time))
        jParams.addProperty("confirmation", viewBinding.chkNotify.isChecked)

        // add visitor into param
        jParams.add("visitors", visitorTempAdapter.getVisitorToJsonArray())

        return jParams
    }

    fun updateDataIntoUI(rspInfo: DataRespond<List<VisitorTheme>>?) {
        // A null response, null data or an empty list hides the theme list and its label; the list
        // contents themselves are not passed to the adapter here.
        if (rspInfo?.data == null || rspInfo.data!!.isEmpty()) {
            viewBinding.lstTheme.visibility = View.GONE
            viewBinding.lblTheme.visibility = View.GONE
        } else {
            viewBinding.lstTheme.visibility = View.VISIBLE
            viewBinding.lblTheme.visibility = View.VISIBLE
        }
    }

    /**
     * Every show resets the form, so input from an earlier visit is discarded.
     */
    fun show() {
        viewBinding.root.visibility = View.VISIBLE
        resetForm()
    }

    fun hide() {
        viewBinding.root.visibility = View.GONE
    }
}
