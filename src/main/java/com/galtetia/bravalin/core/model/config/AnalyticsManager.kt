/*
 * Sends user identity, screen views and custom events to both Firebase Analytics and App Center.
 * Each public entry checks isEnable, which returns true as written, then calls a Firebase helper
 * followed by an App Center helper with the same inputs. Firebase receives a Bundle that accepts
 * nulls, while App Center receives a String map, so nullable values become empty strings there.
 */
package com.galtetia.bravalin.core.model.config

import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.bravalin.soprop.datamodel.database.model.config.Account
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.soprop.datamodel.language.Translator
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics

object  AnalyticsManager {
    private fun isEnable(): Boolean {
        return true
    }

    fun updateUserIdentifier(myApp:MyApp) {
        if (isEnable().not()) { return }
        updateFireBaseUserID(myApp)
        updateAppCenterUserID(myApp)
    }

    /**
     * Firebase user properties come from the account phone number and the current owned property,
     * and each falls back to an empty string when missing.
     */
    private fun updateFireBaseUserID(myApp:MyApp) {
        FirebaseAnalytics.getInstance(myApp).also { firebaseAnalytics ->
            val account: Account? = myApp.getAccount()
            firebaseAnalytics.setUserProperty("Phone", account?.telNo ?: "")

            val currentOwnedProperty: OwnedProperty? = myApp.getPropertyManager().currentOwnedProperty
            // The property goes through Translator.translate before its building and flatName are
            // read, so the reported names are the values after that call.
            if (currentOwnedProperty != null) {
                Translator.translate(currentOwnedProperty)
            }
            firebaseAnalytics.setUserProperty("BuildingName", currentOwnedProperty?.building ?: "")
            firebaseAnalytics.setUserProperty("UnitName", currentOwnedProperty?.flatName ?: "")
        }
    }

    private fun updateAppCenterUserID(myApp:MyApp) {
        AppCenter.setUserId(myApp.getConfigManager().getDeviceId() ?: "")
    }

    fun setScreenName(myApp: MyApp, screenClass: String?, screenName: String?) {
        if (isEnable()) {
            // Null or empty screen classes are dropped before logging, so past this check
            // screenClass is a non-null String for both helpers.
            if (screenClass.isNullOrEmpty()) return
            Log.i("AnalyticsManager", "setScreenName(), $screenClass")

            setFirebaseScreenName(myApp, screenClass, screenName)
            setAppCenterScreenName(screenClass, screenName)
        }
    }

    private fun setFirebaseScreenName(myApp: MyApp,  screenClass: String, screenName: String?) {
        FirebaseAnalytics.getInstance(myApp).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }
        )
    }

    private fun setAppCenterScreenName(screenClass: String, screenName: String?) {
        Analytics.trackEvent(
            "screen",
            hashMapOf<String, String>().apply {
                put(FirebaseAnalytics.Param.SCREEN_NAME, screenName ?: "")
                put(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            },
            // normal persistence flag
            1
        )
    }

    /**
     * The category becomes the event name on both backends, with action and label sent as the
     * action and detail parameters. A null label is sent as an empty detail to App Center only.
     */
    fun logEvent(myApp:MyApp, category:String, action: String, label:String? = null) {
        if (isEnable().not()) { return }
        logEventToFirebase(myApp, category, action, label)
        logEventToAppCenter(category, action, label)
    }

    private fun logEventToFirebase(myApp:MyApp, category:String, action: String, label:String? = null) {
        FirebaseAnalytics.getInstance(myApp).logEvent(
            category,
            Bundle().apply {
                putString("action", action)
                putString("detail", label)
            }
        )
    }

    private fun logEventToAppCenter(category:String, action: String, label:String? = null) {
        Analytics.trackEvent(
            category,
            hashMapOf<String, String>().apply {
                put("action", action)
                put("detail", label ?: "")
            })
    }
}
