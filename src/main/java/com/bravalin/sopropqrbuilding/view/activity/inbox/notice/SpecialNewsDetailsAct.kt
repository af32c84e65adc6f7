/*
 * Shows one special-news notice, first looking it up in the local database by the id and type
 * passed in the launching intent. If the record is missing and the screen was opened through
 * navigation, it requests landing info from the server and then repeats the database lookup.
 * Otherwise a not-found dialog closes the screen. Once a record is found it is kept in dataObj and
 * translated, and a SpecialNewsDetailsViewHolder fills the layout. The navigation flag also
 * changes how the lookup is scoped and where Back leads.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.notice

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.landing.LandingInfo
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNews
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityNoticeDetailsBinding
import com.bravalin.sopropqrbuilding.model.http.request.GetLandingManager
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.detail.BaseInboxDetailsViewHolder
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.detail.SpecialNewsDetailsViewHolder

class SpecialNewsDetailsAct : BaseActivity<ActivityNoticeDetailsBinding>() {
    companion object {
        const val TAG = "SpecialNewsDetailsAct"

        const val EXTRA_NOTICE_ID = "EXTRA_NOTICE_ID"
        const val EXTRA_NOTICE_TYPE_ID = "EXTRA_NOTICE_TYPE_ID"
    }

    /**
     * Set only after a successful lookup, and setupBodyUI relies on it being set.
     */
    private var dataObj: SpecialNews? = null
    private var noticeTypeID: Int? = 0
    private var noticeID: Long? = null
    private var baseInboxDetailsViewHolder: BaseInboxDetailsViewHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        handleExtra()
    }

    private fun handleExtra() {
        val bundle = intent.extras
        // Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
        // extras at all.
        noticeTypeID = bundle?.getInt(EXTRA_NOTICE_TYPE_ID)
        // Bundle.getLong likewise gives 0 for a missing key, and null only when there are no
        // extras.
        noticeID = bundle?.getLong(EXTRA_NOTICE_ID)

        val noticeTypeIDVal = noticeTypeID
        val noticeIDVal = noticeID

        // Only the type id is checked here, so a null notice id still goes on to the database
        // lookup.
        if (noticeTypeIDVal == null) {
            SimpleConfirmDialog.show(this, R.string.notice_details_notice_not_found, {
                onBackPressed()
            })
            return
        } else {
            loadDataFromDB(noticeIDVal, noticeTypeIDVal)
            return
        }
    }

    /**
     * When the record is not stored locally, the server is asked only for screens opened through
     * navigation. Other screens show the not-found dialog, whose confirm action runs this screen's
     * back handling.
     */
    private fun loadDataFromDB(id: Long?, noticeTypeID: Int?) {
        val noticeData = getNoticeByIdAndType(id, noticeTypeID)
        Log.i(TAG, "loadDataFromDB(), dataObj != null:${noticeData != null}")
        run {
            if (noticeData == null) {
                if (isComeFromNavigation()) {
                    getLandingInfo(id, noticeTypeID)
                } else {
                    SimpleConfirmDialog.show(this, R.string.notice_details_notice_not_found, {
                        onBackPressed()
                    })
                }
            } else {
                dataObj = noticeData
                // The record is translated before setupBodyUI builds the view holder, which then
                // shows the translated text.
                Translator.translate(noticeData)
                setupBodyUI()
            }
        }
    }

    /**
     * Fetches landing info while a loading indicator shows. Both callbacks stop the indicator
     * before doing anything else.
     */
    private fun getLandingInfo(id: Long?, noticeTypeID: Int?) {
        Log.i(TAG, "getLandingInfo()")
        startLoading()
        GetLandingManager(
            this,
            object : SimpleRequestListener<DataRespond<LandingInfo>>() {
                override fun onError(dataRespond: DataRespond<LandingInfo>?) {
                    Log.e(TAG, "getLandingInfo.OnError()")
                    stopLoadingAction()
                    SimpleError.show(this@SpecialNewsDetailsAct, dataRespond)
                }

                override fun onSuccess(dataRespond: DataRespond<LandingInfo>?) {
                    stopLoadingAction()
                    // The response body is not read. The notice is looked up in the database
                    // again, so it appears only if it can be found locally once the request has
                    // completed.
                    val noticeData = getNoticeByIdAndType(id, noticeTypeID)
                    if (noticeData == null) {
                        SimpleConfirmDialog.show(
                            this@SpecialNewsDetailsAct,
                            R.string.notice_details_notice_not_found,
                            {
                                onBackPressed()
                            })
                        return
                    } else {
                        dataObj = noticeData
                        Translator.translate(noticeData)
                        setupBodyUI()
                    }
                }
            },
            true
        ).execute()
    }

    /**
     * With the navigation flag set, the lookup uses the id alone. Otherwise it is also limited to
     * the building of the current owned property, and that building id may be null when no
     * property is selected.
     */
    internal fun getNoticeByIdAndType(id: Long?, noticeTypeID: Int?): SpecialNews? {
        Log.i(TAG, "getNoticeByIdAndType(), id: $id, noticeTypeID: $noticeTypeID")
        val db = AppDatabase.getDatabase(myApp)
        return if (isComeFromNavigation()) {
            db.specialNewsDao.getSingleDataById(id)
        } else {
            db.specialNewsDao.getSingleDataById(id, myApp.propertyManager.currentOwnedProperty?.buildingId)
        }
    }

    /**
     * The calls run in a fixed order: mark as read, prepare the views, fill in the text, then load
     * attachments. The non-null assertion holds because both callers set dataObj just before
     * calling this.
     */
    override fun setupBodyUI() {
        Log.i(TAG, "getNoticeByIdAndType(), getInboxType: ${dataObj?.specialNewsType}")
        baseInboxDetailsViewHolder = SpecialNewsDetailsViewHolder(this, dataObj!!, viewBinding)
        Log.i(TAG, "getNoticeByIdAndType(), baseInboxDetailsViewHolder: ${baseInboxDetailsViewHolder != null}")
        baseInboxDetailsViewHolder?.setDataAsRead()
        baseInboxDetailsViewHolder?.setupBodyUI()
        baseInboxDetailsViewHolder?.updateDataIntoUI()
        baseInboxDetailsViewHolder?.updateAttachment()
    }

    override fun onBackPressed() {
        // Screens opened through navigation go back to HomeAct. FLAG_ACTIVITY_CLEAR_TOP brings an
        // existing HomeAct instance to the front and clears what lies above it, and this screen is
        // then finished.
        if (isComeFromNavigation()) {
            val intent = Intent(this, HomeAct::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
        // The exit animation runs on both branches.
        leaveToRightAnimation()
    }

    override val actionBarTitleRes: Int get() {
        return R.string.notice_details_title
    }
}
