package com.bravalin.sopropqrbuilding.view.activity.inbox

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxObj
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityInboxListBinding
import com.bravalin.sopropqrbuilding.model.http.request.inbox.GetInboxMsgMan
import com.bravalin.sopropqrbuilding.model.http.response.inbox.GetInboxMsgRespond
import com.bravalin.sopropqrbuilding.view.activity.inbox.adapter.InboxListAdapter
import com.bravalin.sopropqrbuilding.view.activity.inbox.adapter.InboxNoticeCompareMan

/**
 * Lists the inbox messages, newest first, with the unread count. Rows come from the local
 * database, which the request refreshes; a row opens InboxListDetailsAct.
 */
class InboxListAct : BaseActivity<ActivityInboxListBinding>() {
    companion object {
        private const val TAG = "InboxListAct"
    }

    private var adapter: InboxListAdapter? = null

    override val actionBarTitleRes: Int get() {
        return R.string.inbox_list_details_act_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.setScreenName(myApp, "Inbox", "Inbox")
        setupActionBar()
        setupBodyUI()
    }

    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")
        viewBinding.btnRefresh.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                getData()
            }
        })
    }

    /**
     * The detail screen marks messages read or hides them, so the stored rows are shown and the
     * server's list fetched each time the screen shows, as Home does.
     */
    override fun onResume() {
        super.onResume()
        updateDataIntoUI()
        getData()
    }

    private fun getData() {
        startLoading()
        GetInboxMsgMan(this, object : SimpleRequestListener<DataRespond<GetInboxMsgRespond>>() {
            override fun onError(response: DataRespond<GetInboxMsgRespond>?) {
                stopLoadingAction()
                SimpleError.show(this@InboxListAct, response)
            }

            override fun onSuccess(response: DataRespond<GetInboxMsgRespond>?) {
                // Re-reads the database, which the request has just replaced.
                updateDataIntoUI()
                stopLoadingAction()
            }
        }).execute()
    }

    private fun updateDataIntoUI() {
        val inBoxObjDao = AppDatabase.getDatabase(myApp).inBoxObjDao
        val data = InboxNoticeCompareMan.prepareData(this, inBoxObjDao.getAllInBoxObj()).filterIsInstance<InBoxObj>()
        viewBinding.txtInboxUnreadCount.text = inBoxObjDao.unReadInboxCount.toString()

        // An empty result shows the no-data panel in place of the list.
        if (data.isEmpty()) {
            viewBinding.llNoData.visibility = View.VISIBLE
            viewBinding.lstData.visibility = View.GONE
        } else {
            viewBinding.llNoData.visibility = View.GONE
            viewBinding.lstData.visibility = View.VISIBLE
        }
        // The adapter is created once; later refreshes hand it the new rows through setData.
        if (adapter == null) {
            adapter = InboxListAdapter(this, data)
            viewBinding.lstData.adapter = adapter
        } else {
            adapter!!.setData(data)
        }
    }
}
