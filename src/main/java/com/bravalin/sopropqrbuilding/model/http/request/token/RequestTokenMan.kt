/*
 * Asks the server for a first token pair for this device's id and stores the result in the shared
 * configManager, following the same enqueue-then-callback flow as the refresh request. The token
 * fields are changed only when the server returns both an access and a refresh token. Whatever the
 * outcome, the listener gets exactly one call: onSuccess after saving, or onError(null).
 */
package com.bravalin.sopropqrbuilding.model.http.request.token

import android.util.Log

import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import com.bravalin.sopropqrbuilding.model.http.response.token.RequestTokenRespond

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the activity only to reach myApp.configManager for the device id and for storing tokens.
 */
class RequestTokenMan(
    private val act: BaseActivity<*>,
    private val requestListener: SimpleRequestListener<DataRespond<RequestTokenRespond>>
) :
    BaseNetWorkRequest() {

    fun execute() {
        val param: HashMap<String, String> = HashMap()
        // A missing device id is sent as an empty string rather than leaving the key out.
        param["deviceId"] = act.myApp.configManager.deviceId ?: ""
        val call = api.requestToken(param)
        call.enqueue(object : Callback<DataRespond<RequestTokenRespond>> {
            override fun onResponse(
                call: Call<DataRespond<RequestTokenRespond>>,
                response: Response<DataRespond<RequestTokenRespond>>?
            ) {
                Log.i(TAG, "onResponse()")
                val respond = response?.body()
                if (response != null && response.isSuccessful && respond != null
                    && respond.isSuccess
                ) {

                    // Unlike a refresh, both tokens must be non-empty, because there is no earlier
                    // refresh token to fall back on.
                    if (!(respond.data?.access_token.isNullOrEmpty()) && !(respond.data?.refresh_token.isNullOrEmpty())) {
                        with(act.myApp.configManager) {
                            expires_in = respond.data?.expires_in
                            access_token = respond.data?.access_token
                            refresh_token = respond.data?.refresh_token
                            // Persists the three fields together once they are all assigned.
                            save(act)
                        }
                        requestListener.onSuccess(respond)
                        return
                    }
                }
                // Any reply failing the checks above ends here and leaves the stored tokens
                // untouched.
                requestListener.onError(null)
            }

            // A transport failure also leaves the stored tokens untouched.
            override fun onFailure(call: Call<DataRespond<RequestTokenRespond>>, t: Throwable) {
                Log.e(TAG, "onErrorResponse(), t.message: " + t.message)
                requestListener.onError(null)
            }
        })
    }

    companion object {
        private val TAG = "RequestToken"
    }
}
