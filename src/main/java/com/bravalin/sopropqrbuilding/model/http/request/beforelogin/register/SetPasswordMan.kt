/*
 * Sets the account password for a validation id, sending it with the device id to the set-password
 * call. execute builds the body, enqueues the request without blocking, and later reports the
 * result through either onSuccess or onError on the listener. All fields are fixed at
 * construction.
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

class SetPasswordMan(
        private val act: BaseActivity<*>,
        private val password: String,
        private val validationId: Long?,
        private val requestListener: SimpleRequestListener<BaseRespond>)
    : BaseNetWorkRequest() {

    companion object {
        private const val TAG = "ConfirmPasswordMan"
    }

    fun execute() {
        // A null validationId is sent as 0L so the value stays a Long. A missing device id becomes
        // an empty string, while the password is sent as given.
        val map = HashMap<String, Any>().apply {
            put("deviceId", act.myApp.configManager.deviceId ?: "")
            put("validationId", validationId ?: 0L)
            put("password", password)
        }

        api.setPassword(
                map
        )
                .enqueue(object : Callback<BaseRespond> {
                    override fun onResponse(call: Call<BaseRespond>, response: Response<BaseRespond>) {
                        Log.i(javaClass.simpleName, "onResponse()")
                        val respond = response.body()
                        // A 2xx reply whose body reports failure still goes to onError, carrying
                        // that body.
                        if (response.isSuccessful && respond != null && respond.isSuccess()) {
                            requestListener.onSuccess(respond)
                        } else {
                            requestListener.onError(respond)
                        }
                    }

                    override fun onFailure(call: Call<BaseRespond>, t: Throwable) {
                        Log.e(javaClass.simpleName, "onErrorResponse(), t.message: "+t.message)
                        // A transport or conversion failure yields no body, so the listener
                        // receives null.
                        requestListener.onError(null)
                    }
                })
    }
}
