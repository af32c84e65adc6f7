/*
 * Posts a visitor registration whose JSON body the caller builds completely, and hands the created
 * VisitorRecord back through the listener. execute() sends params unchanged and adds no device or
 * property fields. The success check is the same as in the other requests: HTTP success, a
 * non-null body and isSuccess, otherwise onError(null).
 */
package com.bravalin.sopropqrbuilding.model.http.request.visitor

import android.util.Log

import com.google.gson.JsonObject
import com.galtetia.bravalin.core.model.config.MyApp
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.VisitorRecord

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitVisitorRegistrationRequest(
    private val act: BaseActivity<*>,
    private val params: JsonObject,
    private val requestListener: SimpleRequestListener<DataRespond<VisitorRecord>>
) :
    BaseNetWorkRequest() {
    private val myApp: MyApp

    fun execute() {
        // The body is sent exactly as passed in, so every field the server needs must already be
        // in params.
        val call = api.submitVisitorRegistration(params)
        call.enqueue(object : Callback<DataRespond<VisitorRecord>> {
            override fun onResponse(
                call: Call<DataRespond<VisitorRecord>>,
                response: Response<DataRespond<VisitorRecord>>?
            ) {
                Log.i(javaClass.getSimpleName(), "onResponse()")
                val respond = response?.body()
                if (null != response && response.isSuccessful && null != respond
                    && respond.isSuccess
                ) {
                    // The DataRespond passed on holds the record as the server returned it.
                    requestListener.onSuccess(respond)
                } else {
                    requestListener.onError(null)
                }
            }

            // A failure to reach the server is reported only as onError(null), and its message
            // goes to the log.
            override fun onFailure(call: Call<DataRespond<VisitorRecord>>, t: Throwable) {
                Log.e(javaClass.getSimpleName(), "onErrorResponse(), t.message: " + t.message)
                requestListener.onError(null)
            }
        })
    }

    init {
        myApp = act.myApp
    }

    companion object {
        private val TAG = "SubmitVisitorRegRequest"
    }
}
