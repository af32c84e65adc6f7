/*
 * Redeems a registration pass code for an email address. The device id, email and pass code go to
 * the redeem call, and the parsed RegistrationPassCode response is handed to the listener. execute
 * enqueues the call and returns at once, and a later callback invokes either onSuccess or onError.
 */
package com.bravalin.sopropqrbuilding.model.http.request.beforelogin.register

import android.util.Log

import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import com.bravalin.sopropqrbuilding.model.http.response.beforelogin.RegistrationPassCode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemRegistrationPassCodeRequest(
        private val act: BaseActivity<*>,
        private val email: String?,
        private val passCode: String?,
        private val requestListener: SimpleRequestListener<DataRespond<RegistrationPassCode>>)
    : BaseNetWorkRequest() {

    fun execute() {
        // Both constructor values are nullable. Each null, like a missing device id, is sent as an
        // empty string rather than left out, so the server always sees the three keys.
        val map = HashMap<String, String>().apply {
            put("deviceId", act.myApp.configManager.deviceId ?: "")
            put("email", email ?: "")
            put("passcode", passCode ?: "")
        }

        api.redeemRegistrationPassCode(
                map
        )
                .enqueue(object : Callback<DataRespond<RegistrationPassCode>> {
                    override fun onResponse(call: Call<DataRespond<RegistrationPassCode>>, response: Response<DataRespond<RegistrationPassCode>>) {
                        Log.i(javaClass.simpleName, "onResponse()")
                        val respond = response.body()
                        // In Retrofit a non-2xx response leaves body() null, so onError may get
                        // null here as well as in onFailure. A body whose isSuccess is false is
                        // passed through so the caller can read it.
                        if (response.isSuccessful && respond != null && respond.isSuccess()) {
                            requestListener.onSuccess(respond)
                        } else {
                            requestListener.onError(respond)
                        }
                    }

                    override fun onFailure(call: Call<DataRespond<RegistrationPassCode>>, t: Throwable) {
                        Log.e(javaClass.simpleName, "onErrorResponse(), t.message: "+t.message)
                        // This runs when no response arrived or it could not be converted. No body
                        // exists, so null is passed.
                        requestListener.onError(null)
                    }
                })
    }

}
