/*
 * Fetches the landing data from the server and makes sure an FCM registration token and an access
 * token are in place before it does. execute gets the FCM token if none is stored, then
 * checkAccessToken either gets a token first or goes straight to executeRequest. executeRequest
 * sends device, notification and app parameters. On status 1 it stores the result through
 * LandingInfoController and, once the database save finishes, checks the access token once more
 * before reporting success. On status 2 or an invalid-token message it clears the timer, refreshes
 * or requests a token, and then runs executeRequest again. Throttling relies on one SharedPref
 * timestamp that the companion functions read, clear and update.
 */
package com.bravalin.sopropqrbuilding.model.http.request

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.galtetia.bravalin.core.model.config.CrashlyticsManager
import com.galtetia.bravalin.core.model.config.MyApp
import com.galtetia.bravalin.core.model.constant.IConstants
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.bravalin.soprop.datamodel.database.model.landing.LandingInfo
import com.bravalin.soprop.datamodel.sharedpref.SharedPref
import com.bravalin.sopropqrbuilding.BuildConfig
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.model.http.request.base.BaseNetWorkRequest
import com.bravalin.sopropqrbuilding.model.http.request.token.RefreshTokenMan
import com.bravalin.sopropqrbuilding.model.http.request.token.RequestTokenMan
import com.bravalin.sopropqrbuilding.model.http.response.LandingInfoController
import com.bravalin.sopropqrbuilding.model.http.response.token.RequestTokenRespond

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs one landing request for the given activity and reports to requestListener; isForceToDo
 * makes executeRequest skip the elapsed-time check.
 */
class GetLandingManager(
    private val act: BaseActivity<*>,
    private val requestListener: SimpleRequestListener<DataRespond<LandingInfo>>,
    private val isForceToDo: Boolean = false
) : BaseNetWorkRequest() {

    private val myApp: MyApp = act.myApp
    /**
     * The language is read once at construction, so a language change made after this instance
     * exists is not sent.
     */
    private val languageForLanding: Int = myApp.languageManager.langForLanding

    fun getParameters(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        val configManager = myApp.configManager


        val deviceId = configManager.deviceId
        // A deviceId that is null, empty or the literal text "null" sends neither key; reg_id is
        // only sent together with deviceId, as an empty string when regId is null.
        if (!deviceId.isNullOrEmpty() && deviceId != "null") {
            map["deviceId"] = deviceId
            map["reg_id"] = configManager.regId ?: ""
        }
        map["Lang"] = languageForLanding

        // Android O, sound and vibration belong to the channel, rather than the app notification settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O, sound, vibration belong to the channel.
            map["Sound"] = 1
            map["Vibration"] = 1
            // Sound and Vibration stay at 1 if there is no NotificationManager or the default
            // channel does not exist yet.
            val notificationManager = myApp.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.let {
                val defaultChannelId = act.getString(R.string.default_notification_channel_id)
                val notificationChannel = it.getNotificationChannel(defaultChannelId)
                notificationChannel?.let { channel ->
                    val isSound = channel.sound != null
                    val isVibration = channel.shouldVibrate()
                    // Any non-null channel sound URI counts as sound on; vibration follows the
                    // channel's own setting.
                    map["Sound"] = if (isSound) 1 else 0
                    map["Vibration"] = if (isVibration) 1 else 0
                }
            }
        } else {
            // Below Android O there are no channels, so the values stored in the config manager
            // are sent instead.
            map["Sound"] = if (configManager.isSOUND) 1 else 0
            map["Vibration"] = if (configManager.isVIBRATION) 1 else 0
        }

        map["ShowNotification"] = if (configManager.isSHOW_NOTIFICATION) 1 else 0
        map["EmergencyNotification"] = if (configManager.isEMERGENCY) 1 else 0
        map["NormalNotification"] = if (configManager.isNORMAL) 1 else 0
        map["WeatherNotification"] = if (configManager.isWEATHER) 1 else 0
        map["TrafficNotification"] = if (configManager.isTRAFFIC) 1 else 0
        // Unlike the 0/1 flags above, this sends the frequency's type ID.
        map["MailboxNotification"] = configManager.mailBoxNotificationFrequency.typeID
        map["NotificationProvider"] = 1

        // Other parameters
        map["OSver"] = Build.VERSION.SDK_INT.toString()
        // OSver is sent as a string, while Appver is sent as the integer version code.
        map["Appver"] = BuildConfig.VERSION_CODE
        map["Model"] = Build.MODEL

        // The token is only added when present; an empty value leaves the key out entirely.
        if (!configManager.access_token.isNullOrEmpty()) {
            map["access_token"] = configManager.access_token.toString()
        }

        return map
    }

/**
 * Entry point. When no regId is stored, Firebase is asked for one asynchronously; checkAccessToken
 * runs in both outcomes, so a failed token fetch still sends the request, just without a usable
 * reg_id.
 */
fun execute() {
    val fcmToken = myApp.configManager.regId
    if (!fcmToken.isNullOrEmpty()) {
        checkAccessToken()
    } else {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    checkAccessToken()
                } else {
                    // Get new FCM registration token
                    val regId = task.result
                    // The new token is saved before continuing so that getParameters reads it when
                    // building the request.
                    act.myApp.configManager.regId = regId
                    act.myApp.configManager.save(act.myApp)
                    checkAccessToken()
                }
            })
    }
}

    private fun checkAccessToken() {
        val configManager = myApp.configManager
        Log.i(
            TAG,
            "checkHasAccessToken(), hasAccessToken: " + !configManager.access_token.isNullOrEmpty() + ", isLogin: " + configManager.isLoggedIn
        )
        // Only a logged-in user who lacks either token gets a new token first; a user who is not
        // logged in goes straight to the request.
        if (configManager.isLoggedIn
            && (configManager.access_token.isNullOrEmpty()
            || configManager.refresh_token.isNullOrEmpty())
        ) {
            requestAccessToken()
        } else {
            executeRequest()
        }
    }

    private fun executeRequest() {
        // While the update interval has not elapsed and nothing forces the request, success is
        // reported with null, so listeners must treat null as "nothing new fetched".
        if (!isTimeToGetData(act) && !isForceToDo) {
            requestListener.onSuccess(null)
            return
        }
        val parameters = getParameters()
        api.getLandingInfo(parameters)
            .enqueue(object : Callback<DataRespond<LandingInfo>> {
                override fun onResponse(
                    call: Call<DataRespond<LandingInfo>>, response: Response<DataRespond<LandingInfo>>?
                ) {
                    Log.i(TAG, "onResponse(), response?.isSuccessful: ${response?.isSuccessful()}")
                    val jsonResponse: DataRespond<LandingInfo>? = response?.body()
                    // A null response or a non-2xx code reports onError with whatever body is
                    // available, which may be null.
                    if (response != null && response.isSuccessful()) {
                        Log.i(
                            TAG,
                            "onResponse(), jsonResponse?.status: ${jsonResponse?.getStatus()}, data:${jsonResponse?.getData()}"
                        )
                        when (jsonResponse?.getStatus()) {
                            1 -> {
                                // The timestamp is stored before the data is checked, so a status
                                // 1 reply without data still counts as a fetch for throttling.
                                GetLandingManager.updateTimer(act)
                                val landingInfoDomain = jsonResponse?.getData()
                                if (landingInfoDomain == null) {
                                    requestListener.onError(jsonResponse)
                                    return
                                }
                                val controller =
                                    LandingInfoController(act, landingInfoDomain)
                                // Account and config are saved first; the database save is
                                // asynchronous, and the listener hears nothing until its
                                // onFinished runs.
                                controller.saveAccount()
                                controller.saveConfigManager(act.myApp.configManager)
                                controller.saveToDB(object : SimpleActionListener {
                                    override fun onFinished() {
                                        CrashlyticsManager.updateUserIdentifier(act.myApp)
                                        checkHasAccessTokenAfterLanding(jsonResponse)
                                    }
                                })
                            }
                            2 -> {
                                // Setting the timestamp to 0 makes the rerun after the token call
                                // pass isTimeToGetData: for example, currentTimeMillis minus 0 is
                                // far larger than the duration.
                                GetLandingManager.resetTimer(act)
                                if (!myApp.configManager.refresh_token.isNullOrEmpty()) {
                                    refreshAccessToken()
                                } else {
                                    requestAccessToken()
                                }
                            }
                            else -> {
                                // Only this exact error text is treated like status 2; any other
                                // status or message goes to onError.
                                if (jsonResponse?.getErrMsg() == "GetLandingInfo Invalid Access Token") {
                                    GetLandingManager.resetTimer(act)
                                    if (!myApp.configManager.refresh_token.isNullOrEmpty()) {
                                        refreshAccessToken()
                                    } else {
                                        requestAccessToken()
                                    }
                                } else {
                                    requestListener.onError(jsonResponse)
                                }
                            }
                        }
                    } else {
                        requestListener.onError(jsonResponse)
                    }
                }

                override fun onFailure(call: Call<DataRespond<LandingInfo>>, t: Throwable) {
                    Log.e(TAG, "onErrorResponse(), t.message: " + t.message)
                    requestListener.onError(null)
                }
            })
    }

    /**
     * The landing data just saved may change the login state or the tokens. A logged-in user still
     * without an access token gets one, and executeRequest then reruns; otherwise the landing
     * result is passed on as success.
     */
    internal fun checkHasAccessTokenAfterLanding(result: DataRespond<LandingInfo>?) {
        val configManager = myApp.configManager
        Log.i(
            TAG,
            "checkHasAccessToken(), configManager.isLoggedIn: " + configManager.isLoggedIn + ", hasAccessToken: " + !configManager.access_token.isNullOrEmpty()
        )
        if (configManager.isLoggedIn
            && configManager.access_token.isNullOrEmpty()
        ) {
            if (!myApp.configManager.refresh_token.isNullOrEmpty()) {
                refreshAccessToken()
            } else {
                requestAccessToken()
            }
        } else {
            requestListener.onSuccess(result)
        }
    }

    /**
     * Obtains a fresh token, and on success runs executeRequest again rather than
     * checkAccessToken. On failure it stops the loading indicator and shows the error, and
     * requestListener is never called.
     */
    internal fun requestAccessToken() {
        Log.i(TAG, "requestAccessToken()")
        val requestTokenMan = RequestTokenMan(
            act,
            object : SimpleRequestListener<DataRespond<RequestTokenRespond>>() {

                override fun onSuccess(response: DataRespond<RequestTokenRespond>?) {
                    Log.i(TAG, "requestAccessToken().onSuccess()")
                    executeRequest()
                }

                override fun onError(response: DataRespond<RequestTokenRespond>?) {
                    Log.i(TAG, "requestAccessToken().onError()")
                    act.stopLoadingAction()
                    SimpleError.show(act, response)
                }

            })
        requestTokenMan.execute()
    }

    /**
     * Does the same as requestAccessToken but uses the stored refresh token; the callers choose it
     * only when that token is non-empty.
     */
    internal fun refreshAccessToken() {
        Log.i(TAG, "refreshAccessToken()")
        val refreshTokenMan = RefreshTokenMan(
            act,
            object : SimpleRequestListener<DataRespond<RequestTokenRespond>>() {

                override fun onSuccess(response: DataRespond<RequestTokenRespond>?) {
                    Log.i(TAG, "refreshAccessToken().onSuccess()")
                    executeRequest()
                }

                override fun onError(response: DataRespond<RequestTokenRespond>?) {
                    Log.e(TAG, "refreshAccessToken().onError()")
                    act.stopLoadingAction()
                    SimpleError.show(act, response)
                }

            })
        refreshTokenMan.execute()
    }

    companion object {
        private const val TAG = "GetLandingManager"
        /**
         * The stored time defaults to 0, so the first run always fetches. After that, a fetch is
         * allowed only once more than LANDING_UPDATE_DURATION milliseconds have passed since the
         * last stored fetch.
         */
        fun isTimeToGetData(context: Context): Boolean {
            val lastUpdate = SharedPref.getInstance(context).getValue("GetLandingManager_LastUpdate", 0L)
            val isTimeToGetData = System.currentTimeMillis() - lastUpdate > IConstants.BASIC.LANDING_UPDATE_DURATION
            Log.i(javaClass.simpleName, "isTimeToGetData(), $isTimeToGetData")
            return isTimeToGetData
        }

        fun resetTimer(context: Context) {
            // A stored 0 makes the next isTimeToGetData call return true whatever the duration is.
            SharedPref.getInstance(context).setValue("GetLandingManager_LastUpdate", 0L)
        }

        fun updateTimer(context: Context) {
            val sharedPref = SharedPref.getInstance(context)
            // The current time marks the successful fetch and is committed right away, so the
            // throttle holds across restarts.
            sharedPref.setValue("GetLandingManager_LastUpdate", System.currentTimeMillis())
            sharedPref.commit()
        }
    }
}
