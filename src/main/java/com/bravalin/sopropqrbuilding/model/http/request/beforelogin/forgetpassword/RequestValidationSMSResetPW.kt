/*
 * Asks the server to send a verification code for resetting the password of loginName. execute
 * enqueues requestResetPwCode asynchronously and passes the outcome to the listener. onSuccess is
 * called only for a 2xx reply whose body reports isSuccess. Otherwise onError receives whatever
 * body was parsed, or null on a transport failure.
 */
package com.bravalin.sopropqrbuilding.model.http.request.beforelogin.forgetpassword

import android.util.Log
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 忘記密碼：要求驗證碼
 */
class RequestValidationSMSResetPW(private val act: BaseActivity<*>,
                                  private val method: Short,
                                  private val loginName: String,
                                  private val requestListener: SimpleRequestListener<BaseRespond?>) : BaseNetWorkRequest() {

    fun execute() {
        val params = HashMap<String, Any>()
        // A missing deviceId is sent as an empty string, so this key is always present.
        params["deviceId"] = act.myApp.configManager.deviceId ?: ""
        params["method"] = method.toInt()
        params["loginName"] = loginName

        api.requestResetPwCode(params).enqueue(object : Callback<BaseRespond> {
            override fun onFailure(call: Call<BaseRespond>, t: Throwable) {
                Log.e(TAG, "onErrorResponse(), t.message: ${t.message}")
                requestListener.onError(null)
            }

            override fun onResponse(call: Call<BaseRespond>, response: Response<BaseRespond>) {
                Log.i(TAG, "onResponse()")
                val respond = response.body()

                // A non-2xx status leaves body() null, so onError then receives null, just as in
                // onFailure.
                if (response.isSuccessful && respond != null && respond.isSuccess) {
                    requestListener.onSuccess(respond)
                } else {
                    requestListener.onError(respond)
                }
            }
        } )
    }

    companion object {
        private const val TAG = "RequestValidationSMSMan"
    }
}
