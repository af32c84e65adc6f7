/*
 * Receives a notification's id and type as intent extras and forwards the user to the matching
 * screen, without showing anything of its own. handleExtra stores both values in fields, then
 * startRouting picks a path. Missing values and several types go straight to UriProxyRouter's
 * default route, and Traffic just closes. Content types first refresh landing data through
 * GetLandingManager, and that request's callbacks, on success or error alike, call
 * routeToLandingInfo. It reads the same fields to open the weather, inbox, notice or special-news
 * screen, and the activity finishes itself after starting most targets.
 */
package com.bravalin.sopropqrbuilding.view.notification

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.galtetia.bravalin.core.model.constant.NotificationType
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.landing.LandingInfo
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNews
import com.bravalin.sopropqrbuilding.databinding.ActivityEmptyBinding
import com.bravalin.sopropqrbuilding.model.http.request.GetLandingManager
import com.bravalin.sopropqrbuilding.view.activity.inbox.InboxListDetailsAct
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.NoticeDetailsAct
import com.bravalin.sopropqrbuilding.view.activity.info.WeatherDetailsAct
import com.bravalin.sopropqrbuilding.viewmodel.home.SpecialNewsRouter
import java.util.Locale

class UriProxyActivity : BaseActivity<ActivityEmptyBinding>() {

    /**
     * Both fields are written in handleExtra and read again from the network callback, so they
     * must be set before startRouting runs.
     */
    private var notificationID : String? = null
    private var notificationType : String? = null

    companion object { private const val TAG = "UriProxyActivity" }

    override fun setupBodyUI() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.i(TAG, "onCreate()")
        handleExtra()
    }

    private fun handleExtra() {
        Log.i(TAG, "handleExtra()")
        // Routing starts only inside this block; an intent without extras leaves both fields null
        // and starts no route.
        intent.extras?.let { bundle ->
             notificationID = bundle.getString("EXTRA_NOTIFICATION_ID")
             // Lowercased with a fixed English locale so the result does not depend on the device
             // language, e.g. "INBOX" becomes "inbox"; the when-branches below match only
             // getTypeString() values in that same form.
             notificationType = bundle.getString("EXTRA_NOTIFICATION_TYPE")?.lowercase(Locale.ENGLISH)
            startRouting()
        }
    }

    private fun startRouting() {
        Log.i(TAG, "startRouting(), notificationID: ${notificationID}, notificationType: ${notificationType}")
        // A null or empty id counts as missing even for types that would not use it, so such a
        // notification lands on the default route whatever its type.
        if(notificationID.isNullOrEmpty() || notificationType.isNullOrEmpty()) {
            UriProxyRouter.routeToDefaultRoad(this@UriProxyActivity)
            return
        }
        // Matching is by plain string equality; VisitorGo, QRApproval and any unknown type share
        // the default route with the missing-value case.
        when(notificationType) {
            NotificationType.NoticeAll.getTypeString(),
            NotificationType.Activity.getTypeString(),
            NotificationType.Inbox.getTypeString(),
            NotificationType.Weather.getTypeString(),
            NotificationType.Banner.getTypeString()-> {
                getLandingInfo()
            }
            NotificationType.Traffic.getTypeString()->{
                finish()
            }
            NotificationType.VisitorGo.getTypeString() ->{
                UriProxyRouter.routeToDefaultRoad(this@UriProxyActivity)
            }
            NotificationType.QRApproval.getTypeString()->{
                UriProxyRouter.routeToDefaultRoad(this@UriProxyActivity)
            }
            else->{
                UriProxyRouter.routeToDefaultRoad(this@UriProxyActivity)
            }
        }
    }

    private fun getLandingInfo() {
        Log.i(TAG, "getLandingInfo(), starting request")
        // Order is resetTimer, then the loading indicator, then a forced request; both listener
        // methods call routeToLandingInfo, so the user is forwarded whether or not the refresh
        // succeeds.
        GetLandingManager.Companion.resetTimer(this@UriProxyActivity)
        startLoading()
        GetLandingManager(
            act = this@UriProxyActivity,
            requestListener = object :  SimpleRequestListener<DataRespond<LandingInfo>>(){
                override fun onError(response: DataRespond<LandingInfo>) {
                    Log.e("UriProxyRouter", "getLandingInfo.OnError()")
                    stopLoadingAction()
                    routeToLandingInfo()
                }

                override fun onSuccess(response: DataRespond<LandingInfo>) {
                    Log.i("UriProxyRouter", "getLandingInfo.onSuccess()")
                    routeToLandingInfo()
                }

            },
            isForceToDo = true
        ).execute()
    }

    private fun routeToLandingInfo() {
        // Runs after the landing request completes and chooses the destination from the stored
        // type; each branch returns, so only one destination is started.
        when (notificationType) {
            NotificationType.Banner.getTypeString(),->{

                // Shadows the field with a numeric id: "42" gives 42L, while a non-numeric value
                // such as "n42" throws inside toLong and becomes null, which is then passed to the
                // lookup.
                val notificationID : Long? = try{
                    notificationID?.toLong()
                }catch (error : Exception) {
                    null
                }
                val specialNews = AppDatabase.getDatabase(this@UriProxyActivity.myApp)
                    .specialNewsDao.getSingleDataById(notificationID)

                // The looked-up record, which may be null, is handed to SpecialNewsRouter together
                // with true, and further navigation is left to that router.
                SpecialNewsRouter.route(this@UriProxyActivity, specialNews, true)
                return
            }
            NotificationType.Weather.getTypeString() ->{
                stopLoadingAction()
                val intent = Intent(this@UriProxyActivity, WeatherDetailsAct::class.java).apply {
                    putExtra("NAVIGATION", true)
                }
                startActivity(intent)
                finish()
                return
            }
            NotificationType.Traffic.getTypeString() ->{
                return
            }
            NotificationType.Activity.getTypeString(),
            NotificationType.NoticeAll.getTypeString(),
            NotificationType.Inbox.getTypeString()
            ->{
                stopLoadingAction()
                routeToInboxDetails()
                return
            }
            else->{
                stopLoadingAction()
                UriProxyRouter.routeToDefaultRoad(act = this@UriProxyActivity)
                return
            }
        }
    }

    /**
     * Inbox opens InboxListDetailsAct while Activity and NoticeAll both open NoticeDetailsAct;
     * every target gets the id via toLongOrNull ("7" gives 7L, "x7" a null extra), a notice type
     * from NoticeTypeRes for the stored type, and NAVIGATION set to true.
     */
    private fun routeToInboxDetails() {
        Log.i(TAG, "routeToInboxDetails(), notificationType: ${notificationType}")
        if(notificationType == NotificationType.Inbox.getTypeString()) {
        val intent = Intent(this@UriProxyActivity, InboxListDetailsAct::class.java).putExtra(
            "EXTRA_NOTICE_ID", notificationID?.toLongOrNull()).putExtra(
            "EXTRA_NOTICE_TYPE_ID" , NoticeTypeRes.getNoticeType(this@UriProxyActivity.notificationType)).putExtra(
            "NAVIGATION" , true
        )
        startActivity(intent)
        finish()
        }else if(notificationType == NotificationType.Activity.getTypeString()) {
            val intent = Intent(this@UriProxyActivity, NoticeDetailsAct::class.java).putExtra(
                "EXTRA_NOTICE_ID", notificationID?.toLongOrNull()).putExtra(
                "EXTRA_NOTICE_TYPE_ID" , NoticeTypeRes.getNoticeType(this@UriProxyActivity.notificationType)).putExtra(
                "NAVIGATION" , true
            )
            startActivity(intent)
            finish()
        } else if(notificationType == NotificationType.NoticeAll.getTypeString()) {
            val intent = Intent(this@UriProxyActivity, NoticeDetailsAct::class.java).putExtra(
                "EXTRA_NOTICE_ID", notificationID?.toLongOrNull()).putExtra(
                "EXTRA_NOTICE_TYPE_ID" , NoticeTypeRes.getNoticeType(this@UriProxyActivity.notificationType)).putExtra(
                "NAVIGATION" , true
            )
            startActivity(intent)
            finish()
        }else {
            UriProxyRouter.routeToDefaultRoad(this@UriProxyActivity)
        }
    }
}
