/*
 * Fetches the inbox message list for the current building and device, caches it in the local
 * database, then reports to the listener. The callback acts only when the HTTP status is
 * successful and the body's isSuccess flag is set. It then calls configManager.login, flattens
 * every message's attachments into InBoxAttachmentObj rows keyed by msgId, and passes messages and
 * rows to the inbox DAO in one call. Only after that does it call onSuccess.
 */
package com.bravalin.sopropqrbuilding.model.http.request.inbox

import android.util.Log

import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxAttachmentObj
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import com.bravalin.sopropqrbuilding.model.http.response.inbox.GetInboxMsgRespond

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetInboxMsgMan(private val act: BaseActivity<*>, private val requestListener: SimpleRequestListener<DataRespond<GetInboxMsgRespond>>) :
        BaseNetWorkRequest() {

    companion object {
        private const val TAG = "GetInboxMsgMan"
    }

    fun execute() {

        val paramsMap = HashMap<String, Any>()

        val propertyManager = act.myApp.propertyManager

        val curProp = propertyManager.currentOwnedProperty
        // With no current owned property, 0 is sent as the building id rather than leaving the key
        // out.
        paramsMap["buildingId"] = curProp?.buildingId ?: 0L
        paramsMap["deviceid"] = act.myApp.configManager.deviceId ?: ""

        api.getInboxMsgList(paramsMap).enqueue(object : Callback<DataRespond<GetInboxMsgRespond>> {
            override fun onResponse(call: Call<DataRespond<GetInboxMsgRespond>>, response: Response<DataRespond<GetInboxMsgRespond>>?) {
                Log.i(TAG, "onResponse()")
                val respond = response?.body()
                if (response != null && response.isSuccessful && respond != null && respond.isSuccess) {
                    act.myApp.configManager.login(act)

                    // Each attachment becomes one row tagged with its parent's msgId, so a message
                    // with msgId 7 and two attachments yields two rows; a message with a null
                    // attachment list adds none.
                    AppDatabase.getDatabase(act.myApp).inBoxObjDao.deleteOldAndInsertAll(respond.data?.inboxList, ArrayList<InBoxAttachmentObj>().apply {
                        respond.data?.inboxList?.forEach { inBoxObj ->
                            inBoxObj.attachment?.forEach { att ->
                                this.add(InBoxAttachmentObj(inBoxObj.msgId, att))
                            }
                        }
                    })

                    requestListener.onSuccess(respond)
                } else {
                    // A missing body, a failed status or a false isSuccess all land here.
                    requestListener.onError(null)
                }
            }

            override fun onFailure(call: Call<DataRespond<GetInboxMsgRespond>>, t: Throwable) {
                Log.e(TAG, "onErrorResponse(), t.message: ${t.message}")
                requestListener.onError(null)
            }

        })
    }
}
