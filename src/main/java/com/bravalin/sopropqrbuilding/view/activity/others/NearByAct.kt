/*
 * Lists the nearby info entries for the building of the current owned property, read from the
 * local database through nearByInfoDAO. The list is drawn once from cached rows, then
 * GetNearByInfo is sent and, on success, the list is redrawn from the database rather than from
 * the response. The refresh button repeats the request. A single NearByAdapter is created on the
 * first draw and reused afterward through setDataList.
 */
package com.bravalin.sopropqrbuilding.view.activity.others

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
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityNearbyBinding
import com.bravalin.sopropqrbuilding.model.http.request.others.GetNearByInfo
import com.bravalin.sopropqrbuilding.model.http.response.info.GetNearByInfoRespond
import com.bravalin.sopropqrbuilding.view.activity.others.adapter.NearByAdapter

class NearByAct : BaseActivity<ActivityNearbyBinding>() {
    companion object {
        private const val TAG = "NearByAct"
    }

    /**
     * Null until the first updateDataIntoUI call; kept so later refreshes update the same adapter
     * instead of replacing it.
     */
    private var adapter: NearByAdapter? = null

    override val actionBarTitleRes: Int get() {
        return R.string.nearby_act_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.setScreenName(myApp, "Contact Info", "Contact Info")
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
        updateDataIntoUI()
        getData()
    }

    private fun getData() {
        startLoading()
        val request = GetNearByInfo(this, object : SimpleRequestListener<DataRespond<GetNearByInfoRespond>>() {
            override fun onError(response: DataRespond<GetNearByInfoRespond>) {
                // On error the list drawn earlier stays as it is.
                stopLoadingAction()
                SimpleError.show(this@NearByAct, response)
            }

            override fun onSuccess(response: DataRespond<GetNearByInfoRespond>) {
                updateDataIntoUI()
                stopLoadingAction()
            }
        })
        request.execute()
    }

    private fun updateDataIntoUI() {
        // A null current property passes a null building id to the lookup.
        val data = AppDatabase.getDatabase(myApp).nearByInfoDAO
            .getDataByBuildingId(myApp.propertyManager.currentOwnedProperty?.buildingId)
        // Null or empty results show the no-data panel and hide the list, but the adapter below is
        // still created or given the same data.
        if(data.isNullOrEmpty()) {
            viewBinding.llNoData.visibility = View.VISIBLE
            viewBinding.lstData.visibility = View.GONE
        } else {
            viewBinding.llNoData.visibility = View.GONE
            viewBinding.lstData.visibility = View.VISIBLE
        }
        if(adapter == null) {
            adapter = NearByAdapter(this, data)
            viewBinding.lstData.adapter = adapter
        } else {
            adapter!!.setDataList(data)
        }
    }
}
