/*
 * Shows a mixed list of inbox entries, notices and activity records, in one RecyclerView, choosing
 * a row holder from each entry's inbox type. Every entry is run through Translator.translate
 * whenever a list is installed, in the constructor and in setDataList, so rows are translated
 * before they are bound. getItemViewType returns the entry's inboxType, which onCreateViewHolder
 * uses to pick the holder class and onBindViewHolder uses again to cast both holder and entry to
 * matching types. Both holder classes wrap the same item layout binding.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.notice

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.constant.inbox.InboxTypeEnum
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo
import com.bravalin.soprop.datamodel.database.model.notice.BaseInbox
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.databinding.ItemHomeTabNoticeListBinding
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.viewholder.ActivityInfoListViewHolder
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.viewholder.NoticeListViewHolder

class HomeNoticeListAdapter(private val act: BaseActivity<*>, private var dataList: List<BaseInbox>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater : LayoutInflater

    init {
        // Translation happens once per entry here, not at bind time, so a row bound later shows
        // the already translated values.
        for (item in dataList) Translator.translate(item)
        layoutInflater = LayoutInflater.from(act)
    }


    override fun getItemCount(): Int { return dataList.size }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeTabNoticeListBinding.inflate(layoutInflater, parent, false)

        // Any type id other than Notice or Activity falls through to a NoticeListViewHolder at the
        // end.
        if (viewType == InboxTypeEnum.Notice.typeID) {
            return NoticeListViewHolder(act, binding)
        } else if (viewType == InboxTypeEnum.Activity.typeID) {
            return ActivityInfoListViewHolder(act, binding)
        }

        return NoticeListViewHolder(act, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // The branches mirror onCreateViewHolder, so the holder cast always matches the class
        // created for this view type; unknown types are bound as notices.
        if (viewType == InboxTypeEnum.Notice.typeID) {
            (holder as NoticeListViewHolder).onBindViewHolder(dataList[position] as NoticeObj, position)
        } else if (viewType == InboxTypeEnum.Activity.typeID) {
            (holder as ActivityInfoListViewHolder).onBindViewHolder(dataList[position] as ActivityInfo, position)
        } else {
            (holder as NoticeListViewHolder).onBindViewHolder(dataList[position] as NoticeObj, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The raw inboxType is the view type, so only values equal to a known InboxTypeEnum typeID
        // get a dedicated holder.
        return dataList[position].inboxType
    }

    /**
     * Replaces the whole list, translates the new entries, then triggers a full refresh with no
     * diffing, so every visible row rebinds.
     */
    fun setDataList(dataList: List<BaseInbox>) {
        this.dataList = dataList

        for (item in dataList) Translator.translate(item)
        notifyDataSetChanged()
    }
}
