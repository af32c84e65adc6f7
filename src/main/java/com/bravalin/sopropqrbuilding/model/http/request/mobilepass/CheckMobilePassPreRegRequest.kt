/*
 * Asks the mobile-pass API whether this device and account are pre-registered for the current
 * building, sending the Android ID as the endpoint id. On a confirmed success it records the check
 * locally through CheckPreRegManager before notifying the listener. The call is asynchronous, so
 * execute returns at once.
 */
package com.bravalin.sopropqrbuilding.model.http.request.mobilepass

import android.provider.Settings

import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.model.mobilepass.CheckPreRegManager
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseMobilePassNetworkRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckMobilePassPreRegRequest(
    private val act: BaseActivity<*>,
    private val requestListener: SimpleRequestListener<BaseRespond>,
) : BaseMobilePassNetworkRequest() {

    fun execute() {
        val request = HashMap<String,Any>()
        // The endpoint id is read from Settings.Secure ANDROID_ID. Unlike the other fields, it has
        // no fallback value.
        val endPointId = Settings.Secure.getString(act.contentResolver,
            Settings.Secure.ANDROID_ID)
        request["endpointid"] = endPointId
        // accountId falls back to an empty string here, while the other files use 0L.
        request["accountId"] = act.myApp.account?.accountId ?: ""
        request["buildingId"] = act.myApp.propertyManager.currentOwnedProperty?.buildingId ?: 0L
        request["deviceId"] = act.myApp.configManager.deviceId ?: ""

        api.checkQRPreReg(request).enqueue(object :Callback<BaseRespond>{
            override fun onFailure(call: Call<BaseRespond>, t: Throwable) {
                requestListener.onError(null)
            }

            override fun onResponse(
                call: Call<BaseRespond>,
                response: Response<BaseRespond>?
            ) {
                val jsonResponse = response?.body()
                if(response?.isSuccessful == true && jsonResponse?.isSuccess == true){
                    // The record is added before onSuccess, so the listener runs after it is
                    // stored. No error path records anything.
                    CheckPreRegManager.addCheckPreRegRecord(act.myApp)
                    requestListener.onSuccess(jsonResponse)
                } else {
                    requestListener.onError(jsonResponse)
                }
            }

        })
    }
}
