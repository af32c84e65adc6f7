/*
 * Shows a list of plain strings in a RecyclerView, one text row each. Every row is tagged with the
 * history position given to the adapter and shares one click listener. A tap therefore identifies
 * the history entry, not the row. setDataList replaces both values and rebinds all rows.
 */
package com.bravalin.sopropqrbuilding.viewmodel.visitorgo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.databinding.VisitorgoHistoryWeekdayBinding

class VisitorGoHistoryWeekDayAdapter(
    private val act: BaseActivity<*>,
    private var dataList: List<String>,
    private var visitorGoHistoryPosition: Int,
    private val onClickListener: GentleOnClickListener,
) : RecyclerView.Adapter<VisitorGoHistoryWeekDayAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(act)

    inner class ViewHolder(val viewBinding: VisitorgoHistoryWeekdayBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        init {
            // Attached once per holder at creation; recycling keeps the listener, and onBind
            // refreshes only the tag and text.
            viewBinding.root.setOnClickListener(onClickListener)
        }

        fun onBind(data: String, visitorGoHistoryPosition: Int) {
            // Every row gets the same tag, so the listener cannot tell rows of one list apart.
            viewBinding.root.tag = visitorGoHistoryPosition
            viewBinding.txtDesc.text = data
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = VisitorgoHistoryWeekdayBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(dataList[position], visitorGoHistoryPosition)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Unlike the visitor-name adapter, this takes a non-null list, and it rebinds every row so
     * existing rows pick up the new tag.
     */
    fun setDataList(dataList: List<String>, visitorGoHistoryPosition: Int) {
        this.dataList = dataList
        this.visitorGoHistoryPosition = visitorGoHistoryPosition
        notifyDataSetChanged()
    }
}
