/*
 * Downloads transport information for the current building and replaces the locally stored
 * transport list with it before notifying the listener. execute sends the device id, building id
 * and access token, each falling back to an empty string or 0 when absent.
 */
package com.bravalin.sopropqrbuilding.model.http.request.info

import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import com.bravalin.sopropqrbuilding.model.http.response.info.GetTransportInfoRespond

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTransportInfoRequest(
        private val act: BaseActivity<*>,
        private val listener: SimpleRequestListener<DataRespond<GetTransportInfoRespond>>
) : BaseNetWorkRequest() {

    fun execute() {

        val paramsMap = HashMap<String, Any>()

        paramsMap["deviceid"] = act.myApp.configManager.deviceId ?: ""
        paramsMap["buildingId"] = act.myApp.propertyManager.currentOwnedProperty?.buildingId ?: 0L

        val configManager = act.myApp.configManager
        paramsMap["access_token"] = configManager.access_token ?: ""

        api.getTransportInfo(paramsMap).enqueue(object : Callback<DataRespond<GetTransportInfoRespond>> {
            override fun onFailure(call: Call<DataRespond<GetTransportInfoRespond>>, t: Throwable) {
                listener.onError(null)
            }

            override fun onResponse(call: Call<DataRespond<GetTransportInfoRespond>>, response: Response<DataRespond<GetTransportInfoRespond>>?) {
                val respond = response?.body()
                if (response != null && response.isSuccessful && respond != null && respond.isSuccess) {
                    // A successful response with no transportList still calls deleteAndInsertAll,
                    // with an empty list.
                    AppDatabase.getDatabase(act.myApp).transportObjDAO.deleteAndInsertAll(respond.data?.transportList ?: arrayListOf())
                    listener.onSuccess(respond)
                } else {
                    // Unlike a network failure, which passes null, this branch passes the parsed
                    // body, so the listener may receive null or a respond whose isSuccess is
                    // false.
                    listener.onError(respond)
                }
            }

        })
    }

}
