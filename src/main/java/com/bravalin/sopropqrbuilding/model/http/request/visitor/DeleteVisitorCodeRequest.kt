/*
 * Asks the server to delete one visitor QR code for the unit of the user's current owned property,
 * identified together with the device id. execute() reads configManager and propertyManager from
 * myApp, builds the map and enqueues the call. The callbacks only check the outcome: a successful
 * BaseRespond goes to onSuccess, and everything else goes to onError(null).
 */
package com.bravalin.sopropqrbuilding.model.http.request.visitor

import android.util.Log

import com.galtetia.bravalin.core.model.config.MyApp
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteVisitorCodeRequest(
    private val act: BaseActivity<*>,
    private val qrCode: String?,
    private val requestListener: SimpleRequestListener<BaseRespond>
) :
    BaseNetWorkRequest() {
    /**
     * Assigned in the init block from the activity's app, so it is ready before execute can be
     * called.
     */
    private val myApp: MyApp

    fun execute() {
        val param: HashMap<String, Any> = HashMap()
        // The !! throws at once if configManager is null, before any request is sent.
        param["deviceid"] = myApp.configManager!!.deviceId ?: ""
        val visitorProperty = myApp.propertyManager!!.currentOwnedProperty
        // With no current owned property the unit id is sent as 0L, and the server decides what
        // that means.
        param["unitId"] = visitorProperty?.unitId ?: 0L
        param["qrCode"] = qrCode ?: ""
        val call = api.deleteVisitorCode(param)
        call.enqueue(object : Callback<BaseRespond?> {
            override fun onResponse(
                call: Call<BaseRespond?>,
                response: Response<BaseRespond?>?
            ) {
                Log.i(javaClass.getSimpleName(), "onResponse()")
                val respond = response?.body()
                if (null != response && response.isSuccessful && null != respond
                    && respond.isSuccess
                ) {
                    // BaseRespond carries no data, so success here only confirms the delete.
                    requestListener.onSuccess(respond)
                } else {
                    requestListener.onError(null)
                }
            }

            // Network or parsing failures reach the listener as onError(null).
            override fun onFailure(call: Call<BaseRespond?>, t: Throwable) {
                Log.e(javaClass.getSimpleName(), "onErrorResponse(), t.message: " + t.message)
                requestListener.onError(null)
            }
        })
    }

    companion object {
        private val TAG = "GetVisitorManager"
    }

    init {
        myApp = act.myApp
    }
}
