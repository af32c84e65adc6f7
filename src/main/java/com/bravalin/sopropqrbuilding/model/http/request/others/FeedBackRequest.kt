/*
 * Submits a feedback form to the server asynchronously and reports the result to a
 * SimpleRequestListener. execute() combines the constructor's form values with the device id and
 * the current unit id into one parameter map. It then enqueues api.submitFeedback and routes the
 * callback to onSuccess with the body, or to onError(null); nothing is stored locally.
 */
package com.bravalin.sopropqrbuilding.model.http.request.others

import android.util.Log
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedBackRequest(
    private val act: BaseActivity<*>,
    private val feedbackType: Int,
    private val title: Int,
    private val telNo: String?, // nullable
    private val username: String,
    private val email: String,
    private val comment: String,
    private val photo: String?, // nullable
    private val requestListener: SimpleRequestListener<BaseRespond>
) : BaseNetWorkRequest() {

    companion object {
        private const val TAG = "FeedBackRequest"
    }

    fun execute() {

        // ----------------- Setup request parameters
        val reqParams = HashMap<String, @JvmSuppressWildcards Any>()
        reqParams["deviceid"] = act.myApp.configManager.deviceId ?: ""
        // With no current owned property the unit id is sent as 0L, so the "unitId" key is always
        // present.
        val unitId = act.myApp.propertyManager.currentOwnedProperty?.unitId ?: 0L
        reqParams["unitId"] = unitId
        reqParams["feedbackType"] = feedbackType
        reqParams["title"] = title
        reqParams["name"] = username
        reqParams["email"] = email
        // Optional fields add their key only when non-empty: with telNo = "" no "telNo" key is
        // sent at all, and photo goes under the "image" key.
        if(!telNo.isNullOrEmpty()) reqParams["telNo"] = telNo
        reqParams["comment"] = comment
        if(!photo.isNullOrEmpty()) reqParams["image"] = photo

        // ----------------- Execute network request
        val coreCall = api.submitFeedback(reqParams)
        coreCall.enqueue(object : Callback<BaseRespond> {
            override fun onResponse(call: Call<BaseRespond>, respond: Response<BaseRespond>?) {
                Log.i(TAG, "onResponse()")

                // Latest data
                val responeData = respond?.body()

                // Failure
                if(respond == null
                    || !respond.isSuccessful
                    || responeData == null
                    || !responeData.isSuccess()) {

                    // Any of four cases counts as failure: no response, a non-2xx status, an empty
                    // body, or a body whose isSuccess() is false. So an HTTP 200 whose body
                    // reports isSuccess() false still ends here.
                    requestListener.onError(null)
                    return
                }

                // Success
                requestListener.onSuccess(responeData)
            }

            // Transport errors land here and give the listener the same onError(null) as a
            // rejected response.
            override fun onFailure(call: Call<BaseRespond>, t: Throwable) {
                Log.e(TAG, "onErrorResponse(), t.message: ${t.message}")

                // Error
                requestListener.onError(null)
            }
        })
    }
}
