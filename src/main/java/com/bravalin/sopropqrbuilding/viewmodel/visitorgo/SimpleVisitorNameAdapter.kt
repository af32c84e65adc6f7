/*
 * Shows visitor names in a RecyclerView, each formatted with a localized title chosen by the
 * visitor's title id. Every row gets the same tag, the history position given to the adapter, and
 * shares one click listener. The listener can therefore tell which history entry was tapped, but
 * not which visitor. setDataList replaces both the list and the position, then rebinds all rows.
 */
package com.bravalin.sopropqrbuilding.viewmodel.visitorgo

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.VisitorgoItemHistoryVisitorBinding
import com.bravalin.sopropqrbuilding.model.constant.visitorgo.PersonTitleType
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.Visitor

class SimpleVisitorNameAdapter(
    private val act: BaseActivity<*>,
    private var dataList: List<Visitor>,
    private var visitorGoHistoryPosition: Int,
    private val onClickListener: GentleOnClickListener,
) : RecyclerView.Adapter<SimpleVisitorNameAdapter.ViewHolder>() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(act)

    inner class ViewHolder(val view: VisitorgoItemHistoryVisitorBinding) : RecyclerView.ViewHolder(view.root) {

        init {
            // The listener is attached once, when the holder is created; recycled holders keep it,
            // and onBind only updates the tag.
            view.root.setOnClickListener(onClickListener)
        }

        fun onBind(data: Visitor, visitorGoHistoryPosition:Int) {
            // The tag is the parent history position, not this row's adapter position, so every
            // row carries the same value.
            view.root.tag = visitorGoHistoryPosition
            view.txtDesc.text = getFullNameByLanguage(data)
        }

        private fun getFullNameByLanguage(data: Visitor): String {
            val title = data.title
            val name = data.name

            // The title is matched against the PersonTitleType ids; any other value falls back to
            // the Mr form.
            return when (title) {
                PersonTitleType.TYPE_MR.titleID -> {
                    // Each title resource is used as a String.format pattern, with name as its
                    // only argument.
                    String.format(act.getString(R.string.mr), name)
                }
                PersonTitleType.TYPE_MRS.titleID -> {
                    String.format(act.getString(R.string.mrs), name)
                }
                PersonTitleType.TYPE_MISS.titleID -> {
                    String.format(act.getString(R.string.miss), name)
                }
                else -> {
                    String.format(act.getString(R.string.mr), name)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = VisitorgoItemHistoryVisitorBinding.inflate(mLayoutInflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(dataList[position], visitorGoHistoryPosition)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    fun setDataList(dataList: List<Visitor>?, visitorGoHistoryPosition: Int) {
        Log.i(TAG, "setDataList(), size: " + dataList?.size)
        // A null list becomes empty, so getItemCount returns 0 instead of failing.
        this.dataList = dataList ?: ArrayList()
        this.visitorGoHistoryPosition = visitorGoHistoryPosition
        // Rebinding every row is also how the new position tag reaches rows already on screen.
        notifyDataSetChanged()
    }

    companion object {
        private const val TAG = "VisitorRecordAdapter"
    }
}
