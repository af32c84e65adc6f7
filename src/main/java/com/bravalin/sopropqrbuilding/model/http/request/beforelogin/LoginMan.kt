/*
 * Logs a user in through the api inherited from BaseNetWorkRequest and reports the result to a
 * SimpleRequestListener. execute builds the parameter map and enqueues the call. A successful
 * reply marks the config manager as logged in and stores the reply with saveToDB. Only when that
 * save reports finished are the Crashlytics and Analytics user identifiers refreshed and onSuccess
 * called. Any other reply, or a transport failure, ends in onError instead.
 */
package com.bravalin.sopropqrbuilding.model.http.request.beforelogin

import android.util.Log
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.config.CrashlyticsManager
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import com.bravalin.sopropqrbuilding.model.http.response.beforelogin.LoginRespond
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginMan(val act: BaseActivity<*>,
        private val method: Short,
        private val loginName: String,
        private val password: String,
        private val requestListener: SimpleRequestListener<LoginRespond?>) : BaseNetWorkRequest() {

    fun execute() {
        Log.i(TAG, "execute()")

        val params = HashMap<String, Any>()
        params["method"] = method.toInt()
        params["loginName"] = loginName
        params["Password"] = password
        val deviceId = act.myApp.configManager.deviceId
        // deviceId is added only when it is neither null nor empty, so the key may be absent. The
        // reset-password requests send an empty string instead.
        if (!deviceId.isNullOrEmpty()) {
            params["deviceId"] = deviceId
        }

        // enqueue runs asynchronously, so execute returns at once and the listener is called later
        // from this callback.
        api.login(params).enqueue(object : Callback<LoginRespond> {
            override fun onResponse(call: Call<LoginRespond>, respond: Response<LoginRespond>?) {
                Log.i(TAG, "onResponse()")

                val jsonResponse = respond?.body()

                Log.i(TAG, "onResponse(), respond?.isSuccessful: ${respond?.isSuccessful}, jsonResponse?.isSuccess: ${jsonResponse?.isSuccess}")

                // Success needs both an HTTP 2xx status and the body's own isSuccess flag. A 200
                // reply with isSuccess false reaches onError carrying that body. A 401 reply
                // leaves Retrofit's body() null, so onError gets null.
                if (respond != null && respond.isSuccessful && jsonResponse != null && jsonResponse.isSuccess) {
                    act.myApp.configManager.login(act)

                    // onSuccess waits for saveToDB to call onFinished. If onFinished never
                    // arrives, the listener is never told of success.
                    jsonResponse.saveToDB(act.myApp, object : SimpleActionListener {
                        override fun onFinished() {
                            // 更新 user id
                            CrashlyticsManager.updateUserIdentifier(act.myApp)
                            AnalyticsManager.updateUserIdentifier(act.myApp)
                            requestListener.onSuccess(jsonResponse)
                        }
                    })

                } else {
                    requestListener.onError(jsonResponse)
                }
            }

            override fun onFailure(call: Call<LoginRespond>, t: Throwable) {
                Log.e(TAG, "onErrorResponse(), t.message: ${t.message}")
                // A transport or parsing failure gives null, the same value as a non-2xx reply.
                requestListener.onError(null)
            }
        } )
    }

    companion object {
        private const val TAG = "LoginMan"
    }
}
