/*
 * Shows one inbox message picked by an id from the launching intent. It fills the title, date,
 * body text with links, and an attachment strip from the local database. onCreate builds the UI
 * first, then reads the id and loads the stored row. If the row is missing and the screen was
 * opened from navigation, it fetches messages from the server and reads the row again. Binding an
 * unread message marks it read, saves it and reports the status to the server. The hide button
 * reuses that status call with the hide flag set, and the dataObj field holds the message they
 * share.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.imageviewer.ImageViewerAct
import com.galtetia.bravalin.core.view.dialog.MessageDialog
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.galtetia.bravalin.core.viewmodel.deco.SimpleHorizontalSpaceDeco
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.notice.BaseInbox
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxAttachmentObj
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxObj
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityInboxListDetailsBinding
import com.bravalin.sopropqrbuilding.model.http.request.inbox.GetInboxMsgMan
import com.bravalin.sopropqrbuilding.model.http.request.inbox.SetInboxMsgStatusMan
import com.bravalin.sopropqrbuilding.model.http.response.inbox.GetInboxMsgRespond
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.view.activity.inbox.adapter.InboxImageAdapter
import com.bravalin.sopropqrbuilding.viewmodel.inbox.AutoLinkFormatter
import java.text.SimpleDateFormat
import java.util.Locale

class InboxListDetailsAct : BaseActivity<ActivityInboxListDetailsBinding>() {

    /**
     * Set only in handleExtra and read again after the server fetch. Bundle.getLong returns 0 for
     * a missing key, so this is null only when the intent has no extras at all.
     */
    private var noticeID: Long? = null
    /**
     * Fetched lazily before each use. Both load paths assign it before updateDataIntoUI runs, and
     * that method dereferences it for attachments without a null check.
     */
    private var db: AppDatabase? = null

    /**
     * Functional interface, so a lambda can receive a list of BaseInbox.
     */
    fun interface SimpleActionListener {

        fun onFinished(baseInboxList: ArrayList<BaseInbox>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        setupBodyUI()
        // Runs after setupBodyUI so the decoration, hide listener and link handling exist before
        // any data is bound.
        handleExtra()
    }

    private fun handleExtra() {
        noticeID = intent.extras?.getLong("EXTRA_NOTICE_ID")

        if (noticeID == null) {
            // The dialog button goes through onBackPressed, which returns to HomeAct when the
            // screen was opened from navigation.
            SimpleConfirmDialog.show(this, R.string.loading_error, View.OnClickListener { onBackPressed() })
        } else {
            loadDataFromDB(noticeID!!)
        }
    }

    private fun loadDataFromDB(noticeID: Long) {
        if (db == null) {
            db = AppDatabase.getDatabase(myApp)
        }

        // Null when no message with this id is stored locally yet.
        val dataObj = db!!.inBoxObjDao!!.getSingleByID(noticeID)
        Log.i(
            this::class.java.simpleName,
            "loadDataFromDB(), dataObj!=null: ${dataObj != null}",
        )


        // The screen label falls back to null when the row is missing.
        AnalyticsManager.setScreenName(
            myApp,
            "Inbox",
            dataObj?.engTitle
        )

        if (dataObj == null) {
            // Only a navigation launch tries the server; any other launch shows an error and backs
            // out.
            if (isComeFromNavigation()) {
                getInboxMsgList()
            } else {
                SimpleConfirmDialog.show(this, R.string.loading_error, View.OnClickListener { onBackPressed() })
            }
        } else {
            Translator.translate(dataObj)
            // Stored before binding so that the hide dialog later acts on this message.
            this.dataObj = dataObj
            updateDataIntoUI(dataObj)
        }
    }

    private fun getInboxMsgList() {
        // Every callback below calls stopLoadingAction, so the loader is cleared on success and on
        // error.
        startLoading()

        GetInboxMsgMan(this, object : SimpleRequestListener<DataRespond<GetInboxMsgRespond>>() {
            override fun onSuccess(response: DataRespond<GetInboxMsgRespond>) {
                if (db == null) {
                    db = AppDatabase.getDatabase(myApp)
                }

                // Reads the row again by the same id after the fetch. If it is still null,
                // updateDataIntoUI receives null and shows empty title, date and body.
                var dataObj = db!!.inBoxObjDao!!.getSingleByID(noticeID)
                if (dataObj != null) {
                    Translator.translate(dataObj)
                }
                this@InboxListDetailsAct.dataObj = dataObj
                stopLoadingAction()
                updateDataIntoUI(dataObj)
            }

            override fun onError(response: DataRespond<GetInboxMsgRespond>) {
                stopLoadingAction()
                SimpleError.show(this@InboxListDetailsAct, response)
            }
        }).execute()
    }

    override fun setupBodyUI() {
        viewBinding.lstAttachment.addItemDecoration(
            SimpleHorizontalSpaceDeco(
                this,
                resources.getDimensionPixelSize(R.dimen.notice_details_act_attachment_deco_center),
                resources.getDimensionPixelSize(R.dimen.notice_details_act_attachment_deco_start_end),
            )
        )

        viewBinding.btnHide.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                val dlg = MessageDialog.newInstance(this@InboxListDetailsAct)
                    .setMessageTitle(R.string.inbox_delete_dialog_title)
                    .setMessage(R.string.inbox_delete_dialog_message)
                dlg.setOkOnClickListener(object : GentleOnClickListener() {
                    override fun onSingleClick(v: View) {
                        // Reads dataObj at click time, so it uses whichever message was loaded
                        // last.
                        updateInboxStatus(true, dataObj)
                    }
                })
                dlg.setOkButtonText(R.string.confirm)
                    .setNeedCancelButton(true)
                dlg.setCancelable(true)
                dlg.setCanceledOnTouchOutside(true)
                dlg.show()
            }
        })

        // Support general URLs
        viewBinding.lblContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateDataIntoUI(inboxObj: InBoxObj?) {
        if (inboxObj != null) {
            Translator.translate(inboxObj)
        }

        // The drawable depends on the local read flag; a null message counts as unread.
        viewBinding.imgInboxHasReadIcon.setImageResource(
            if (inboxObj?.isReadLocally == true) {
                R.drawable.message_close
            } else {
                R.drawable.message_open
            }
        )

        viewBinding.txtNoticeTitle.text = inboxObj?.Title ?: ""

        // The stored time is parsed with the full pattern and shown with the seconds pattern.
        // Locale.ENGLISH keeps parsing independent of the device locale.
        val sdf = SimpleDateFormat(getString(R.string.date_time_format), Locale.ENGLISH)
        val reformattedSdf = SimpleDateFormat(getString(R.string.date_time_without_seconds), Locale.ENGLISH)

        viewBinding.txtDesc.text = if (inboxObj?.createdOn.isNullOrEmpty()) {
            ""
        } else {
            try {
                // A null parse result or a parse exception leaves the date blank instead of
                // crashing the screen.
                sdf.parse(inboxObj?.createdOn ?: "")?.let { reformattedSdf.format(it) } ?: ""
            } catch (e: Exception) {
                ""
            }
        }


        // Convert URL strings in the message to links
        viewBinding.lblContent.text = AutoLinkFormatter.prepareAutoLinkInText(this, inboxObj?.Message ?: "")

        // Attachments are looked up by the message's msgId; the strip is hidden when none are
        // found.
        val arr: Array<InBoxAttachmentObj> =
            db!!.inBoxAttachmentDao!!.getAll(inboxObj?.msgId).toTypedArray<InBoxAttachmentObj>()

        if (arr.isEmpty()) {
            viewBinding.lstAttachment.visibility = View.GONE
        } else {
            viewBinding.lstAttachment.visibility = View.VISIBLE

            // This ArrayList copy is passed whole to the image viewer as the IMAGE_LIST extra.
            val dataList = arrayListOf<InBoxAttachmentObj>()
            arr.forEach {
                dataList.add(it)
            }

            val simpleClickListener: GentleOnClickListener = object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    val intent = Intent(this@InboxListDetailsAct, ImageViewerAct::class.java)
                    intent.putExtra("IMAGE_LIST", dataList)
                    // The cast requires each item view's tag to hold an Int, which becomes the
                    // viewer's starting index.
                    intent.putExtra("START_POSTITION", v.tag as Int)
                    startActivity(intent)
                    enterFromRightAnimation()
                }
            }

            val imageUrlAdapter = InboxImageAdapter(this, arr.toList(), simpleClickListener)
            viewBinding.lstAttachment.adapter = imageUrlAdapter
        }

        // True for an unread message, and also when there is no message. In the null case no row
        // is updated, but the status call still runs.
        if (inboxObj?.isReadLocally == false || inboxObj == null) {
            // Must be set before updateInboxStatus, which sends isReadLocally as the read value.
            inboxObj?.isReadLocally = true

            if (db == null) {
                db = AppDatabase.getDatabase(myApp)
            }
            inboxObj?.let { db?.inBoxObjDao?.update(inboxObj) }

            updateInboxStatus(false, inboxObj)
        }
    }

    /**
     * Sends msgId (0 when dataObj is null), the local read flag and setHide. It is called with
     * setHide false after marking read, and with true from the hide dialog.
     */
    fun updateInboxStatus(setHide: Boolean, dataObj: InBoxObj?) {
        Log.i(
            this::class.java.simpleName,
            "updateInboxStatus(), setHide: $setHide",
        )

        SetInboxMsgStatusMan(
            this,
            dataObj?.msgId ?: 0,
            dataObj?.isReadLocally ?: false,
            setHide,
            object : SimpleRequestListener<BaseRespond>() {
                override fun onError(response: BaseRespond?) {
                    Log.e(
                        this::class.java.simpleName,
                        "updateInboxStatus().onError()",
                    )
                    stopLoadingAction()
                    // Server errors are shown for both the read and the hide request.
                    SimpleError.show(this@InboxListDetailsAct, response?.errMsg)
                }

                override fun onSuccess(response: BaseRespond) {
                    Log.i(
                        this::class.java.simpleName,
                        "updateInboxStatus().onSuccess()",
                    )
                    stopLoadingAction()
                    // Only a successful hide leaves the screen; a read update stays here.
                    if (setHide) {
                        onBackPressed()
                    }
                }
            }
        ).execute()
    }

    override val actionBarTitleRes: Int get() {
        return R.string.inbox_list_details_act_title
    }

    override fun onBackPressed() {
        if (isComeFromNavigation()) {
            val intent = Intent(this, HomeAct::class.java)
            // CLEAR_TOP removes the activities above an existing HomeAct in the task, instead of
            // stacking a new copy on top of them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Current message: written by loadDataFromDB and the fetch success, read by the hide
     * confirmation.
     */
    var dataObj: InBoxObj? = null
}
