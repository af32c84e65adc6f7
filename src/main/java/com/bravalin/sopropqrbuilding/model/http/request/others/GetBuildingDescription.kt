/*
 * Fetches the description of the current owned property's building, caches it through
 * buildingDescriptionDAO and passes the response to a listener. execute() sends the device id and
 * building id and enqueues api.getBuildingDescription. On a successful body it updates the DAO
 * before calling onSuccess; every failure path calls onError(null) and makes no database call.
 */
package com.bravalin.sopropqrbuilding.model.http.request.others

import android.util.Log
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.others.BuildingDescription
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetBuildingDescription(
    private val act: BaseActivity<*>,
    private val requestListener: SimpleRequestListener<DataRespond<BuildingDescription>>
) : BaseNetWorkRequest() {

    fun execute() {

        // ----------------- Setup request parameters
        val reqParams = HashMap<String, @JvmSuppressWildcards Any>()
        reqParams["deviceid"] = act.myApp.configManager.deviceId ?: ""
        // Without a current owned property the building id falls back to an empty value instead of
        // leaving the key out.
        reqParams["buildingId"] = act.myApp.propertyManager.currentOwnedProperty?.buildingId ?: ""

        // ----------------- Execute network request
        val coreCall = api.getBuildingDescription(reqParams)

        coreCall.enqueue(object: Callback<DataRespond<BuildingDescription>> {
            override fun onResponse(call: Call<DataRespond<BuildingDescription>>, respond: Response<DataRespond<BuildingDescription>>?) {
                Log.i(javaClass.simpleName, "onResponse()")

                // Latest data
                val responeData = respond?.body()

                // Failure
                if(respond == null
                    || !respond.isSuccessful
                    || responeData == null
                    || !responeData.isSuccess()) {

                    // Same four failure checks as the feedback request; the database is touched
                    // only after all of them pass.
                    requestListener.onError(null)
                    return
                }

                // Success
                val database = AppDatabase.getDatabase(act.myApp)
                val dao = database.buildingDescriptionDAO
                // A present description is passed to deleteAndInsertAll as a one-element list
                // together with the building id. A null data field calls deleteById instead, but
                // only when a building id is known, so with no current property nothing is
                // written.
                if (responeData.data != null) {
                    dao.deleteAndInsertAll(act.myApp.propertyManager.currentOwnedProperty?.buildingId, arrayListOf(responeData.data!!))
                } else {
                    act.myApp.propertyManager.currentOwnedProperty?.buildingId?.let {
                        dao.deleteById(it)
                    }
                }

                requestListener.onSuccess(responeData)
            }

            override fun onFailure(call: Call<DataRespond<BuildingDescription>>, t: Throwable) {
                Log.e(javaClass.simpleName, "onErrorResponse(), t.message: ${t.message}")

                // Error
                requestListener.onError(null)
            }
        })
    }
}
