/*
 * Asks the server to send an SMS to a phone number for a given registration, sending the device id
 * alongside. The response carries only the base fields, so the listener gets a BaseRespond.
 * execute enqueues the request, and the outcome arrives later through one listener call.
 */
package com.bravalin.sopropqrbuilding.model.http.request.beforelogin.register

import android.util.Log

import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestSMSMan(
        private val act: BaseActivity<*>,
        private val telNum: String?,
        private val registrationId: Int?,
        private val requestListener: SimpleRequestListener<BaseRespond>)
    : BaseNetWorkRequest() {

    companion object {
        private const val TAG = "RequestSMSMan"
    }

    fun execute() {
        // Values are typed Any because registrationId stays a number. A null registrationId is
        // sent as 0, and a null phone number or device id is sent as an empty string.
        val map = HashMap<String, Any>().apply {
            put("deviceId", act.myApp.configManager.deviceId ?: "")
            put("telNum", telNum ?: "")
            put("registrationId", registrationId ?: 0)
        }

        api.requestSMS(
                map
        )
                .enqueue(object : Callback<BaseRespond> {
                    override fun onResponse(call: Call<BaseRespond>, response: Response<BaseRespond>) {
                        Log.i(TAG, "onResponse()")
                        val respond = response.body()
                        // Success needs HTTP 2xx, a non-null body and the body's isSuccess. Any
                        // other case goes to onError with whatever body was parsed, which may be
                        // null.
                        if (response.isSuccessful && respond != null && respond.isSuccess()) {
                            requestListener.onSuccess(respond)
                        } else {
                            requestListener.onError(respond)
                        }
                    }

                    override fun onFailure(call: Call<BaseRespond>, t: Throwable) {
                        Log.e(TAG, "onErrorResponse(), t.message: "+t.message)
                        // No body exists after a transport failure, so onError is called with
                        // null.
                        requestListener.onError(null)
                    }
                })
    }
}
