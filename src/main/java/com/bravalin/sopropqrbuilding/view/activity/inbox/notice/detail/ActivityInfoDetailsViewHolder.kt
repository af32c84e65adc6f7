/*
 * Fills the shared notice-details layout from an ActivityInfo record. It handles the title, date
 * range, time, location, a reformatted post date, auto-linked introduction text and a list of
 * attached images. The owning activity calls its hooks in order: setDataAsRead stores the read
 * flag in the database, and setupBodyUI configures the views once. updateDataIntoUI then writes
 * the text, and updateAttachment loads the images from the database. The bottom bar is always
 * hidden for this kind of record.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.notice.detail

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.viewmodel.deco.SimpleHorizontalSpaceDeco
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfoImage
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityNoticeDetailsBinding
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.NoticeAttachmentAdapter
import com.bravalin.sopropqrbuilding.viewmodel.inbox.AutoLinkFormatter
import java.text.SimpleDateFormat
import java.util.Locale

class ActivityInfoDetailsViewHolder(
    act: BaseActivity<*>,
    private val dataObj: ActivityInfo,
    private val viewBinding: ActivityNoticeDetailsBinding
) : BaseInboxDetailsViewHolder(act) {

    /**
     * The database handle is obtained once per holder and shared by the read-flag update and the
     * attachment query.
     */
    private val db = AppDatabase.getDatabase(act.myApp)

    /**
     * Created on the first updateAttachment call that finds images; later calls only replace its
     * list.
     */
    private var noticeAttachmentAdapter: NoticeAttachmentAdapter? = null

    override fun setDataAsRead() {
        // The record is translated before it is saved, so the row written back holds the
        // translated fields along with the read flag.
        Translator.translate(dataObj)
        dataObj.isReadLocally = true
        db.activityInfoDao.update(dataObj)
    }

    override fun setupBodyUI() {
        // Each call adds one more decoration, so calling this again would stack the spacing.
        viewBinding.lstNoticeAttachment.addItemDecoration(
            SimpleHorizontalSpaceDeco(
                act,
                act.resources.getDimensionPixelSize(R.dimen.notice_details_act_attachment_deco_center),
                act.resources.getDimensionPixelSize(R.dimen.notice_details_act_attachment_deco_start_end)
            )
        )
        // LinkMovementMethod makes the spans added by AutoLinkFormatter respond to taps.
        viewBinding.lblContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun updateDataIntoUI() {
        Translator.translate(dataObj)

        val bgColor = ContextCompat.getColor(act, R.color.lightcornflowerblue)
        viewBinding.imgEmergencyBar.setBackgroundColor(bgColor)
        viewBinding.imgNoticeTypeIcon.setImageResource(R.drawable.icn_red_alarm_copy)

        viewBinding.txtDate.text = dataObj.DisplayDateRange ?: ""
        viewBinding.txtTime.text = dataObj.DisplayTime ?: ""
        viewBinding.txtLocation.text = dataObj.Location ?: ""
        viewBinding.txtNoticeTitle.text = dataObj.Title ?: ""

        // The post date is parsed with one pattern and printed with a pattern that has no seconds,
        // both in English locale. A missing or empty date, a null parse result or any parse
        // exception gives an empty string.
        val desc =
            if (!dataObj.postFromDate.isNullOrEmpty()) {
                val parserSDF = SimpleDateFormat(act.getString(R.string.date_time_format), Locale.ENGLISH)
                val formatterSDF = SimpleDateFormat(act.getString(R.string.date_time_without_seconds), Locale.ENGLISH)

                try {
                    val date = parserSDF.parse(dataObj.postFromDate ?: "")
                    date?.let {
                        formatterSDF.format(it)
                    } ?: ""
                } catch (exception: Exception) {
                    ""
                }
            } else {
                ""
            }

        viewBinding.txtDesc.text = desc
        val content = dataObj.Introduction ?: ""
        viewBinding.lblContent.run {
            if (content.isNullOrEmpty()) {
                text = ""
            } else {
                text = AutoLinkFormatter.prepareAutoLinkInText(act, content)
            }
        }

        // The bottom bar is hidden whatever the record contains.
        viewBinding.llBottom.visibility = View.GONE
    }

    override fun updateAttachment() {
        val listAttachment = db.activityInfoImageDao.getById(dataObj.activityId)
        // A null or empty result hides the attachment list entirely.
        if (listAttachment.isNullOrEmpty()) {
            viewBinding.lstNoticeAttachment.visibility = View.GONE
        } else {
            val noticeAttachmentList = arrayListOf<ActivityInfoImage>()
            for (att in listAttachment) {
                noticeAttachmentList.add(att)
            }

            viewBinding.lstNoticeAttachment.visibility = View.VISIBLE
            // Reusing the adapter keeps the list's existing adapter on repeat calls instead of
            // attaching a new one.
            if (noticeAttachmentAdapter == null) {
                noticeAttachmentAdapter = NoticeAttachmentAdapter(act, noticeAttachmentList)
                viewBinding.lstNoticeAttachment.adapter = noticeAttachmentAdapter
            } else {
                noticeAttachmentAdapter?.setDataList(noticeAttachmentList)
            }
        }
    }
}
