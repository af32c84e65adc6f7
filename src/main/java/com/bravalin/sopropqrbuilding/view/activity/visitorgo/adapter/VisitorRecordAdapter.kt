/*
 * Shows a list of visitor records in a RecyclerView: tapping a row opens a details dialog, and its
 * delete control goes through a confirmation dialog before the record is handed to the caller's
 * remove listener. The adapter creates one click listener and one delete listener and gives the
 * same pair to every view holder. Both listeners read the row position from the clicked view's tag
 * and use it to index into dataList. Callers replace the data with setDataList, which redraws the
 * whole list.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemVisitorgoHistoryBinding
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.VisitorRecord
import com.bravalin.sopropqrbuilding.view.activity.visitorgo.VisitorGoHistoryDetailsDialog

class VisitorRecordAdapter(val act: BaseActivity<*>,
                           @JvmField var dataList: List<VisitorRecord>,
                           val removeActionListener: SimpleActionListener)
    : RecyclerView.Adapter<VisitorRecordViewHolder>() {

    companion object {
        private const val TAG = "VisitorRecordAdapter"
    }

    interface SimpleActionListener {
        fun onFinished(data: VisitorRecord)
    }

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(act)
    /**
     * Pixel sizes are read once from dimension resources; top padding goes on the list's outer
     * edges and middle padding between neighbouring items.
     */
    private val paddingVerticalTop = act.resources.getDimensionPixelSize(R.dimen.visitorgo_history_list_padding_top)
    private val paddingVerticalCenter = act.resources.getDimensionPixelSize(R.dimen.visitorgo_history_list_padding_middle)
    private val paddingHorizontal = act.resources.getDimensionPixelSize(R.dimen.visitorgo_history_list_padding_horizontal)

    /**
     * This listener is shared by all rows, so the clicked view's tag must hold the row's Int
     * position.
     */
    private val onClick = object : GentleOnClickListener() {
        override fun onSingleClick(v: View) {
            val position = v.tag as Int
            VisitorGoHistoryDetailsDialog(act, dataList[position]).show()
        }
    }

    private val onDelete: DeleteClickListener =
        DeleteClickListener(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorRecordViewHolder {
        val binding = ItemVisitorgoHistoryBinding.inflate(mLayoutInflater, parent, false)
        return VisitorRecordViewHolder(act, binding, onClick, onDelete)
    }

    override fun onBindViewHolder(holderVisitorRecord: VisitorRecordViewHolder, position: Int) {
        val item = dataList[position]

        // Outer edges of the list get the top padding, gaps between items get the middle padding
        when {
            // A single item is both first and last, so it gets top padding on both sides.
            itemCount == 1 -> {
                holderVisitorRecord.view.llCardView.setPaddingRelative(
                    paddingHorizontal, paddingVerticalTop, paddingHorizontal, paddingVerticalTop)
            }
            // With three items, position 0 gets top then middle, position 2 gets middle then top,
            // and position 1 gets middle on both sides; an empty list binds nothing.
            itemCount > 1 -> {
                if (position == 0) {
                    holderVisitorRecord.view.llCardView.setPaddingRelative(
                        paddingHorizontal, paddingVerticalTop, paddingHorizontal, paddingVerticalCenter)
                } else if (position == itemCount - 1) {
                    holderVisitorRecord.view.llCardView.setPaddingRelative(
                        paddingHorizontal, paddingVerticalCenter, paddingHorizontal, paddingVerticalTop)
                } else {
                    holderVisitorRecord.view.llCardView.setPaddingRelative(
                        paddingHorizontal, paddingVerticalCenter, paddingHorizontal, paddingVerticalCenter)
                }
            }
        }

        holderVisitorRecord.onBind(item, position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setDataList(data: List<VisitorRecord>?) {
        Log.i(TAG, "setDataList(), size: ${data?.size}")
        // A null list becomes an empty one, so itemCount still returns zero.
        dataList = data ?: ArrayList()
        notifyDataSetChanged()
    }

}
