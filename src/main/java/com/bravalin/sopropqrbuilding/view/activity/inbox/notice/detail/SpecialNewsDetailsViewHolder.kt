/*
 * Shows a SpecialNews item in the layout used for notice details. It always uses the non-emergency
 * style, hides the date, time, location and body content, and shows the title and the effective
 * date. The bottom bar depends only on the reference number, and the contact and calendar buttons
 * are always hidden. Attachments are loaded by specialNewsId into the same adapter type that
 * notices use; the adapter is created once and then refreshed. Marking the item as read changes
 * nothing.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.notice.detail

import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.viewmodel.deco.SimpleHorizontalSpaceDeco
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNews
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNewsImg
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityNoticeDetailsBinding
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.NoticeAttachmentAdapter

class SpecialNewsDetailsViewHolder (
    act: BaseActivity<*>, private val dataObj: SpecialNews,
    private val viewBinding: ActivityNoticeDetailsBinding
): BaseInboxDetailsViewHolder(act) {

    /**
     * Used here only to load attachment images.
     */
    private var db: AppDatabase = AppDatabase.getDatabase(act.myApp)
    /**
     * Created on the first non-empty attachment load and reused for later refreshes.
     */
    private var noticeAttachmentAdapter: NoticeAttachmentAdapter? = null


    override fun setupBodyUI() {
        Log.i(this::class.java.simpleName, "setupBodyUI() ")
        AnalyticsManager.setScreenName(act.myApp, "Notice", dataObj.engTitle)
        // Each call adds one more decoration, so running this setup twice would double the
        // spacing.
        viewBinding.lstNoticeAttachment.addItemDecoration(
            SimpleHorizontalSpaceDeco(
                act,
                act.resources.getDimensionPixelSize(R.dimen.notice_details_act_attachment_deco_center),
                act.resources.getDimensionPixelSize(R.dimen.notice_details_act_attachment_deco_start_end)))

        viewBinding.lblContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun updateDataIntoUI() {
        Log.i(this::class.java.simpleName, "updateDataIntoUI()")

        // Runs before Title and EffectiveDate are read, so both show translated values.
        Translator.translate(dataObj)

        // Always uses the non-emergency colour and icon, because special news has no type check.
        viewBinding.imgEmergencyBar.setBackgroundColor(ContextCompat.getColor(act, R.color.lightcornflowerblue))
        viewBinding.imgNoticeTypeIcon.setImageResource(R.drawable.icn_red_alarm_copy)

        // These views are hidden rather than filled, and nothing in this class makes them visible
        // again.
        viewBinding.txtDate.visibility = View.GONE
        viewBinding.txtTime.visibility = View.GONE
        viewBinding.txtLocation.visibility = View.GONE

        viewBinding.txtNoticeTitle.text =
            dataObj.Title ?: ""

        // The effective date is shown exactly as stored, without the reparsing that notices get.
        viewBinding.txtDesc.text = dataObj.EffectiveDate ?: ""

        viewBinding.lblContent.visibility = View.GONE
        // Only the reference number decides the bottom bar. For example, refNo "R1" shows the bar
        // with the reference text and both buttons hidden.
        if(dataObj.refNo.isNullOrEmpty()) {
            viewBinding.llBottom.visibility = View.GONE
        } else {
            viewBinding.llBottom.visibility = View.VISIBLE

            if(dataObj.refNo.isNullOrEmpty()) {
                viewBinding.txtReferenceNo.visibility = View.GONE
            } else {
                viewBinding.txtReferenceNo.text =
                    act.getString(R.string.notice_details_reference_no, dataObj.refNo ?: "")
                viewBinding.txtReferenceNo.visibility = View.VISIBLE
            }

            // Contact and calendar actions are never offered for special news, so both stay hidden
            // whenever the bar is shown.
            viewBinding.btnContactUs.visibility = View.GONE
            viewBinding.btnAddToCalendar.visibility = View.GONE
        }
    }

    override fun updateAttachment() {
        Log.i(this::class.java.simpleName, "updateAttachment() ")
        // Images are looked up by specialNewsId; a null or empty result hides the list.
        val imgList = db.specialNewsImageDao.getDataById(dataObj.specialNewsId)
        if(imgList.isNullOrEmpty()) {
            viewBinding.lstNoticeAttachment.visibility = View.GONE
        } else {
            // The rows are copied into a new ArrayList, and that list is what the adapter
            // receives.
            val noticeImgList: ArrayList<SpecialNewsImg> = arrayListOf()
            imgList.forEach {
                noticeImgList.add(it)
            }
            viewBinding.lstNoticeAttachment.visibility = View.VISIBLE
            // The first load creates and attaches the adapter; later loads only replace its data
            // list.
            if(noticeAttachmentAdapter == null) {
                noticeAttachmentAdapter = NoticeAttachmentAdapter(act, noticeImgList)
                viewBinding.lstNoticeAttachment.adapter = noticeAttachmentAdapter
            } else {
                noticeAttachmentAdapter?.setDataList(noticeImgList)
            }
        }
    }

    /**
     * Leaves both the item and the database unchanged, so special news keeps no read state from
     * this screen.
     */
    override fun setDataAsRead() {

    }
}
