/*
 * Shows inbox messages in a RecyclerView and opens a details screen for the tapped one. Every
 * message is passed through Translator when the adapter is built and again on each setData call,
 * before it is bound. onBindViewHolder writes the row's position into its tag, and the one shared
 * click listener reads it back to pick the message and send its msgId as EXTRA_NOTICE_ID. The two
 * date formats are built once from string resources and passed to every bind.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.adapter

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxObj
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemInboxInboxListBinding
import com.bravalin.sopropqrbuilding.view.activity.inbox.InboxListDetailsAct

import java.text.SimpleDateFormat
import java.util.Locale

class InboxListAdapter(val act: BaseActivity<*>, private var dataList: List<InBoxObj>) : RecyclerView.Adapter<InboxListItemViewHolder>() {

    private val layoutInflater = LayoutInflater.from(act)
    init {
        // getItemId returns the position, so an id belongs to a row slot and not to a particular
        // message.
        setHasStableIds(true)

        dataList.forEach {
            Translator.translate(it)
        }
    }
    private val onClick = object  : GentleOnClickListener(){
        override fun onSingleClick(v: View) {
            // This needs onBindViewHolder to have stored an Int position in the tag, and the cast
            // throws if the tag holds anything else.
            val pos = v.tag as Int
            val data = dataList[pos]
            Log.i(javaClass.simpleName, "onClick() , data.getInboxType():${data.inboxType}")

            val targetIntent = Intent(act, InboxListDetailsAct::class.java)
            targetIntent.putExtra("EXTRA_NOTICE_ID", data.msgId)
            act.startActivity(targetIntent)
        }

    }

    private val dateTimeToFormat = SimpleDateFormat(act.getString(R.string.date_time_without_seconds), Locale.ENGLISH)
    private val fromFormat = SimpleDateFormat(act.getString(R.string.date_time_format), Locale.ENGLISH)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxListItemViewHolder {
        val viewBinding = ItemInboxInboxListBinding.inflate(layoutInflater, parent, false)
        return InboxListItemViewHolder(viewBinding).apply {
            viewBinding.root.setOnClickListener(onClick)
        }
    }

    override fun onBindViewHolder(holder: InboxListItemViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.onBind(dataList[position], fromFormat, dateTimeToFormat)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The view type is the message's inboxType. onCreateViewHolder ignores it, so every type is
     * inflated with the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].inboxType
    }

    fun setData(dataList : List<InBoxObj>){
        dataList.forEach {
            Translator.translate(it)
        }
        this.dataList = dataList
        // The whole list is replaced and every row redrawn, with no item-level change events.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
