/*
 * Checks a password-reset passcode for loginName on the server. execute sends method, loginName,
 * passcode and deviceId through verifyResetPwCode and forwards the typed
 * DataRespond<VerifyRegCodeRespond> to the listener. Unlike LoginMan, it stores nothing and
 * changes no config state, so acting on the returned data is left to the caller.
 */
package com.bravalin.sopropqrbuilding.model.http.request.beforelogin.forgetpassword

import android.util.Log
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import com.bravalin.sopropqrbuilding.model.http.response.beforelogin.VerifyRegCodeRespond
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 忘記密碼
 */
class VerifyResetPwCodeMan(private val act: BaseActivity<*>,
                           private val method: Short,
                           private val loginName: String,
                           private val passcode: String,
                           private val requestListener: SimpleRequestListener<DataRespond<VerifyRegCodeRespond>?>) : BaseNetWorkRequest() {

    fun execute() {
        val params = HashMap<String, Any>()
        params["method"] = method.toInt()
        params["loginName"] = loginName
        params["passcode"] = passcode
        // deviceId falls back to an empty string here rather than being omitted as in LoginMan.
        params["deviceId"] = act.myApp.configManager.deviceId ?: ""

        api.verifyResetPwCode(params).enqueue(object : Callback<DataRespond<VerifyRegCodeRespond>> {
            override fun onFailure(call: Call<DataRespond<VerifyRegCodeRespond>>, t: Throwable) {
                Log.e(TAG, "onErrorResponse(), t.message: ${t.message}")
                requestListener.onError(null)
            }

            override fun onResponse(call: Call<DataRespond<VerifyRegCodeRespond>>, response: Response<DataRespond<VerifyRegCodeRespond>>) {
                Log.i(TAG, "onResponse()")

                val body = response.body()
                // onSuccess needs a 2xx status, a parsed body and body.isSuccess. A 200 reply with
                // isSuccess false goes to onError with that body. A 500 reply goes to onError with
                // null, because Retrofit does not parse error responses into body().
                if (response.isSuccessful && body != null && body.isSuccess) {
                    requestListener.onSuccess(body)
                } else {
                    requestListener.onError(body)
                }
            }
        } )
    }

    companion object {
        private const val TAG = "ResetPasswordMan"
    }
}
