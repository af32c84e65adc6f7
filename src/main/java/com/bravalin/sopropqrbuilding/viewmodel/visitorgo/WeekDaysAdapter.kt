/*
 * Shows a list of weekdays as checkboxes and keeps each item's isChecked in step with what the
 * user ticks. The list comes from WeeDaysFactory.getAll at construction and can be replaced
 * through setDataList. Each row's checkbox stores its position in its tag, and the change listener
 * uses it to find the item to update. The query methods then summarize the checked items: whether
 * any is checked, how many are, and their ids joined by semicolons.
 */
package com.bravalin.sopropqrbuilding.viewmodel.visitorgo

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.visitorgo.WeekDaysItem
import com.bravalin.sopropqrbuilding.databinding.VisitorgoRegisterRepeatWeekdayBinding
import com.bravalin.sopropqrbuilding.model.visitorgo.WeeDaysFactory

class WeekDaysAdapter(val act: BaseActivity<*>): RecyclerView.Adapter<WeekDaysAdapter.MyViewHolder>() {
    companion object {
        private const val TAG = "WeekDaysAdapter"
    }

    private var dataList: ArrayList<WeekDaysItem>
    private val mLayoutInflater: LayoutInflater

    init {
        dataList = WeeDaysFactory.getAll(act)
    }

    /**
     * ViewHolder class
     */
    inner class MyViewHolder(val view: VisitorgoRegisterRepeatWeekdayBinding): RecyclerView.ViewHolder(view.root) {
        init {
            // The listener also fires when onBind sets isChecked, so it then writes back the value
            // the item already holds.
            view.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.requestFocus()
                act.hideKeyBoard(buttonView)
                val index = buttonView.tag as Int
                val weekDaysItem = dataList[index]
                Log.i(TAG, "onCheckedChanged(), index:${index}, weekDay:${weekDaysItem.strWeekDays}, isChecked:${buttonView.isChecked}")

                weekDaysItem.isChecked = buttonView.isChecked
            }
        }

        fun onBind(data: WeekDaysItem, position: Int) {
            // The tag must be set before isChecked below, because the listener that fires from
            // that assignment reads the tag to pick the item.
            view.checkBox.tag = position
            view.checkBox.text = data.strWeekDays
            view.checkBox.isChecked = data.isChecked
        }
    }

    init {
        mLayoutInflater = LayoutInflater.from(act)
        Log.i(TAG, "WeekDaysAdapter()")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: VisitorgoRegisterRepeatWeekdayBinding = VisitorgoRegisterRepeatWeekdayBinding.inflate(mLayoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.onBind(dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getItem(position: Int): WeekDaysItem {
        return dataList[position]
    }

    fun setDataList(dataList: ArrayList<WeekDaysItem>?) {
        Log.i(TAG, "setDataList(), size:${dataList?.size}")
        // A null list becomes an empty one, so the count and the query methods return false, 0 or
        // an empty string rather than throwing.
        this.dataList = dataList ?: ArrayList()
        notifyDataSetChanged()
    }

    /**
     * This is false for an empty list and true as soon as one item is checked.
     */
    fun hasRepeatWeekDay(): Boolean {
        var result = false
        for (weekDaysItem: WeekDaysItem in dataList) {
            if (weekDaysItem.isChecked) {
                result = true
            }
        }
        return result
    }

    fun getCountOfCheckedWeekdays(): Int {
        var result = 0
        for (weekDaysItem: WeekDaysItem in dataList) {
            if (weekDaysItem.isChecked) {
                result++
            }
        }
        return result
    }

    fun getWeekDaysRepeatString(): String {
        var result = ""
        for (weekDaysItem: WeekDaysItem in dataList) {
            if (weekDaysItem.isChecked) {
                result += "${weekDaysItem.id};"
            }
        }
        // For checked ids 1 and 3, the loop builds "1;3;" and this step trims it to "1;3"; with
        // nothing checked, the result stays empty.
        if (result.isNotEmpty() && result.last() == ';') {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    fun uncheckAllItems() {
        for (weekDaysItem: WeekDaysItem in dataList) {
            weekDaysItem.isChecked = false
        }
        // Visible rows must rebind, or their checkboxes would still show as ticked.
        notifyDataSetChanged()
    }
}
