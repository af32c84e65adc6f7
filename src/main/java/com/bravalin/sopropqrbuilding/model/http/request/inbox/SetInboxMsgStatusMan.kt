/*
 * Sends the read and hide flags for one inbox message, identified by msgId, together with the
 * device id, and relays the outcome to the listener. Nothing is stored locally. The callback only
 * tells success, meaning a successful response whose body reports isSuccess, apart from everything
 * else, which reaches onError with null.
 */
package com.bravalin.sopropqrbuilding.model.http.request.inbox

import android.util.Log

import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetInboxMsgStatusMan(private val act: BaseActivity<*>, private val msgId : Long, private val setRead: Boolean, private val setHide: Boolean,
                           private val requestListener: SimpleRequestListener<BaseRespond>) : BaseNetWorkRequest() {

    companion object {
        private const val TAG = "LoginMan"
    }

    fun execute() {

        val paramsMap = HashMap<String, Any>()

        val configManager = act.myApp.configManager
        paramsMap["deviceid"] = configManager.deviceId ?: ""
        paramsMap["msgId"] = msgId
        // Both flags are sent on every call, whatever their values; neither key is ever left out
        // of the map.
        paramsMap["setRead"] = setRead
        paramsMap["setHide"] = setHide

        api.setInboxMsgStatus(paramsMap).enqueue(object : Callback<BaseRespond> {
            override fun onResponse(call: Call<BaseRespond>, response: Response<BaseRespond>?) {
                Log.i(TAG, "onResponse()")
                val respond = response?.body()
                if (response != null && response.isSuccessful && respond != null && respond.isSuccess) {
                    requestListener.onSuccess(respond)
                } else {
                    requestListener.onError(null)
                }
            }

            // Network errors and other thrown failures are logged with their message and reported
            // as onError(null), the same as a rejected response.
            override fun onFailure(call: Call<BaseRespond>, t: Throwable) {
                Log.e(TAG, "onErrorResponse(), t.message: ${t.message}")
                requestListener.onError(null)
            }

        })
    }
}
