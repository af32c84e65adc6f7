/*
 * Builds a request body from the current device, endpoint, account and owned property, and posts
 * it through the mobile-pass API to apply for a QR mobile key. The result goes to the given
 * listener. Retrofit's enqueue runs the call asynchronously, so execute returns before either
 * listener method is called.
 */
package com.bravalin.sopropqrbuilding.model.http.request.mobilepass

import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseMobilePassNetworkRequest
import com.bravalin.sopropqrbuilding.model.http.response.mobilepass.ApplyQRMobileKeyRespond

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApplyQRMobileKeyRequest(
    private val act: BaseActivity<*>,
    private val myEndPointId: String?,
    private val accountId: Long?,
    private val requestListener: SimpleRequestListener<DataRespond<ApplyQRMobileKeyRespond>>
) : BaseMobilePassNetworkRequest() {

    fun execute(){
        // Missing values are sent as empty strings or 0L rather than left out, so all five keys
        // are always present in the body.
        val request = HashMap<String,Any>()
        request["deviceId"] = act.myApp.configManager.deviceId ?: ""
        request["endpointid"] = myEndPointId ?: ""
        request["accountId"] = accountId ?: 0L
        request["buildingId"] = act.myApp.propertyManager.currentOwnedProperty?.buildingId ?: 0L
        request["unitId"] = act.myApp.propertyManager.currentOwnedProperty?.unitId ?: 0L

        api.applyQRMobileKey(request).enqueue(object :
            Callback<DataRespond<ApplyQRMobileKeyRespond>>{
            override fun onFailure(call: Call<DataRespond<ApplyQRMobileKeyRespond>>, t: Throwable) {
                // A transport failure has no body, so the listener receives null and the Throwable
                // is not passed on.
                requestListener.onError(null)
            }

            override fun onResponse(
                call: Call<DataRespond<ApplyQRMobileKeyRespond>>,
                response: Response<DataRespond<ApplyQRMobileKeyRespond>>?
            ) {
                val jsonResponse = response?.body()
                // Success needs both an HTTP 2xx status and the body's own isSuccess flag. A 2xx
                // with a missing body, or with isSuccess false, goes to onError with that possibly
                // null body.
                if(response?.isSuccessful == true && jsonResponse?.isSuccess == true){
                    requestListener.onSuccess(jsonResponse)
                } else {
                    requestListener.onError(jsonResponse)
                }
            }

        })
    }
}
