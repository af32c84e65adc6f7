/*
 * Shows the details of one inbox entry, a notice or an activity record, identified by an id and a
 * type id passed as intent extras. The entry is looked up in the local database first; if it is
 * missing and the screen was opened via navigation, a landing-info request runs and the entry is
 * looked up again on success, otherwise a dialog backs out of the screen. Once found, the entry is
 * translated and setupBodyUI picks a details holder by inbox type, marks the entry read and fills
 * the layout. Back from a navigation launch returns to HomeAct instead.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.notice

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.constant.inbox.InboxTypeEnum
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.landing.LandingInfo
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo
import com.bravalin.soprop.datamodel.database.model.notice.BaseInbox
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityNoticeDetailsBinding
import com.bravalin.sopropqrbuilding.model.http.request.GetLandingManager
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.detail.ActivityInfoDetailsViewHolder
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.detail.BaseInboxDetailsViewHolder
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.detail.NoticeDetailsViewHolder

class NoticeDetailsAct: BaseActivity<ActivityNoticeDetailsBinding>() {

    companion object {
        const val TAG = "NoticeDetailsAct"

        const val EXTRA_NOTICE_ID = "EXTRA_NOTICE_ID"
        const val EXTRA_NOTICE_TYPE_ID = "EXTRA_NOTICE_TYPE_ID"
    }

    private var noticeID: Long? = null
    /**
     * Overwritten in handleExtra; it becomes null only when the intent carries no extras bundle at
     * all.
     */
    private var noticeTypeID: Int? = 0
    private var dataObj: BaseInbox? = null

    //VIEWHOLDER
    private var baseInboxDetailsViewHolder: BaseInboxDetailsViewHolder? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()


        //FETCH DATA
        handleExtra()
    }



    private fun handleExtra() {
        // Bundle.getLong with no default yields 0 for a missing key, so the id is null only when
        // there are no extras.
        noticeID = intent.extras?.getLong(EXTRA_NOTICE_ID, )
        noticeTypeID = intent.extras?.getInt(EXTRA_NOTICE_TYPE_ID)
        // A missing type key gives 0 rather than null, so this dialog covers only a launch without
        // extras; a 0 type continues into loadDataFromDB.
        if (noticeTypeID == null) {
            SimpleConfirmDialog.show(this, R.string.notice_details_notice_not_found, object : View.OnClickListener{
                override fun onClick(v: View?) {
                    this@NoticeDetailsAct.onBackPressed()
                }
            })
            return
        }

        loadDataFromDB(noticeID, noticeTypeID)
    }


    //THIS WILL LOAD FROM DB FIRST
    private fun loadDataFromDB(id: Long?, noticeTypeID: Int?) {
        // Kept when the type id matches neither known type, for example 0 from a missing key.
        var alertMessageID = R.string.loading_error

        val inboxItem = getNoticeByIdAndType(id, noticeTypeID)
        Log.i(TAG, "loadDataFromDB(), dataObj:${inboxItem != null}")
        // When isComeFromNavigation() is true, the entry may simply not be stored yet, so it is
        // fetched instead of reported missing.
        if (inboxItem == null) {
            //IF OPENED VIA NAVIGATION
            if (isComeFromNavigation()) {
                //GO GET NOTICE
                getLandingInfo(id, noticeTypeID)
            } else {
                //SHOW NO DATA AVAILABLE
                if (noticeTypeID != null && noticeTypeID == InboxTypeEnum.Activity.typeID) {
                    alertMessageID = R.string.notice_no_data_activity
                } else if (noticeTypeID != null && noticeTypeID == InboxTypeEnum.Notice.typeID) {
                    alertMessageID = R.string.notice_details_notice_not_found
                }
                SimpleConfirmDialog.show(this, alertMessageID, object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        this@NoticeDetailsAct.onBackPressed()
                    }
                })
            }
        } else {
            //Key Point - LOAD FROM DB
            dataObj = inboxItem

            // Translated before setupBodyUI so the details holders read translated values.
            Translator.translate(inboxItem)

            setupBodyUI()
        }

    }


    private fun getLandingInfo(id: Long?, noticeTypeID: Int?) {
        Log.i(TAG, "getLandingInfo()")

        // Every startLoading here is paired with stopLoadingAction in both the error and success
        // callbacks.
        startLoading()

        //Get Landing Info
        val getLandingManager = GetLandingManager(this, object : SimpleRequestListener<DataRespond<LandingInfo>>() {
            override fun onError(respond: DataRespond<LandingInfo>) {
                Log.e(TAG, "getLandingInfo.OnError()")
                stopLoadingAction()
                SimpleError.show(this@NoticeDetailsAct, respond)
            }

            override fun onSuccess(respond: DataRespond<LandingInfo>?) {
                stopLoadingAction()
                // The response body is not read; the entry is re-read from the database by the
                // same id and type.
                val inboxItem = getNoticeByIdAndType(id, noticeTypeID)

                if (inboxItem != null) Translator.translate(inboxItem)

                // If the entry is still missing, dataObj becomes null and setupBodyUI creates no
                // holder and shows no dialog.
                dataObj = inboxItem
                setupBodyUI()
            }
        }, true)
        getLandingManager.execute()
    }

    private fun getNoticeByIdAndType(id: Long?, noticeTypeID: Int?) : BaseInbox? {
        Log.i(TAG, "getNoticeByIdAndType(), id: $id, noticeTypeID: $noticeTypeID")

        val db = AppDatabase.getDatabase(myApp)
        // Only the Activity and Notice type ids map to a DAO; any other value, or a null type,
        // returns null.
        if (noticeTypeID != null && noticeTypeID == InboxTypeEnum.Activity.typeID) {
            //Activity
            return db.activityInfoDao.getActivityInfoById(id)
        } else if (noticeTypeID != null && noticeTypeID == InboxTypeEnum.Notice.typeID) {
            //Notice
            return db.noticeObjDao.getDataById(id)
        }
        return null
    }


    override fun setupBodyUI() {
        Log.i(TAG, "getNoticeByIdAndType(), getInboxType: ${dataObj?.inboxType}")

        // With no else branch, a null dataObj or an unknown type leaves the holder as it was.
        when (dataObj?.inboxType) {
            InboxTypeEnum.Notice.typeID -> {
                baseInboxDetailsViewHolder = NoticeDetailsViewHolder(this, dataObj as NoticeObj, viewBinding)
            }
            InboxTypeEnum.Activity.typeID -> {
                baseInboxDetailsViewHolder = ActivityInfoDetailsViewHolder(this, dataObj as ActivityInfo, viewBinding)
            }
        }

        // All holder calls below use ?., so with no holder the read marking and every UI step are
        // skipped together; with one, it is marked read before its layout is built, filled and
        // given attachments.
        Log.i(TAG, "getNoticeByIdAndType(), baseInboxDetailsViewHolder: ${baseInboxDetailsViewHolder != null}")

        //Set As READ
        baseInboxDetailsViewHolder?.setDataAsRead()

        //START
        baseInboxDetailsViewHolder?.setupBodyUI()
        baseInboxDetailsViewHolder?.updateDataIntoUI()
        baseInboxDetailsViewHolder?.updateAttachment()
    }



    override fun onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeAct forward by closing the screens above
        // it, and finish() removes this one even if HomeAct was not in the task.
        if (isComeFromNavigation()) {
            val intent = Intent(this, HomeAct::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
            return
        }

        super.onBackPressed()
    }

    /**
     * Title resource used by the action bar that setupActionBar builds in onCreate.
     */
    override val actionBarTitleRes: Int get() {
        return R.string.notice_details_title
    }


}
