/*
 * Requests a QR mobile key for one owned property and stores it locally under the unit id. execute
 * first checks that a device id exists, then sends the header from getHashedHeader with the body
 * from getParams. On a confirmed success the key is saved through QRMobileKeyStorage before
 * onSuccess is called. The header depends on the start of the current UTC day, so the same
 * password and device give the same value all day and a new one after midnight UTC.
 */
package com.bravalin.sopropqrbuilding.model.http.request.mobilepass

import android.provider.Settings

import com.galtetia.bravalin.core.model.config.QRMobileKeyStorage
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.model.mobilepass.qr.QRMobileKey
import com.galtetia.bravalin.core.model.security.EncryptManager
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseMobilePassNetworkRequest

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetQRKey(
    private val act: BaseActivity<*>,
    private val password: String,
    private val ownedProperty: OwnedProperty?,
    private val requestListener: SimpleRequestListener<DataRespond<QRMobileKey>>
) : BaseMobilePassNetworkRequest() {

    private fun getParams(): HashMap<String, Any> {
        val request = HashMap<String, Any>()
        val deviceId = act.myApp.configManager.deviceId
        // deviceId is left out of the body when it is null or empty. The endpoint and property ids
        // are always present, with 0L fallbacks for the ids.
        if (!deviceId.isNullOrEmpty()) {
            request["deviceId"] = deviceId
        }
        val endPointId = Settings.Secure.getString(act.contentResolver,
            Settings.Secure.ANDROID_ID)
        request["endpointid"] = endPointId
        request["buildingId"] = ownedProperty?.buildingId ?: 0L
        request["unitId"] = ownedProperty?.unitId ?: 0L
        return request
    }

    // SHA-1 over the hashed UTC day epoch, lower-cased device id and password
    private fun getHashedHeader(): String {
        // Each of the three parts is hashed on its own, and the results are joined with commas
        // before the final hash. The device id is lower-cased with Locale.ENGLISH, so a difference
        // only in case does not change the header.
        val hashedEpoch = EncryptManager.sha1HashString(getEpoch().toString())
        val hashedDeviceId = EncryptManager.sha1HashString(
            act.myApp.configManager.deviceId?.lowercase(Locale.ENGLISH) ?: ""
        )
        val hashedPassword = EncryptManager.sha1HashString(password)
        return EncryptManager.sha1HashString("$hashedEpoch,$hashedDeviceId,$hashedPassword")
    }

    fun execute() {
        // Only null is rejected here. An empty device id still proceeds: the hashed header uses an
        // empty string for it, and getParams omits it from the body.
        if (act.myApp.configManager.deviceId == null) {
            requestListener.onError(null)
            return
        }
        api.getQRKeyRequest(getHashedHeader(), getParams()).enqueue(object :
            Callback<DataRespond<QRMobileKey>> {
            override fun onFailure(call: Call<DataRespond<QRMobileKey>>, t: Throwable) {
                requestListener.onError(null)
            }

            override fun onResponse(
                call: Call<DataRespond<QRMobileKey>>,
                response: Response<DataRespond<QRMobileKey>>?
            ) {
                val jsonResponse = response?.body()
                if (response?.isSuccessful == true && jsonResponse != null && jsonResponse.isSuccess) {
                    // The key is saved under the unit id as text, falling back to an empty string
                    // when ownedProperty or its unitId is null. Saving happens before onSuccess is
                    // called.
                    QRMobileKeyStorage.getInstance(act).saveQRKey(
                        act,
                        ownedProperty?.unitId?.toString() ?: "",
                        jsonResponse.data
                    )
                    requestListener.onSuccess(jsonResponse)
                } else {
                    requestListener.onError(jsonResponse)
                }
            }
        })
    }

    companion object {
        // Start of the current UTC day, in seconds
        private fun getEpoch(): Long {
            // Zeroing hour, minute, second and millisecond on a UTC calendar truncates the current
            // time to midnight UTC, and dividing by 1000 gives whole seconds. For example, a
            // moment 90000 seconds after the epoch becomes 86400.
            val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            today.set(Calendar.HOUR_OF_DAY, 0)
            today.set(Calendar.MINUTE, 0)
            today.set(Calendar.SECOND, 0)
            today.set(Calendar.MILLISECOND, 0)
            return today.timeInMillis / 1000
        }
    }
}
