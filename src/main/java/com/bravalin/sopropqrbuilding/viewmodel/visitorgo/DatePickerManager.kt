/*
 * Shows a Material date picker that starts on a given date and allows days from today through 90
 * days ahead. The chosen date goes to the caller's listener.
 */
package com.bravalin.sopropqrbuilding.viewmodel.visitorgo

import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

object DatePickerManager {

    private const val TAG = "DatePickerManager"


    fun openDatePickerDialog(
        act: BaseActivity<*>,
        currentSelectDate: Calendar,
        dateSetListener: DatePickerDialog.OnDateSetListener
    ) {
        Log.i(TAG, "clicked")


        val today = Calendar.getInstance()

        // Calendar.MONTH is zero-based and is passed through unchanged, which matches the
        // zero-based month this dialog expects.
        val dpd = DatePickerDialog.newInstance(
            dateSetListener,
            currentSelectDate[Calendar.YEAR], 	    //initial year
            currentSelectDate[Calendar.MONTH], 	// initial month
            currentSelectDate[Calendar.DAY_OF_MONTH] 	// initial day
        )
        dpd.dismissOnPause(true)
        dpd.setOkText(R.string.confirm)
        dpd.setCancelText(R.string.cancel)
        dpd.setOkColor(ContextCompat.getColor(act, R.color.lapis_lazuli))
        dpd.setAccentColor(ContextCompat.getColor(act, R.color.light_cornflower_blue))
        dpd.setCancelColor(Color.BLACK)

        // This is 90 days, not three calendar months, so it can end earlier than the three-month
        // range in DateInRangeChecker: starting on 1 March, it ends on 30 May, not 1 June.
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.DAY_OF_YEAR, 90)

        dpd.setMinDate(today)
        dpd.setMaxDate(maxDate)

        // Shown through the activity's support FragmentManager under a fixed tag.
        dpd.show(act.supportFragmentManager, "Datepickerdialog")
    }
}
