/*
 * Fetches the account's QR profile from the mobile-pass API and, on success, replaces the locally
 * stored QR devices and access rights with the returned ones. execute sends the request, and a
 * successful response leads to saveDataIntoDataBase. That method first calls deleteOldDate to
 * clear both tables in one transaction, then inserts the flattened lists in a second transaction.
 * The listener gets onSuccess only after both transactions succeed; an HTTP, body or database
 * failure ends in onError. startTime is shared across these calls to log elapsed time.
 */
package com.bravalin.sopropqrbuilding.model.http.request.mobilepass

import android.util.Log

import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.mobilepass.QRAccessRightObj
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseMobilePassNetworkRequest
import com.bravalin.sopropqrbuilding.model.http.response.mobilepass.CheckQRProfileRespond

import java.util.concurrent.Callable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckQRProfile(
    private val act: BaseActivity<*>,
    private val requestListener: SimpleRequestListener<DataRespond<CheckQRProfileRespond>>
) : BaseMobilePassNetworkRequest() {
    /**
     * Set by execute and read in onResponse and saveDataIntoDataBase to log the round-trip time in
     * milliseconds.
     */
    private var startTime: Long = 0
    private val TAG = "CheckQRProfile"
    fun execute() {
        startTime = System.currentTimeMillis()
        Log.i(javaClass.simpleName, "execute(), startTime: $startTime")
        val request = HashMap<String, Any>()
        // Only the account id is sent, and it is 0L when no account is loaded.
        request["accountId"] = act.myApp.account?.accountId ?: 0L
        api.checkQRProfile(request).enqueue(object : Callback<DataRespond<CheckQRProfileRespond>> {
            override fun onFailure(call: Call<DataRespond<CheckQRProfileRespond>>, t: Throwable) {
                Log.e(TAG, "CheckQRProfile.onFailure()")
                requestListener.onError(null)
            }

            override fun onResponse(
                call: Call<DataRespond<CheckQRProfileRespond>>,
                response: Response<DataRespond<CheckQRProfileRespond>>?
            ) {
                Log.e(TAG, "CheckQRProfile.onResponse()")
                val endTime = System.currentTimeMillis()
                Log.i(
                    TAG,
                    "execute(), endTime: " + endTime + ", usedTimeMillis: " + (endTime - startTime)
                )
                val jsonResponse = response?.body()
                // The listener is not called here on success. saveDataIntoDataBase decides between
                // onSuccess and onError after the database work.
                if (response?.isSuccessful == true && jsonResponse?.isSuccess == true) {
                    saveDataIntoDataBase(jsonResponse)
                } else {
                    Log.e(TAG, "CheckQRProfile.onResponse().response is not success")
                    requestListener.onError(jsonResponse)
                }
            }
        })
    }
    /**
     * Both tables are cleared inside one transaction. An exception from either delete is caught,
     * logged and returned as false instead of being thrown.
     */
    private fun deleteOldDate():Boolean{
        Log.i(TAG, "deleteOldDate()")
        val db: AppDatabase = AppDatabase.getDatabase(act.myApp)
        return db.runInTransaction(Callable<Boolean> {
            try {
                db.qRDeviceObjDao.delete()
                db.qRAccessRightObjDao.delete()
                true
            } catch (e: Exception) {
                Log.e(javaClass.simpleName, "deleteOldDate failed()\n" + e.message)
                false
            }
        })
    }

    private fun saveDataIntoDataBase(jsonResponse: DataRespond<CheckQRProfileRespond>) {
        val endTime = System.currentTimeMillis()
        Log.i(
            TAG,
            "execute(), endTime: " + endTime + ", usedTimeMillis: " + (endTime - startTime)
        )
        // Old rows are cleared first, so the tables hold only the latest profile. If clearing
        // fails, the method stops with onError(null) and inserts nothing.
        val deleteSuccess = deleteOldDate()
        if (!deleteSuccess) {
            Log.e(javaClass.simpleName, "saveDataIntoDataBase exit because delete data failed")
            requestListener.onError(null)
            return
        }

        Log.i(javaClass.simpleName, "saveDataIntoDataBase()")
        val qrDeviceList = jsonResponse.data?.regDevice
        // Flattens every device's access list into one list, stamping each right with its device's
        // id and the current building id. For example, two devices with 3 and 2 access rights give
        // 5 rows, and the first 3 carry the first device's id.
        val qrAccessRightObjList: ArrayList<QRAccessRightObj> = arrayListOf()
        if (qrDeviceList != null) {
            for (qrDeviceObj in qrDeviceList) {
                val accessList = qrDeviceObj.qrAccessList
                // A device whose access list is null is still inserted, but it adds no access
                // rights.
                if (accessList != null) {
                    for (qrAccessRightObj in accessList) {
                        qrAccessRightObj.deviceId = qrDeviceObj.deviceId
                        qrAccessRightObj.buildingId =
                            act.myApp.propertyManager.currentOwnedProperty?.buildingId ?: 0L
                        qrAccessRightObjList.add(qrAccessRightObj)
                    }
                }
            }
        }
        Log.i(
            javaClass.simpleName,
            "saveDataIntoDataBase(), qrDeviceList.size:" + qrDeviceList?.size
        )

        val db: AppDatabase = AppDatabase.getDatabase(act.myApp)
        val qrDeviceObjDao= db.qRDeviceObjDao
        val qrAccessRightObjDao= db.qRAccessRightObjDao

        // Devices and access rights are inserted in one transaction, and a null or empty list
        // skips its insert. Any exception is caught and turned into false.
        val isSuccess: Boolean = db.runInTransaction(object : Callable<Boolean> {
            override fun call(): Boolean {
                return try {
                    if (!qrDeviceList.isNullOrEmpty()) {
                        qrDeviceObjDao.insertAll(qrDeviceList)
                    }
                    if (!qrAccessRightObjList.isNullOrEmpty()) {
                        qrAccessRightObjDao.insertAll(qrAccessRightObjList)
                    }
                    true
                } catch (e: Exception) {
                    Log.e(javaClass.simpleName, "saveDataIntoDataBase(), e.message:" + e.message)
                    false
                }
            }
        })

        // Only a true result from the insert transaction yields onSuccess with the original
        // response. Otherwise the listener gets null.
        if (isSuccess) {
            requestListener.onSuccess(jsonResponse)
        } else {
            requestListener.onError(null)
        }
    }
}
