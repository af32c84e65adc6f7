/*
 * Fills one visitor-history row of a RecyclerView from a VisitorRecord: a date or date-range
 * title, a QR-code button, a recurring-type section and two nested lists. onBind chooses the
 * one-time or repeating path from visitingType. Each path works out whether the visit has expired
 * and passes that to paintUIByExpired, which decides the QR button. The visitor-name and weekday
 * adapters are created on the first bind that needs them and refilled on later binds, so a
 * recycled holder keeps its adapters. The two click listeners are attached once, and each bind
 * writes the current position into the view tags.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo.adapter

import android.text.format.DateUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.constant.visitorgo.RecurringTypeEnum
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemVisitorgoHistoryBinding
import com.bravalin.sopropqrbuilding.model.constant.survey.VisitorTypeEnum
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.Visitor
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.VisitorRecord
import com.bravalin.sopropqrbuilding.viewmodel.visitorgo.SimpleVisitorNameAdapter
import com.bravalin.sopropqrbuilding.viewmodel.visitorgo.VisitorGoHistoryWeekDayAdapter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class VisitorRecordViewHolder(act: BaseActivity<*>, view: ItemVisitorgoHistoryBinding, onClickListener: GentleOnClickListener, onDeleteListener: GentleOnClickListener) : RecyclerView.ViewHolder(view.root) {

    //region private variable ===============================================================================================================================================================================
    val act = act
    val view = view
    private val onClickListener = onClickListener
    private val onDeleteListener = onDeleteListener
    /**
     * Created lazily in onBind and kept for the holder's lifetime, so rebinding a recycled row
     * only swaps its data.
     */
    private var visitorAdapter: SimpleVisitorNameAdapter? = null
    private var visitorGoHistoryWeekDayAdapter: VisitorGoHistoryWeekDayAdapter? = null

    /**
     * The pattern comes from a string resource and is fixed to Locale.ENGLISH, so parsing the
     * server's date strings does not depend on the device locale.
     */
    private val fromDateFormat = SimpleDateFormat(act.getString(R.string.visitor_date_format), Locale.ENGLISH)
    /**
     * Despite its name this formatter only produces display text (year/month/day with slashes) and
     * is never used for parsing.
     */
    private val parseFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd")
    //endregion =============================================================================================================================================================================================

    //region init function ===========================================================================================================================================================================
    init {
        // The listeners are shared and set only once, so the handlers must read the row position
        // from the tag that onBind refreshes.
        view.root.setOnClickListener(onClickListener)
        view.btnRemove.setOnClickListener(onDeleteListener)
    }
    //endregion =============================================================================================================================================================================================

    //region public function =========================================================================================================================================================
    fun onBind(data: VisitorRecord, position: Int) {
        // Tags are rewritten on every bind because a recycled holder may now show a different
        // position.
        this.view.root.tag = position
        this.view.btnRemove.tag = position

        // Any visitingType other than the repeating one goes through the one-time path.
        if (data.visitingType == VisitorTypeEnum.REPEATING_VISITOR.typeID) {
            displayAsRepeatingVisit(data, position)
        } else {
            displayAsOneTimeVisit(data)
        }

        // On first creation a null visitor list becomes an empty list. Later refreshes hand
        // data.visitors to setDataList as it is.
        if (visitorAdapter == null) {
            visitorAdapter = SimpleVisitorNameAdapter(act, data.visitors ?: ArrayList<Visitor>(), position, onClickListener)
            this.view.lstVisitor.adapter = visitorAdapter
        } else {
            visitorAdapter!!.setDataList(data.visitors, position)
        }
    }
    //endregion =====================================================================================================================================================================================

    //region private function ========================================================================================================================================================================
    private fun displayAsOneTimeVisit(data: VisitorRecord) {
        val date =
                try {
                    // A null startDate is parsed as an empty string. That throws, and the catch
                    // turns the result into null.
                    fromDateFormat.parse(data.startDate ?: "")
                } catch (e: Exception) {
                    Log.e(TAG, "displayAsRepeatingVisit(), fromDateFormat.parse(), e: ${e.message}")
                    null
                }

        // expired only if the date lies before today
        val isExpired =
                if (date != null) {
                    this.view.txtTitle.text = parseFormat.format(date)

                    val cal = Calendar.getInstance()
                    cal.time = date
                    // A parsed date is midnight, so without this check a visit for today would
                    // compare as earlier than now and count as expired. For other days, yesterday
                    // compares below now (expired) and tomorrow above it (not expired).
                    if (DateUtils.isToday(cal.timeInMillis)) {
                        false
                    } else {
                        cal.compareTo(Calendar.getInstance()) < 0
                    }
                } else {
                    // When the date can't be parsed, the raw text is shown and the visit is
                    // treated as not expired, so only qrCode decides the button.
                    this.view.txtTitle.text = data.startDate
                    false
                }
        paintUIByExpired(isExpired, data)
        // The one-time path must hide the recurring section because the recycled view may still
        // show it from a repeating record.
        this.view.llRecurringType.visibility = View.GONE
    }

    private fun displayAsRepeatingVisit(data: VisitorRecord, position: Int) {

        val startDate =
            try {
                fromDateFormat.parse(data.startDate ?: "")
            } catch (e: Exception) {
                Log.e(TAG, "displayAsRepeatingVisit(), fromDateFormat.parse(), e: ${e.message}")
                null
            }

        val endDate =
            try {
                fromDateFormat.parse(data.endDate ?: "")
            } catch (e: Exception) {
                Log.e(TAG, "displayAsRepeatingVisit(), fromDateFormat.parse(), e: ${e.message}")
                null
            }

        // Expiry for a repeating visit depends only on endDate. If the end date is missing or
        // unparseable, the visit never expires here, whatever startDate holds.
        val isExpired =
            if (endDate != null) {
                val cal = Calendar.getInstance()
                cal.time = endDate
                if (DateUtils.isToday(cal.timeInMillis)) {
                    false
                } else {
                    cal.compareTo(Calendar.getInstance()) < 0
                }
            } else {
                false
            }
        paintUIByExpired(isExpired, data)

        // Both dates must parse to use the formatted range. Otherwise the two raw strings are
        // joined with " - ".
        if (startDate != null && endDate != null) {
            this.view.txtTitle.text = "${parseFormat.format(startDate)} - ${parseFormat.format(endDate)}"
        } else {
            this.view.txtTitle.text = "${data.startDate} - ${data.endDate}"
        }

        when (data.recurringType) {
            RecurringTypeEnum.REPEAT_TYPE_DAYS.typeId -> {
                displayAsEveryDay()
            }
            RecurringTypeEnum.REPEAT_TYPE_WEEKDAYS.typeId -> {
                this.view.lblRecurringType.text = act.getString(R.string.repeat_week_day)
                if (!data.hasRepeatWeekDays()) {
                    this.view.llRecurringType.visibility = View.GONE
                } else {
                    // Seven or more day codes are shown as every day
                    // instead of listing each day.
                    if ((data.repeatWeekdays?.split(";")?.size ?: 0) >= 7) {
                        displayAsEveryDay()
                    } else {
                        displayRepeatWeekDays(data, position)
                    }
                }
            }
        }
    }

    /**
     * The weekday list is hidden so that entries from an earlier bind of this holder don't remain
     * visible under the every-day label.
     */
    private fun displayAsEveryDay() {
        this.view.lblRecurringType.text = act.getString(R.string.repeat_day)
        this.view.llRecurringType.visibility = View.VISIBLE
        this.view.lstWeekDays.visibility = View.GONE
    }

    /**
     * The QR button shows only when the record has a non-empty qrCode and isExpired is false.
     * Every other combination hides it.
     */
    private fun paintUIByExpired(isExpired: Boolean, data: VisitorRecord) {
        val qrCode = data.qrCode
        if (!qrCode.isNullOrEmpty() && !isExpired) {
            this.view.btnHasQRCode.visibility = View.VISIBLE
        } else {
            this.view.btnHasQRCode.visibility = View.GONE
        }
    }

    private fun displayRepeatWeekDays(data: VisitorRecord, position: Int) {
        // An empty or "-1" value means no weekdays, so the section is hidden and the weekday
        // adapter is left untouched.
        if (data.repeatWeekdays.isNullOrEmpty() || data.repeatWeekdays == "-1") {
            this.view.llRecurringType.visibility = View.GONE
            return
        }

        val strArr = ArrayList<String>()
        // Each code becomes one label. For example, "2;5" gives Tuesday and Friday, and an
        // unrecognised code still adds an entry with empty text.
        if (data.repeatWeekdays!!.contains(";")) {
            val arr = data.repeatWeekdays!!.split(";")

            for (index in arr.indices) {
                strArr.add(convertRepeatWeekDaysToString(arr[index]))
            }
        } else {
            // A value without ";" is one single code, such as "4" for Thursday.
            if ((data.repeatWeekdays?.length ?: 0) > 0) {
                strArr.add(convertRepeatWeekDaysToString(data.repeatWeekdays!!))
            }
        }

        // The weekday adapter is kept across binds like visitorAdapter, and setDataList replaces
        // its contents and position.
        if (visitorGoHistoryWeekDayAdapter == null) {
            visitorGoHistoryWeekDayAdapter = VisitorGoHistoryWeekDayAdapter(act, strArr, position, onClickListener)
            this.view.lstWeekDays.adapter = visitorGoHistoryWeekDayAdapter
        } else {
            visitorGoHistoryWeekDayAdapter!!.setDataList(strArr, position)
        }

        this.view.lstWeekDays.visibility = View.VISIBLE
        this.view.llRecurringType.visibility = View.VISIBLE
    }

    /**
     * Maps the codes "0" through "6" to Sunday through Saturday in that order. Any other text
     * gives an empty string rather than failing.
     */
    private fun convertRepeatWeekDaysToString(str: String): String {
        return when (str) {
            "0" -> act.getString(R.string.weekdays_sunday)
            "1" -> act.getString(R.string.weekdays_monday)
            "2" -> act.getString(R.string.weekdays_tuesday)
            "3" -> act.getString(R.string.weekdays_wednesday)
            "4" -> act.getString(R.string.weekdays_thursday)
            "5" -> act.getString(R.string.weekdays_friday)
            "6" -> act.getString(R.string.weekdays_saturday)
            else -> ""
        }
    }
    //endregion =====================================================================================================================================================================================

    companion object {
        private const val TAG = "VisitorRecordViewHolder"
    }
}
