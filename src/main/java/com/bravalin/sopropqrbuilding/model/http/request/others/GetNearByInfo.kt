/*
 * Fetches the nearby-info list for the current owned property's building and hands it to
 * nearByInfoDAO before notifying a listener. execute() builds the device id and building id map
 * and enqueues api.getNearByInfo. On a successful body it calls deleteAndInsertAll; failures reach
 * the listener as onError(null) with no database call.
 */
package com.bravalin.sopropqrbuilding.model.http.request.others

import android.util.Log
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import com.bravalin.sopropqrbuilding.model.http.response.info.GetNearByInfoRespond
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetNearByInfo(
    private val act: BaseActivity<*>,
    private val requestListener: SimpleRequestListener<DataRespond<GetNearByInfoRespond>>
) : BaseNetWorkRequest() {

    fun execute() {

        // ----------------- Setup request parameters
        val reqParams = HashMap<String, @JvmSuppressWildcards Any>()
        reqParams["deviceid"] = act.myApp.configManager.deviceId ?: ""
        reqParams["buildingId"] = act.myApp.propertyManager.currentOwnedProperty?.buildingId ?: ""

        // ----------------- Execute network request
        val coreCall = api.getNearByInfo(reqParams)

        coreCall.enqueue(object: Callback<DataRespond<GetNearByInfoRespond>> {
            override fun onResponse(call: Call<DataRespond<GetNearByInfoRespond>>, respond: Response<DataRespond<GetNearByInfoRespond>>?) {
                Log.i(javaClass.simpleName, "onResponse()")

                // Latest data
                val responeData = respond?.body()

                // Failure
                if(respond == null
                    || !respond.isSuccessful
                    || responeData == null
                    || !responeData.isSuccess()) {

                    requestListener.onError(null)
                    return
                }

                // Success
                val database = AppDatabase.getDatabase(act.myApp)
                val dao = database.nearByInfoDAO
                // Unlike the description request, this call always happens on success. A null data
                // or a null nearByInfoList is passed as an empty list, and the building id is
                // passed even when it is null.
                dao.deleteAndInsertAll(
                    act.myApp.propertyManager.currentOwnedProperty?.buildingId,
                    responeData.data?.nearByInfoList ?: arrayListOf()
                )

                // onSuccess receives the whole response, including a null data field, after the
                // DAO call has returned.
                requestListener.onSuccess(responeData)
            }

            // Transport failures end the same way as a rejected response: onError(null) is called
            // and the DAO is not called at all.
            override fun onFailure(call: Call<DataRespond<GetNearByInfoRespond>>, t: Throwable) {
                Log.e(javaClass.simpleName, "onErrorResponse(), t.message: ${t.message}")

                // Error
                requestListener.onError(null)
            }
        })
    }
}
