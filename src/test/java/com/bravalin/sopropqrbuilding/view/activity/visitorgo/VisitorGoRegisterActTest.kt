/*
 * Fills in the Visitor Go registration form the way a user would and checks the pass the server
 * receives. openRegister reaches the form from the list, and dayCell and pickDate set dates on the
 * single-visit calendar and on the date picker dialog. visitor binds one row of the visitor list.
 * Two tests cover a single visit and two cover a regular visitor, each pairing a successful submit
 * with the checks that stop one, and registrations counts what reached the server.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemVisitorgoHistoryBinding
import com.bravalin.sopropqrbuilding.databinding.ItemVisitorgoVisitorRegBinding
import com.bravalin.sopropqrbuilding.databinding.VisitorgoRegisterRepeatWeekdayBinding
import com.kizitonwose.calendarview.CalendarView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

class VisitorGoRegisterActTest : VisitorGoTestBase() {

    /**
     * Reaches the form through the list's right action-bar button and waits for its loading to
     * end, and returns the list too for tests that come back to it.
     */
    private fun openRegister(): Pair<VisitorGoHistoryAct, VisitorGoRegisterAct> {
        val list = openVisitorGo(login())
        tap(list.viewBinding.actionBar.btnActionBarRight)
        val reg = follow<VisitorGoRegisterAct>(list)
        waitUntil { !reg.isLoading }
        return list to reg
    }

    /** The day cell of [date] on the calendar (a swipe to its month, then the cell in the month grid). */
    private fun dayCell(calendar: CalendarView, date: LocalDate): View {
        calendar.scrollToDate(date)
        idle()
        val months = calendar.getChildAt(0) as RecyclerView
        // The month page is found by adapter position, counted in months from the current month,
        // so a date two months ahead sits at position 2 and a date before this month matches no
        // page.
        val page = rows(months).first { months.getChildAdapterPosition(it).toLong() == ChronoUnit.MONTHS.between(YearMonth.now(), YearMonth.from(date)) }
        val days = all(page).filter { it.id == R.id.txtDay }
        // Counts the leading cells before day 1 in a grid that starts on Sunday. DayOfWeek runs
        // from Monday 1 to Sunday 7, so % 7 maps Sunday to 0. A month starting on Wednesday has 3
        // leading cells, and its 10th day is then cell 3 + 10 - 1 = 12.
        val inDates = date.withDayOfMonth(1).dayOfWeek.value % 7
        // The day's text view has no click listener itself, so the walk climbs to the nearest
        // parent that handles the tap.
        return days[inDates + date.dayOfMonth - 1].let { var v = it; while (!v.hasOnClickListeners()) v = v.parent as View; v }
    }

    /** Picks [date] on the date picker the app has opened and confirms it. */
    private fun pickDate(reg: VisitorGoRegisterAct, date: LocalDate) {
        val dpd = reg.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        // The picker counts months from 0, hence monthValue - 1.
        dpd.onDayOfMonthSelected(date.year, date.monthValue - 1, date.dayOfMonth)
        tap(dpd.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok))
    }

    private fun visitor(list: View, i: Int) = ItemVisitorgoVisitorRegBinding.bind((list as android.view.ViewGroup).getChildAt(i))

    /**
     * Counts registration lines in the server log, leaving out the lines for deletions.
     */
    private fun registrations() = server.log().count { it.startsWith("Visitor pass") && !it.endsWith("deleted") }

    @Test
    fun singleVisitOnCalendarDayWithTwoVisitorsOpensNewPass() {
        val (_, reg) = openRegister()
        val form = reg.viewBinding.llSingleVisit
        val day = LocalDate.now().plusDays(20)
        tap(dayCell(form.calendarView, day))
        tap(rows(form.lstTheme)[1].findViewById(R.id.visitorThemeContainer))
        visitor(form.lstNewVisitor, 0).txtFeedbackName.setText("Ann")
        tap(form.btnAddVisitor)
        val second = visitor(form.lstNewVisitor, 1)
        tap(second.txtUserTitle)
        // The second visitor's title is set to Mrs. through its dialog, while the first keeps its
        // default, which is sent as title 1.
        tap(find(dialog.window!!.decorView, app.getString(R.string.feedback_title_mrs)))
        second.txtFeedbackName.setText("Bea")
        tap(form.chkNotify)
        tap(reg.viewBinding.btnConfirm)

        val intent = nextIntent(reg)
        // FLAG_ACTIVITY_CLEAR_TOP returns to the list already below instead of stacking a second
        // list on top.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val pass = passes()[0].asJsonObject
        assertEquals(day.toString(), pass["startDate"].asString)
        assertEquals("""[{"title":1,"name":"Ann"},{"title":2,"name":"Bea"}]""", pass["visitors"].toString())
        // chkNotify was ticked, so the server logs an e-mail naming the new pass's qrCode.
        assertTrue(server.log().any { it.startsWith("E-mail to resident@example.com: visitor pass ${pass["qrCode"].asString}") })
        // the list opens over the new pass
        start(VisitorGoHistoryAct::class.java, intent)
        // Started with that intent, the list shows exactly one details dialog, and it is for the
        // new pass.
        val details = ShadowDialog.getShownDialogs().filterIsInstance<VisitorGoHistoryDetailsDialog>().single()
        assertTrue(details.isShowing)
        assertEquals("Mr. Ann", details.viewBinding.lblVisitorName.text.toString())
    }

    @Test
    fun singleVisitChecksNamesTakesPickerDateAndSkipsDaysOutOfRange() {
        val (_, reg) = openRegister()
        val form = reg.viewBinding.llSingleVisit
        // an empty name (here the added second visitor) stops the submit with the code's message
        visitor(form.lstNewVisitor, 0).txtFeedbackName.setText("Ann")
        tap(form.btnAddVisitor)
        tap(reg.viewBinding.btnConfirm)
        // The first visitor has a name, so the message comes from the added second row, which is
        // empty.
        assertEquals(app.getString(R.string.visitorgo_visitor_plz_input_name), dialogTexts()[0])
        dialog.dismiss()
        assertEquals(0, registrations())
        // the removed row is not sent; the date comes from the month header's picker, and a later
        // tap on a day out of DateInRangeChecker's range does not replace it
        tap(visitor(form.lstNewVisitor, 1).btnRemoveOwner)
        tap(form.llCalendarMonthHeader.root)
        val today = LocalDate.now()
        val picked = today.plusDays(40)
        pickDate(reg, picked)
        // Yesterday lies before today. On the 1st of a month yesterday falls in the previous
        // month, which has no page for dayCell to find, so a day just past three months ahead is
        // tapped instead.
        tap(dayCell(form.calendarView, if (today.dayOfMonth > 1) today.minusDays(1) else today.plusMonths(3).plusDays(1)))
        tap(reg.viewBinding.btnConfirm)
        nextIntent(reg)
        val pass = passes()[0].asJsonObject
        // The picked date survived the tap on the out-of-range day.
        assertEquals(picked.toString(), pass["startDate"].asString)
        // Only Ann is sent.
        assertEquals(1, pass["visitors"].asJsonArray.size())
    }

    @Test
    fun regularVisitorOnChosenWeekdaysIsStoredAndListed() {
        val (list, reg) = openRegister()
        tap(reg.viewBinding.btnRegularVisitor)
        val form = reg.viewBinding.llRegularVisit
        val start = LocalDate.now().plusDays(1)
        tap(form.llStartDate); pickDate(reg, start)
        tap(form.llEndDate); pickDate(reg, start.plusDays(30))
        tap(form.txtRecurringType)
        tap(find(dialog.window!!.decorView, app.getString(R.string.repeat_week_day)))
        val weekdays = rows(form.lstWeekDays).map { VisitorgoRegisterRepeatWeekdayBinding.bind(it).checkBox }
        // four days, "1;3;5;6": seven characters, yet not every day
        listOf(1, 3, 5, 6).forEach { tap(weekdays[it]) }
        visitor(form.lstNewVisitor, 0).txtFeedbackName.setText("Cleaner")
        tap(form.btnAddVisitor)
        visitor(form.lstNewVisitor, 1).txtFeedbackName.setText("Helper")
        tap(reg.viewBinding.btnConfirm)

        val back = follow<VisitorGoHistoryAct>(reg)
        val pass = passes()[0].asJsonObject
        // recurringType 2 marks selected weekdays, and repeatWeekdays holds the checked indexes
        // joined by semicolons.
        assertEquals(listOf(start.toString(), start.plusDays(30).toString(), "2", "1;3;5;6"),
            listOf("startDate", "endDate", "recurringType", "repeatWeekdays").map { pass[it].asString })
        // The latest dialog shown over the returned list is dismissed before waiting for its
        // single row.
        dialog.dismiss()
        waitUntil { !back.isLoading && back.viewBinding.lstData.childCount == 1 }
        val row = ItemVisitorgoHistoryBinding.bind(back.viewBinding.lstData.getChildAt(0))
        // drop(1) skips the date-range title, leaving the visitors in the order they were entered
        // and then the weekdays.
        assertEquals(listOf("Selected weekdays", "Mr. Cleaner", "Mr. Helper", "Mon", "Wed", "Fri", "Sat"), texts(row.root).drop(1))
    }

    @Test
    fun regularVisitorChecksWeekdaysAndDatesAndSendsAllSevenAsDaily() {
        val (_, reg) = openRegister()
        tap(reg.viewBinding.btnRegularVisitor)
        val form = reg.viewBinding.llRegularVisit
        visitor(form.lstNewVisitor, 0).txtFeedbackName.setText("Cleaner")
        tap(form.txtRecurringType)
        tap(find(dialog.window!!.decorView, app.getString(R.string.repeat_week_day)))
        // With the weekday repeat type chosen and no day checked, the submit is refused with the
        // repeat-type message.
        tap(reg.viewBinding.btnConfirm)
        assertEquals(app.getString(R.string.plz_select_repeat_type), dialogTexts()[0])
        dialog.dismiss()

        val weekdays = rows(form.lstWeekDays).map { VisitorgoRegisterRepeatWeekdayBinding.bind(it).checkBox }
        weekdays.forEach { tap(it) }
        val day = LocalDate.now().plusDays(5)
        tap(form.llStartDate); pickDate(reg, day.plusDays(1))
        // The end date is one day before the start, which gives the date error and sends nothing.
        tap(form.llEndDate); pickDate(reg, day)
        tap(reg.viewBinding.btnConfirm)
        assertEquals(app.getString(R.string.visitorgo_register_date_error), dialogTexts()[0])
        dialog.dismiss()
        assertEquals(0, registrations())

        // The end now lies one day after the start, so the submit goes through.
        tap(form.llEndDate); pickDate(reg, day.plusDays(2))
        tap(reg.viewBinding.btnConfirm)
        nextIntent(reg)
        val pass = passes()[0].asJsonObject
        // With all seven days checked, the pass is sent as recurringType 1 with no repeatWeekdays
        // field.
        assertEquals(1, pass["recurringType"].asInt)
        assertFalse(pass.has("repeatWeekdays"))
    }
}
