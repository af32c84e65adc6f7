/*
 * Sends the stored refresh token to the token endpoint through the api inherited from
 * BaseNetWorkRequest and, when the reply is usable, writes the new tokens into the app's
 * configManager before telling the listener. execute() builds the form map, enqueues the call and
 * returns at once, so the outcome arrives later in one of the two callbacks. Every path ends in
 * exactly one listener call: onSuccess only after the config has been saved, otherwise
 * onError(null).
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
 * Exchanges the stored refresh token for a new access token and saves the result.
 */
class RefreshTokenMan(
    private val act: BaseActivity<*>,
    private val requestListener: SimpleRequestListener<DataRespond<RequestTokenRespond>>
) :
    BaseNetWorkRequest() {

    fun execute() {
        val param: HashMap<String, String> = HashMap()
        // The value comes from the shared configManager, so it is whatever the last token request
        // or refresh stored there.
        param["refresh_token"] = act.myApp.configManager.refresh_token.toString()
        val call = api.refreshToken(param)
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
                    // Only the access token must be non-empty here. expires_in is stored just as
                    // the response gives it; a missing refresh_token keeps the stored one.
                    if (!(respond.data?.access_token.isNullOrEmpty())) {
                        with(act.myApp.configManager) {
                            expires_in = respond.data?.expires_in
                            access_token = respond.data?.access_token
                            refresh_token = respond.data?.refresh_token ?: refresh_token
                            // save runs only after all three fields are assigned, so the persisted
                            // config never mixes new and old token values.
                            save(act)
                        }
                        // The listener is called after saving, so it can read the fresh tokens
                        // back from configManager.
                        requestListener.onSuccess(respond)
                        // Without this return the code would fall through to onError after a
                        // success.
                        return
                    }
                }
                // Reached on an HTTP error, a null body, isSuccess false or an empty access token;
                // the listener gets no detail about which one.
                requestListener.onError(null)
            }

            // Covers failures where no HTTP response arrived; the message is only logged.
            override fun onFailure(call: Call<DataRespond<RequestTokenRespond>>, t: Throwable) {
                Log.e(TAG, "onErrorResponse(), t.message: " + t.message)
                requestListener.onError(null)
            }
        })
    }

    companion object {
        private val TAG = "RefreshToken"
    }
}
