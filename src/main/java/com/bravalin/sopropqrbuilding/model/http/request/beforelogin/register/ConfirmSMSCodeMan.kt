/*
 * Sends a phone number and an SMS pass code, together with the device id, to the
 * verify-registration-code call and reports the outcome to a listener. The caller builds the
 * object and calls execute; the request runs asynchronously, and each execution ends in exactly
 * one call to either onSuccess or onError on the listener.
 */
package com.bravalin.sopropqrbuilding.model.http.request.beforelogin.register

import android.util.Log

import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import com.bravalin.sopropqrbuilding.model.http.response.beforelogin.VerifyRegCodeRespond

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfirmSMSCodeMan(
        private val act: BaseActivity<*>,
        private val telNum: String,
        private val passCode: String,
        private val requestListener: SimpleRequestListener<DataRespond<VerifyRegCodeRespond>>)
    : BaseNetWorkRequest() {

    fun execute() {
        // A null device id from the config manager is sent as an empty string, so the map always
        // holds all three keys.
        val map = HashMap<String, String>().apply {
            put("deviceId", act.myApp.configManager.deviceId ?: "")
            put("telNum", telNum)
            put("passcode", passCode)
        }

        api.verifyRegCode(
                map
        )
                .enqueue(object : Callback<DataRespond<VerifyRegCodeRespond>> {
                    override fun onResponse(call: Call<DataRespond<VerifyRegCodeRespond>>, response: Response<DataRespond<VerifyRegCodeRespond>>) {
                        Log.i(javaClass.simpleName, "onResponse()")
                        val respond = response.body()
                        // Success needs all three checks to pass: an HTTP 2xx status, a parsed
                        // body, and the body's own success flag. A 2xx reply whose body reports
                        // failure goes to onError with that body.
                        if (response.isSuccessful && respond != null && respond.isSuccess()) {
                            requestListener.onSuccess(respond)
                        } else {
                            requestListener.onError(respond)
                        }
                    }

                    override fun onFailure(call: Call<DataRespond<VerifyRegCodeRespond>>, t: Throwable) {
                        Log.e(javaClass.simpleName, "onErrorResponse(), t.message: "+t.message)
                        // A transport failure carries no body, so the listener gets null and must
                        // handle it.
                        requestListener.onError(null)
                    }
                })
    }
}
