/*
 * Fills the notice-details layout from one NoticeObj. setupBodyUI prepares the views once, and
 * updateDataIntoUI translates the object and writes its fields into them. updateAttachment loads
 * the notice's images from the database into a horizontal list, and setDataAsRead marks the notice
 * as read and saves it. The bottom bar, which holds the reference number and the contact and
 * calendar buttons, appears only when at least one of those has data. The database handle and the
 * attachment adapter are kept in fields, so repeated updates reuse the same adapter.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.notice.detail

import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.viewmodel.deco.SimpleHorizontalSpaceDeco
import com.bravalin.soprop.datamodel.constant.inbox.NoticeType
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.notice.NoticeImage
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityNoticeDetailsBinding
import com.bravalin.sopropqrbuilding.model.notice.CalendarGateway
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.NoticeAttachmentAdapter
import com.bravalin.sopropqrbuilding.viewmodel.inbox.AutoLinkFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class NoticeDetailsViewHolder(
    act: BaseActivity<*>, private val dataObj: NoticeObj,
    private val viewBinding: ActivityNoticeDetailsBinding
): BaseInboxDetailsViewHolder(act) {

    /**
     * Opened from the app object and used both to load attachments and to save the read flag.
     */
    private var db: AppDatabase = AppDatabase.getDatabase(act.myApp)
    /**
     * Created on the first non-empty attachment load and reused afterwards, so later loads only
     * replace its data list.
     */
    private var noticeAttachmentAdapter: NoticeAttachmentAdapter? = null


    override fun setupBodyUI() {
        Log.i(this::class.java.simpleName, "setupBodyUI() ")
        AnalyticsManager.setScreenName(act.myApp, "Notice", dataObj.engNoticeTitle)
        // addItemDecoration adds to the existing decorations rather than replacing them, so
        // calling setupBodyUI twice would stack two spacings.
        viewBinding.lstNoticeAttachment.addItemDecoration(
            SimpleHorizontalSpaceDeco(
                act,
                act.resources.getDimensionPixelSize(R.dimen.notice_details_act_attachment_deco_center),
                act.resources.getDimensionPixelSize(R.dimen.notice_details_act_attachment_deco_start_end)))


        // Makes the link spans built by AutoLinkFormatter in updateDataIntoUI respond to taps;
        // without it they are drawn but cannot be opened.
        viewBinding.lblContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun updateDataIntoUI() {
        Log.i(this::class.java.simpleName, "updateDataIntoUI() ")

        // Runs before any field is read, so every text below shows the translated values.
        Translator.translate(dataObj)

        // Emergency notices get the orange bar and the danger icon; every other type gets the blue
        // bar.
        if(dataObj.noticeType == NoticeType.TYPE_EMERGENCY.typeID) {
            viewBinding.imgEmergencyBar.setBackgroundColor(ContextCompat.getColor(act, R.color.outrageousorange))
            viewBinding.imgNoticeTypeIcon.setImageResource(R.drawable.icn_red_dangerous)
        } else {
            viewBinding.imgEmergencyBar.setBackgroundColor(ContextCompat.getColor(act, R.color.lightcornflowerblue))
            viewBinding.imgNoticeTypeIcon.setImageResource(R.drawable.icn_red_alarm_copy)
        }

        viewBinding.txtDate.text =
            dataObj.DisplayDateRange ?: ""
        viewBinding.txtTime.text = dataObj.DisplayTime ?: ""

        viewBinding.txtLocation.text =
            dataObj.Location ?: ""

        viewBinding.txtNoticeTitle.text =
            dataObj.NoticeTitle ?: ""

        // The post date is parsed with the full date_time_format pattern and formatted again with
        // the pattern without seconds; an empty value, a failed parse or a null result gives an
        // empty string. Locale.ENGLISH makes parsing independent of the device locale.
        viewBinding.txtDesc.text =
            if(dataObj.postFromDate.isNullOrEmpty()) ""
            else {
                val df = SimpleDateFormat(
                    act.getString(R.string.date_time_format),
                    Locale.ENGLISH
                )
                val outDF = SimpleDateFormat(
                    act.getString(R.string.date_time_without_seconds),
                    Locale.ENGLISH
                )
                try {
                    val outputDate = dataObj.postFromDate?.run {df.parse(this)?.run {outDF.format(this)}}
                    outputDate ?: ""
                } catch (e: RuntimeException) {""}
                catch (e: ParseException) {""}
            }

        // A null or empty description clears the content, so no text from an earlier bind stays on
        // screen.
        if(dataObj.Description.isNullOrEmpty()) {
            viewBinding.lblContent.text = ""
        } else {
            viewBinding.lblContent.text = AutoLinkFormatter.prepareAutoLinkInText(act, dataObj.Description?:"")
        }

        // Uses the same three conditions as the checks inside, so the whole bar is hidden instead
        // of showing as an empty container.
        if(isBottomLayoutShouldHidden(dataObj)) {
            viewBinding.llBottom.visibility = View.GONE
        } else {
            viewBinding.llBottom.visibility = View.VISIBLE

            // Each control is set both ways because view state persists between calls.
            if(dataObj.refNo.isNullOrEmpty()) {
                viewBinding.txtReferenceNo.visibility = View.GONE
            } else {
                viewBinding.txtReferenceNo.text =
                    act.getString(R.string.notice_details_reference_no, dataObj.refNo ?: "")
                viewBinding.txtReferenceNo.visibility = View.VISIBLE
            }

            if(dataObj.phone.isNullOrEmpty()) {
                viewBinding.btnContactUs.visibility = View.GONE
            } else {
                viewBinding.btnContactUs.visibility = View.VISIBLE
                viewBinding.btnContactUs.setOnClickListener(object : GentleOnClickListener() {
                    override fun onSingleClick(v: View) {
                        showAskToContactUsDialog(dataObj)
                    }
                })
            }

            // "NONE" is treated like a missing recurrence; any other value offers the
            // add-to-calendar action.
            if(dataObj.eventRecurrence != null && dataObj.eventRecurrence != "NONE") {
                viewBinding.btnAddToCalendar.visibility = View.VISIBLE
                viewBinding.btnAddToCalendar.setOnClickListener(object : GentleOnClickListener() {
                    override fun onSingleClick(v: View) {
                        CalendarGateway.addToCalendar(act, dataObj)
                    }
                })
            } else {
                viewBinding.btnAddToCalendar.visibility = View.GONE
            }
        }
    }

    /**
     * True only when refNo and phone are both null or empty and the recurrence is null or "NONE".
     * For example, refNo "", phone null and recurrence "NONE" give true, while phone "123" gives
     * false.
     */
    private fun isBottomLayoutShouldHidden(dataObj: NoticeObj): Boolean {
        return dataObj.refNo.isNullOrEmpty() &&
                dataObj.phone.isNullOrEmpty() &&
                (dataObj.eventRecurrence == null || dataObj.eventRecurrence == "NONE")
    }

    override fun updateAttachment() {
        Log.i(this::class.java.simpleName, "updateAttachment() ")
        // Images are looked up by buildingNoticeId; a null or empty result hides the list.
        val imgList = db.noticeImageDao.getById(dataObj.buildingNoticeId)
        if(imgList.isNullOrEmpty()) {
            viewBinding.lstNoticeAttachment.visibility = View.GONE
        } else {
            // The rows are copied into a new ArrayList, and that list is what the adapter
            // receives.
            val noticeImgList: ArrayList<NoticeImage> = arrayListOf()
            imgList.forEach {
                noticeImgList.add(it)
            }
            viewBinding.lstNoticeAttachment.visibility = View.VISIBLE
            // The first load creates the adapter and attaches it to the list; later loads only
            // replace its data.
            if(noticeAttachmentAdapter == null) {
                noticeAttachmentAdapter = NoticeAttachmentAdapter(act, noticeImgList)
                viewBinding.lstNoticeAttachment.adapter = noticeAttachmentAdapter
            } else {
                noticeAttachmentAdapter?.setDataList(noticeImgList)
            }
        }
    }

    /**
     * The flag is saved through the DAO update, so the read state lasts beyond this screen.
     */
    override fun setDataAsRead() {
        dataObj.isReadLocally = true
        db.noticeObjDao.update(dataObj)
    }

}
