/*
 * Loads the visitor themes available for the building of the user's current owned property. Unlike
 * the other visitor requests, it sends only a building id and no device id or unit id. The flow is
 * the same: execute() builds the map from myApp, enqueues the call, and a callback later reports
 * onSuccess with the DataRespond list or onError(null).
 */
package com.bravalin.sopropqrbuilding.model.http.request.visitor

import android.util.Log

import com.galtetia.bravalin.core.model.config.MyApp
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.visitorgo.VisitorTheme
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVisitorThemeRequest(
    private val act: BaseActivity<*>,
    private val requestListener: SimpleRequestListener<DataRespond<List<VisitorTheme>>>
) :
    BaseNetWorkRequest() {
    private val myApp: MyApp

    init {
        // Taken from the activity once, at construction.
        myApp = act.myApp
    }

    fun execute() {
        val param: HashMap<String, Any> = HashMap()
        // The !! throws if propertyManager is null, whereas a missing current property is
        // tolerated below.
        val visitorProperty = myApp.propertyManager!!.currentOwnedProperty
        // Themes are scoped by building rather than by unit, and the building id falls back to 0L
        // when there is no current property.
        param["buildingId"] = visitorProperty?.buildingId ?: 0L
        val call = api.getVisitorThemeList(param)
        call.enqueue(object : Callback<DataRespond<List<VisitorTheme>>> {
            override fun onResponse(
                call: Call<DataRespond<List<VisitorTheme>>>,
                response: Response<DataRespond<List<VisitorTheme>>>?
            ) {
                Log.i(javaClass.getSimpleName(), "onResponse()")
                val respond = response?.body()
                if (null != response && response.isSuccessful && null != respond
                    && respond.isSuccess
                ) {
                    // The caller receives the whole DataRespond and must read the theme list from
                    // its data.
                    requestListener.onSuccess(respond)
                } else {
                    requestListener.onError(null)
                }
            }

            // A transport failure is logged and reported the same way as a rejected reply.
            override fun onFailure(call: Call<DataRespond<List<VisitorTheme>>>, t: Throwable) {
                Log.e(javaClass.getSimpleName(), "onErrorResponse(), t.message: " + t.message)
                requestListener.onError(null)
            }
        })
    }

    companion object {
        private val TAG = "GetVisitorManager"
    }
}
