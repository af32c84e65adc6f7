/*
 * Shows the server's visitor records in a list, or a no-data panel when there are none, and lets
 * the user delete a record. Every return to the foreground clears temporary QR images and fetches
 * again. The refresh button and a successful delete use the same fetch path. Each fetch result
 * goes to updateDataIntoUI, which keeps one adapter across fetches. A record passed in the launch
 * intent opens its details dialog after the UI is set up.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityVisitorgoHistoryBinding
import com.bravalin.sopropqrbuilding.model.http.request.visitor.DeleteVisitorCodeRequest
import com.bravalin.sopropqrbuilding.model.http.request.visitor.GetVisitorManager
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.VisitorRecord
import com.bravalin.sopropqrbuilding.model.visitorgo.ShareQRCodeManager
import com.bravalin.sopropqrbuilding.view.activity.visitorgo.adapter.VisitorRecordAdapter

class VisitorGoHistoryAct : BaseActivity<ActivityVisitorgoHistoryBinding>() {

    companion object {
        private const val TAG = "VisitorGoHistoryAct"
        /**
         * Key under which a launcher may pass a parcelable VisitorRecord whose details dialog
         * opens right after creation.
         */
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    override val actionBarTitleRes: Int = R.string.visitorgo_title

    /**
     * Created on the first non-empty result and kept afterwards; later results only replace its
     * data through setDataList.
     */
    private var visitorRecordAdapter: VisitorRecordAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.setScreenName(myApp, "VisitorGo", "VisitorList")
        setupActionBar()
        setupBodyUI()
        // handle extra after UI
        handleExtra()
    }

    /**
     * Missing extras or key give null, and then no dialog is shown. Since onCreate calls this, a
     * recreated activity whose intent still holds the extra shows the dialog again.
     */
    private fun handleExtra() {
        val data = intent.extras?.getParcelable<VisitorRecord>(EXTRA_DATA)
        if (data != null) {
            VisitorGoHistoryDetailsDialog(this, data).show()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume(), ")
        // Runs before the fetch, so images left over from sharing are removed whenever the screen
        // comes back.
        ShareQRCodeManager.removeQRCodeTempFolderImage(this)
        getVisitorRecord()
    }

    override fun setupActionBar() {
        super.setupActionBar()
        val btn = viewBinding.actionBar.btnActionBarRight
        btn.visibility = View.VISIBLE
        btn.setImageResource(R.drawable.icn_history_vistor)
        btn.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                val intent = Intent(this@VisitorGoHistoryAct, VisitorGoRegisterAct::class.java)
                startActivity(intent)
            }
        })
    }

    override fun setupBodyUI() {
        viewBinding.btnRefresh.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                getVisitorRecord()
            }
        })
    }

    /**
     * Both callbacks end loading. onError passes null so the no-data panel shows. onSuccess
     * returns early once the activity is finishing, so no views are touched then.
     */
    private fun getVisitorRecord() {
        startLoading()
        GetVisitorManager(this,
            object : SimpleRequestListener<DataRespond<List<VisitorRecord>>>() {
                override fun onError(errorResponse: DataRespond<List<VisitorRecord>>?) {
                    stopLoadingAction()
                    updateDataIntoUI(null)
                    SimpleError.show(this@VisitorGoHistoryAct, errorResponse, R.string.loading_error)
                }

                override fun onSuccess(response: DataRespond<List<VisitorRecord>>?) {
                    if (isFinishing) {
                        return
                    }
                    stopLoadingAction()
                    updateDataIntoUI(response?.data)
                }

            }
        )
            .execute()
    }

    private fun updateDataIntoUI(dataList: List<VisitorRecord>?) {
        // Null and empty count the same. For example, a response whose data is [] hides lstData
        // and leaves the adapter as it was.
        if (dataList == null || dataList.isEmpty()) {
            viewBinding.lstData.visibility = View.GONE
            viewBinding.llNoData.visibility = View.VISIBLE
        }else {
            viewBinding.lstData.visibility = View.VISIBLE
            viewBinding.llNoData.visibility = View.GONE

            if (visitorRecordAdapter == null) {
                visitorRecordAdapter = VisitorRecordAdapter(this, dataList, object : VisitorRecordAdapter.SimpleActionListener{
                    override fun onFinished(data: VisitorRecord) {
                        deleteVisitorRecord(data)
                    }
                })
                viewBinding.lstData.adapter = visitorRecordAdapter
            } else {
                visitorRecordAdapter?.setDataList(dataList)
            }
        }
        // Added on every call in both branches. It removes itself on the first layout pass and
        // ends loading, so loading lasts until the list has been laid out again.
        viewBinding.lstData.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBinding.lstData.viewTreeObserver.removeOnGlobalLayoutListener(this)
                stopLoadingAction()
            }
        })
    }

    private fun deleteVisitorRecord(data: VisitorRecord) {
        val code = data.qrCode
        // A record without a QR code cannot be sent, so an error dialog shows and no request
        // starts.
        if (code.isNullOrEmpty()) {
            SimpleConfirmDialog.show(this, R.string.loading_error)
            return
        }
        startLoading()
        DeleteVisitorCodeRequest(this, data.qrCode,
            object : SimpleRequestListener<BaseRespond>() {
                override fun onError(errorResponse: BaseRespond?) {
                    stopLoadingAction()
                    SimpleError.show(this@VisitorGoHistoryAct, errorResponse)
                }

                override fun onSuccess(response: BaseRespond?) {
                    stopLoadingAction()
                    // The list is fetched again rather than edited locally, so it matches the
                    // server. On failure the shown list stays unchanged.
                    getVisitorRecord()
                }

            })
            .execute()
    }

}
