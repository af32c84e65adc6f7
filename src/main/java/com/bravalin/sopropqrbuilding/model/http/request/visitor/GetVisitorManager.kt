/*
 * Fetches the visitor records for the unit of the user's current owned property, sending the
 * device id and unit id. The request reads both values from myApp at the moment execute() runs, so
 * changing the current property between calls changes which unit is queried. The records reach the
 * listener inside the DataRespond wrapper, unmodified; any failed or unsuccessful reply becomes
 * onError(null).
 */
package com.bravalin.sopropqrbuilding.model.http.request.visitor

import android.util.Log

import com.galtetia.bravalin.core.model.config.MyApp
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.VisitorRecord

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVisitorManager(
    private val act: BaseActivity<*>,
    private val requestListener: SimpleRequestListener<DataRespond<List<VisitorRecord>>>
) :
    BaseNetWorkRequest() {
    private val myApp: MyApp

    /**
     * Caches the activity's app so execute does not go through act each time.
     */
    init {
        myApp = act.myApp
    }

    fun execute() {
        val param: HashMap<String, Any> = HashMap()
        // The !! on configManager and propertyManager throws if either is null, before the call is
        // built.
        param["deviceid"] = myApp.configManager!!.deviceId ?: ""
        val visitorProperty = myApp.propertyManager!!.currentOwnedProperty
        // A missing current property turns into unit id 0L rather than stopping the request.
        param["unitId"] = visitorProperty?.unitId ?: 0L
        val call = api.getVisitorList(param)
        call.enqueue(object : Callback<DataRespond<List<VisitorRecord>>> {
            override fun onResponse(
                call: Call<DataRespond<List<VisitorRecord>>>,
                response: Response<DataRespond<List<VisitorRecord>>>?
            ) {
                Log.i(javaClass.getSimpleName(), "onResponse()")
                val respond = response?.body()
                if (null != response && response.isSuccessful && null != respond
                    && respond.isSuccess
                ) {
                    // The list is passed through as the server sent it, with no filtering or
                    // copying.
                    requestListener.onSuccess(respond)
                } else {
                    requestListener.onError(null)
                }
            }

            // Both this path and a failed onResponse call onError(null), so callers cannot tell
            // them apart.
            override fun onFailure(call: Call<DataRespond<List<VisitorRecord>>>, t: Throwable) {
                Log.e(javaClass.getSimpleName(), "onErrorResponse(), t.message: " + t.message)
                requestListener.onError(null)
            }
        })
    }

    companion object {
        private val TAG = "GetVisitorManager"
    }
}
