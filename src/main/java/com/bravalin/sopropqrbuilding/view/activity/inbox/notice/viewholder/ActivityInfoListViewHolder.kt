/*
 * Shows one ActivityInfo as a row of the home notice list and opens NoticeDetailsAct when the row
 * is tapped. The click listener is attached once in init, while onBindViewHolder stores the
 * current item as the root view's tag, so a click reads whichever item was bound last. A click
 * before any bind has no ActivityInfo tag to cast. Binding sets the background by read state, a
 * fixed blue bar and alarm icon, the title, and the post date reformatted for display.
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
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemHomeTabNoticeListBinding
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.NoticeDetailsAct
import java.text.SimpleDateFormat
import java.util.Locale

class ActivityInfoListViewHolder(
    private val context: Context,
    private val viewBinding: ItemHomeTabNoticeListBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Both colours are resolved once per holder instead of on every bind.
     */
    private val colorUnRead: Int
    private val colorRead: Int

    init {
        colorUnRead = Color.WHITE
        colorRead = ContextCompat.getColor(context, R.color.whitesmoke_1)

        viewBinding.root.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                val data = v.tag as ActivityInfo

                val intent = Intent(context, NoticeDetailsAct::class.java)

                Log.i(javaClass.simpleName, "onSingleClick(), data.activityId:" + data.activityId + ", data.getInboxType():" + data.inboxType)

                // NoticeDetailsAct gets the activityId under the same notice-id key that
                // NoticeListViewHolder uses for buildingNoticeId.
                intent.putExtra("EXTRA_NOTICE_ID", data.activityId)
                intent.putExtra("EXTRA_NOTICE_TYPE_ID", data.inboxType)

                context.startActivity(intent)
            }
        })
    }

    fun onBindViewHolder(data: ActivityInfo, position: Int) {
        Log.i(javaClass.simpleName, "onBindViewHolder(), data.activityId:" + data.activityId + ", data.getInboxType():" + data.inboxType)

        //set data to view
        val root = viewBinding.root
        root.tag = data

        // Every bind sets one of the two colours, so a recycled row never keeps the previous
        // item's background.
        if (data.isReadLocally) {
            viewBinding.llBackground.setBackgroundColor(colorRead)
        } else {
            viewBinding.llBackground.setBackgroundColor(colorUnRead)
        }

        val color = ContextCompat.getColor(context, R.color.lightcornflowerblue)
        viewBinding.imgEmergencyBar.setBackgroundColor(color)

        viewBinding.imgNoticeTypeIcon.setImageResource(R.drawable.icn_red_alarm_copy)

        val noticeTitle = viewBinding.txtNoticeTitle
        noticeTitle.text = data.Title

        val noticePostFromDateSdf = SimpleDateFormat(context.getString(R.string.date_time_format), Locale.ENGLISH)
        val showDateSdf = SimpleDateFormat(context.getString(R.string.date_time_without_seconds), Locale.ENGLISH)

        var postFromDate: String
        try {
            // The stored date is parsed with the full pattern and printed again with the pattern
            // without seconds. A null date becomes an empty string, which parse rejects, so it and
            // any malformed date leave the description blank.
            postFromDate = showDateSdf.format(noticePostFromDateSdf.parse(data.postFromDate ?: ""))
        } catch (e: Exception) {
            postFromDate = ""
        }

        val txtDesc = viewBinding.txtDesc
        txtDesc.text = postFromDate
    }
}
