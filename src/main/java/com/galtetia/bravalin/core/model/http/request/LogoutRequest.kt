/*
 * Builds a Retrofit client on each call and POSTs the device id and access token. The reply
 * reaches the listener on the main thread through NetworkUtil.mainThreadExecutor. onSuccess gets
 * the body only when HTTP succeeds and the envelope's status is 1; every other outcome goes to
 * onError.
 */
package com.galtetia.bravalin.core.model.http.request

import android.util.Log
import com.galtetia.bravalin.core.model.config.Env
import com.galtetia.bravalin.core.model.constant.IConstants
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.galtetia.bravalin.core.model.http.NetworkUtil
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Tells the server that this device logs out (device id and access token in the body).
 */
class LogoutRequest(
    private val act: BaseActivity<*>,
    private val requestListener: SimpleRequestListener<BaseRespond>
) {

    interface LogoutAPI {
        @POST("/mobile/Logout")
        fun logout(@Body request: HashMap<String, Any>): Call<BaseRespond>
    }

    fun execute() {
        val params = HashMap<String, Any>()
        // A missing value is sent as an empty string instead of being left out of the body.
        params["deviceId"] = act.myApp.configManager.deviceId ?: ""
        params["access_token"] = act.myApp.configManager.access_token ?: ""

        val api = Retrofit.Builder()
            .baseUrl(IConstants.DomainName.getSoPropApiDomain(isProd = Env.inProductionMode()))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(NetworkUtil.mainThreadExecutor)
            .build()
            .create(LogoutAPI::class.java)
        api.logout(params).enqueue(object : Callback<BaseRespond> {
            override fun onResponse(call: Call<BaseRespond>, response: Response<BaseRespond>) {
                val jsonResponse = response.body()
                // A 2xx reply with status 0 or with no body counts as an error. onError then gets
                // that body, which may be null, e.g. for a non-2xx reply, where Retrofit's body()
                // is null.
                if (response.isSuccessful && jsonResponse != null && jsonResponse.isSuccess) {
                    requestListener.onSuccess(jsonResponse)
                } else {
                    requestListener.onError(jsonResponse)
                }
            }

            // A transport failure is only logged and passes null, so listeners must handle a null
            // response.
            override fun onFailure(call: Call<BaseRespond>, t: Throwable) {
                Log.e(TAG, "onFailure(), t.message: ${t.message}")
                requestListener.onError(null)
            }
        })
    }

    companion object {
        private const val TAG = "LogoutRequest"
    }
}
