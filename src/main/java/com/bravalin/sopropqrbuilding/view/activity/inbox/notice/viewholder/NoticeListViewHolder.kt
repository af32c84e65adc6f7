/*
 * Binds a NoticeObj into a home notice list row and, on tap, opens NoticeDetailsAct with its
 * buildingNoticeId and inboxType. The listener set in init reads the item back from the root
 * view's tag, which onBindViewHolder writes on each bind, so the tag must hold a NoticeObj before
 * the row can be clicked. Emergency notices get an orange bar and a danger icon, and all others
 * get blue and an alarm icon. The post date is reformatted to drop seconds.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.notice.viewholder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.bravalin.soprop.datamodel.constant.inbox.NoticeType
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemHomeTabNoticeListBinding
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.NoticeDetailsAct
import java.text.SimpleDateFormat
import java.util.Locale

class NoticeListViewHolder(private val context: Context, private val viewBinding: ItemHomeTabNoticeListBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    private val colorUnRead: Int
    private val colorRead: Int

    init {
        colorUnRead = Color.WHITE
        colorRead = ContextCompat.getColor(context, R.color.whitesmoke_1)

        viewBinding.root.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                // The cast relies on the tag written in onBindViewHolder, because the holder keeps
                // no other reference to its item.
                val data = v.tag as NoticeObj

                val intent = Intent(context, NoticeDetailsAct::class.java)

                Log.i(javaClass.simpleName, "onSingleClick(), data.buildingNoticeId:" + data.buildingNoticeId + ", data.getInboxType():" + data.inboxType)

                intent.putExtra("EXTRA_NOTICE_ID", data.buildingNoticeId)
                intent.putExtra("EXTRA_NOTICE_TYPE_ID", data.inboxType)

                context.startActivity(intent)
            }
        })
    }

    fun onBindViewHolder(data: NoticeObj, position: Int) {

        //set data to view
        val root = viewBinding.root
        root.tag = data

        // Read rows use the whitesmoke colour and unread rows plain white, both taken from the
        // fields set in init.
        if (data.isReadLocally) {
            viewBinding.llBackground.setBackgroundColor(colorRead)

        } else {
            viewBinding.llBackground.setBackgroundColor(colorUnRead)

        }

        // Only a noticeType equal to the emergency type ID takes this branch. Each branch sets
        // both the bar colour and the icon, so a recycled row cannot keep the other style.
        if (data.noticeType == NoticeType.TYPE_EMERGENCY.typeID) {
            val color = ContextCompat.getColor(context, R.color.outrageousorange)
            viewBinding.imgEmergencyBar.setBackgroundColor(color)

            viewBinding.imgNoticeTypeIcon.setImageResource(R.drawable.icn_red_dangerous)

        } else {
            val color = ContextCompat.getColor(context, R.color.lightcornflowerblue)
            viewBinding.imgEmergencyBar.setBackgroundColor(color)

            viewBinding.imgNoticeTypeIcon.setImageResource(R.drawable.icn_red_alarm_copy)

        }

        val txtNoticeTitle = viewBinding.txtNoticeTitle
        txtNoticeTitle.text = data.NoticeTitle

        // The patterns come from string resources and use Locale.ENGLISH, so parsing and output do
        // not follow the device locale.
        val noticePostFromDateSDF = SimpleDateFormat(context.getString(R.string.date_time_format), Locale.ENGLISH)
        val showDateSDF = SimpleDateFormat(context.getString(R.string.date_time_without_seconds), Locale.ENGLISH)
        var postFromDate: String
        try {
            postFromDate = showDateSDF.format(noticePostFromDateSDF.parse(data.postFromDate ?: ""))

        } catch (e: Exception) {
            // A null, empty or unparseable postFromDate leaves the description empty instead of
            // failing the bind.
            postFromDate = ""

        }
        val txtDesc = viewBinding.txtDesc
        txtDesc.text = postFromDate
    }
}
