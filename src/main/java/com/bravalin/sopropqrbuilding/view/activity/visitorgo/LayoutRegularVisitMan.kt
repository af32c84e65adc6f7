/*
 * Runs the regular-visitor registration panel. It attaches adapters for themes, weekdays and the
 * visitor list, and wires the two date pickers and a recurring-type picker whose choices are kept
 * in the startDate, endDate and recurringType fields. setupBodyUI() must run first, since it
 * installs the adapters and listeners. show() reveals the panel and calls resetForm(), which
 * restores today and tomorrow as dates, the days recurrence and one blank visitor row. Callers are
 * expected to call isInputValid() before getParametersForSubmitForm(), which builds the JSON body
 * from those same fields.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo

import android.view.View
import android.widget.CompoundButton
import com.google.gson.JsonObject
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.adapter.BaseSpinnerAdapter
import com.galtetia.bravalin.core.view.dialog.BaseSpinnerDialog
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.base.BaseSpinnerModel
import com.bravalin.soprop.datamodel.constant.visitorgo.RecurringTypeEnum
import com.bravalin.soprop.datamodel.database.model.visitorgo.RecurringType
import com.bravalin.soprop.datamodel.database.model.visitorgo.VisitorTheme
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.LayoutVisitorGoRegisterRegularVisitorBinding
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.VisitorTemp
import com.bravalin.sopropqrbuilding.model.visitorgo.RecurringTypeFactory
import com.bravalin.sopropqrbuilding.viewmodel.visitorgo.DatePickerManager
import com.bravalin.sopropqrbuilding.viewmodel.visitorgo.VisitorTempAdapter
import com.bravalin.sopropqrbuilding.viewmodel.visitorgo.VisitorThemeAdapter
import com.bravalin.sopropqrbuilding.viewmodel.visitorgo.WeekDaysAdapter
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LayoutRegularVisitMan(private val act:BaseActivity<*>,
                            private val viewBinding: LayoutVisitorGoRegisterRegularVisitorBinding,
                            private var visitorThemeAdapter: VisitorThemeAdapter) {

    private var startDate = Calendar.getInstance()
    private var endDate = Calendar.getInstance()
    /**
     * The English locale keeps month and day names from following the device language; the pattern
     * itself comes from a string resource.
     */
    private var visitorDateFormat = SimpleDateFormat(act.getString(R.string.visitor_date_format),Locale.ENGLISH)
    private var recurringType: RecurringType = RecurringTypeFactory.getRepeatTypeDaysObject(act)
    private var weekDaysAdapter = WeekDaysAdapter(act)
    var baseOptionDialog: BaseSpinnerDialog? = null
    private val visitorTempAdapter = VisitorTempAdapter(act,viewBinding.lstNewVisitor)

    /**
     * The end date defaults to one day after the start, so an untouched form passes the
     * start-before-end check in isInputValid().
     */
    init {
        endDate.add(Calendar.DATE,1)
    }

    fun setupBodyUI(){
        viewBinding.lstTheme.adapter = visitorThemeAdapter
        viewBinding.lstWeekDays.adapter = weekDaysAdapter
        visitorTempAdapter.clearData()
        // The list is seeded with one empty visitor entry so a name field is shown at once; the
        // button below appends further entries.
        visitorTempAdapter.addVisitor(VisitorTemp(1,""))
        viewBinding.btnAddVisitor.setOnClickListener { visitorTempAdapter.addVisitor(VisitorTemp(1,"")) }

        viewBinding.llStartDate.setOnClickListener(object:GentleOnClickListener(){
            override fun onSingleClick(v: View) {
                v.requestFocus()
                act.hideKeyBoard(v)
                DatePickerManager.openDatePickerDialog(act,startDate,object:DatePickerDialog.OnDateSetListener{
                    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        // monthOfYear is zero-based like Calendar's month field, so it is passed
                        // through unchanged; the hour and minute from when the Calendar was
                        // created are kept.
                        startDate.set(year,monthOfYear,dayOfMonth)
                        viewBinding.txtStartDate.text = visitorDateFormat.format(startDate.time)
                    }
                })
            }
        })

        viewBinding.llEndDate.setOnClickListener(object:GentleOnClickListener(){
            override fun onSingleClick(v: View) {
                v.requestFocus()
                act.hideKeyBoard(v)
                DatePickerManager.openDatePickerDialog(act,endDate,object:DatePickerDialog.OnDateSetListener{
                    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        endDate.set(year,monthOfYear,dayOfMonth)
                        viewBinding.txtEndDate.text = visitorDateFormat.format(endDate.time)
                    }
                })
            }
        })

        // The recurringType field already holds this default from its initializer; this call only
        // syncs the label and hides the weekday list.
        updateRecurringType(RecurringTypeFactory.getRepeatTypeDaysObject(act))
        viewBinding.txtRecurringType.setOnClickListener(object:GentleOnClickListener(){
            override fun onSingleClick(v: View) {
                v.requestFocus()
                act.hideKeyBoard(v)
                baseOptionDialog = BaseSpinnerDialog.newInstance(act,BaseSpinnerAdapter(act,RecurringTypeFactory.getDataList(act),object: BaseSpinnerAdapter.SimpleActionListener{
                    override fun onFinished(data: BaseSpinnerModel) {
                        baseOptionDialog?.dismiss()
                        // The cast relies on every item from RecurringTypeFactory.getDataList
                        // being a RecurringType; anything else throws ClassCastException.
                        recurringType = data as RecurringType
                        updateRecurringType(recurringType)
                    }
                }))
                baseOptionDialog?.show()
            }
        })

        viewBinding.chkNotify.setOnCheckedChangeListener(object:CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                button.requestFocus()
                act.hideKeyBoard(button)
            }
        })


    }

    /**
     * Only the days and weekdays ids change the weekday list. Any other id updates the label but
     * leaves the list's visibility as it was. Switching to weekdays clears earlier checks.
     */
    private fun updateRecurringType(data: RecurringType) {
        viewBinding.txtRecurringType.text = data.name
        if(data.id == RecurringTypeEnum.REPEAT_TYPE_DAYS.typeId){
            viewBinding.lstWeekDays.visibility = View.GONE
        }else if(data.id == RecurringTypeEnum.REPEAT_TYPE_WEEKDAYS.typeId){
            weekDaysAdapter.uncheckAllItems()
            viewBinding.lstWeekDays.visibility = View.VISIBLE
        }
    }

    fun resetForm(){
        // New Calendar objects replace the fields, and the picker listeners read the fields when
        // they run, so later picks apply to these new instances.
        startDate = Calendar.getInstance()
        endDate = Calendar.getInstance()
        endDate.add(Calendar.DATE,1)
        viewBinding.txtStartDate.text = visitorDateFormat.format(startDate.time)
        viewBinding.txtEndDate.text = visitorDateFormat.format(endDate.time)
        recurringType = RecurringTypeFactory.getRepeatTypeDaysObject(act)
        updateRecurringType(recurringType)
        weekDaysAdapter.uncheckAllItems()
        visitorThemeAdapter.resetSelection()
        visitorTempAdapter.clearData()
        visitorTempAdapter.addVisitor(VisitorTemp(1,""))
        viewBinding.chkNotify.isChecked = false
    }

    /**
     * The checks run in order: names, then weekdays, then dates. Each failure shows its own dialog
     * and returns at once, so only the first problem is reported.
     */
    fun isInputValid():Boolean{
        if(!visitorTempAdapter.isHasNameInput()){
            SimpleConfirmDialog.show(act,R.string.visitorgo_visitor_plz_input_name)
            return false
        }

        if(recurringType.id == RecurringTypeEnum.REPEAT_TYPE_WEEKDAYS.typeId && !weekDaysAdapter.hasRepeatWeekDay()){
            SimpleConfirmDialog.show(act,R.string.plz_select_repeat_type)
            return false
        }

        // Calendar is Comparable, so this compares full timestamps including the time of day, not
        // just the dates.
        if(startDate >= endDate){
            SimpleConfirmDialog.show(act,R.string.visitorgo_register_date_error)
            return false
        }

        return true
    }

    /**
     * For weekdays recurrence with all 7 days checked, the second addProperty replaces
     * recurringType with the days id and repeatWeekdays is omitted. With, say, 3 days checked, the
     * weekdays id stays and repeatWeekdays is added.
     */
    fun getParametersForSubmitForm():JsonObject{
        val jsonObj = JsonObject()
        jsonObj.addProperty("visitDate",visitorDateFormat.format(startDate.time))
        jsonObj.addProperty("endDate",visitorDateFormat.format(endDate.time))
        jsonObj.addProperty("recurringType",recurringType.id)
        if(recurringType.id == RecurringTypeEnum.REPEAT_TYPE_WEEKDAYS.typeId){
            if(weekDaysAdapter.getCountOfCheckedWeekdays() == 7){
                jsonObj.addProperty("recurringType",RecurringTypeEnum.REPEAT_TYPE_DAYS.typeId)
            }else {
                jsonObj.addProperty("repeatWeekdays", weekDaysAdapter.getWeekDaysRepeatString())
            }
        }
        // The notify checkbox state is sent as the confirmation flag.
        jsonObj.addProperty("confirmation",viewBinding.chkNotify.isChecked)
        jsonObj.add("visitors",visitorTempAdapter.getVisitorToJsonArray())
        return jsonObj
    }

    /**
     * The != false comparison treats a null response, null data and an empty list alike: all three
     * hide the theme list and label, and only a non-empty list shows them.
     */
    fun updateDataIntoUI(response: DataRespond<List<VisitorTheme>>?) {
        if(response?.data?.isNullOrEmpty() != false){
            viewBinding.lstTheme.visibility = View.GONE
            viewBinding.lblTheme.visibility = View.GONE
        }else{
            viewBinding.lstTheme.visibility = View.VISIBLE
            viewBinding.lblTheme.visibility = View.VISIBLE
        }
    }


    companion object {
        private const val TAG = "LayoutRegularVisitMan"
    }

    /**
     * Every show() wipes earlier input through resetForm().
     */
    fun show() {
        viewBinding.root.visibility  = View.VISIBLE
        resetForm()
    }

    /**
     * Hiding keeps the current field values, but the next show() resets them anyway.
     */
    fun hide() {
        viewBinding.root.visibility  = View.GONE
    }
}
