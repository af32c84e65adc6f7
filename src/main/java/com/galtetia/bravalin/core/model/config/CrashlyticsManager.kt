/*
 * Reports crashes and handled exceptions to Firebase Crashlytics and App Center, tagging reports
 * with the device id and details of the currently selected unit. initiation sets up both services,
 * updateUserIdentifier refreshes the identifiers after the unit or account changes, logout pushes
 * pending reports and blanks the identifiers, and recordException forwards a caught exception to
 * both services. Every public entry point first checks isEnable, which reads Env. When it is
 * false, initiation explicitly switches collection off instead of leaving the defaults. App Center
 * is started only inside initAppCenter.
 */
package com.galtetia.bravalin.core.model.config

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galtetia.bravalin.core.R
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.CustomProperties
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

object CrashlyticsManager {
    /**
     * Account and unit fields go in as they are, nulls included; here UnitName comes from
     * flatNameChi and the id key is spelled UserID, while the Firebase side uses flatName and
     * UserId.
     */
    private fun updateAppCenterUserID(myApp: MyApp) {
        //AppCenter
        AppCenter.setUserId(myApp.configManager.deviceId?:"")
        val properties = CustomProperties().apply {
            set("Phone", myApp.account?.telNo)
            set("BuildingName", myApp.propertyManager.currentOwnedProperty?.buildingChi)
            set("UnitName", myApp.propertyManager.currentOwnedProperty?.flatNameChi)
            set("UnitId", myApp.propertyManager.currentOwnedProperty?.unitId)
            set("UserID", myApp.configManager.deviceId?:"")
        }
        AppCenter.setCustomProperties(properties)
    }

    private fun updateFireBaseUserID(myApp: MyApp) {
        // Repeats the guard already done in updateUserIdentifier, so the method does nothing
        // outside UAT and production even when called on its own.
        if (!isEnable()) {
            return
        }
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        val ownedProperty= myApp.propertyManager.currentOwnedProperty
        firebaseCrashlytics.setUserId(myApp.configManager.deviceId ?: "")
        // Missing values become an empty string, or 0L for UnitId, so each key is always
        // overwritten and never keeps an older unit's value.
        firebaseCrashlytics.setCustomKey("BuildingName", ownedProperty?.buildingChi?:"")
        firebaseCrashlytics.setCustomKey("UnitName", ownedProperty?.flatName?:"")
        firebaseCrashlytics.setCustomKey("UnitId", ownedProperty?.unitId?:0L)
        firebaseCrashlytics.setCustomKey("DeviceId", myApp.configManager.deviceId?:"")
        firebaseCrashlytics.setCustomKey("Phone", myApp.account?.telNo?:"")

    }

    /**
     * This function is for FireBase init.
     */
    private fun initFirebaseFabric(myApp: MyApp) {

        // Collection is turned off explicitly, not just skipped, so builds outside UAT and
        // production do not rely on the SDK's default setting.
        if (!isEnable()) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
            return
        }

        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
        firebaseCrashlytics.setUserId(myApp.configManager.deviceId?:"")

    }


    private fun initAppCenter(myApp: MyApp) {
        if (!isEnable()) {
            // Only the Crashes switch is touched here, and App Center is never started when
            // reporting is disabled.
            Crashes.setEnabled(false)
            return
        }


        // The App Center key comes from string resources, and Analytics is the only service class
        // passed to start.
        AppCenter.start(myApp, myApp.getString(R.string.microsoft_app_center_key),
            Analytics::class.java)

        //AppCenter
        AppCenter.setUserId(myApp.configManager.deviceId?:"")
        val properties = CustomProperties().apply {

            set("UserId", myApp.configManager.deviceId?:"")
        }
        AppCenter.setCustomProperties(properties)

        // Verbose SDK logging applies to every build that reaches this line, which means UAT and
        // production.
        AppCenter.setLogLevel(Log.VERBOSE)

    }

    /**
     * Firebase is configured before App Center; each init function checks isEnable on its own.
     */
    fun initiation(myApp: MyApp) {
        initFirebaseFabric(myApp)
        initAppCenter(myApp)
    }


    fun updateUserIdentifier(myApp: MyApp) {
        if (!isEnable()) {
            return
        }
        updateFireBaseUserID(myApp)
        updateAppCenterUserID(myApp)
    }

    fun logout() {
        if (!isEnable()) {
            return
        }

        //FireBase
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            // Queued reports are sent first, and then every custom key is blanked so later reports
            // carry no user or unit data.
            firebaseCrashlytics.sendUnsentReports()
            firebaseCrashlytics.setUserId("")
            firebaseCrashlytics.setCustomKey("BuildingName", "")
            firebaseCrashlytics.setCustomKey("UnitName", "")
            firebaseCrashlytics.setCustomKey("UnitId", "")
            firebaseCrashlytics.setCustomKey("DeviceId", "")
            firebaseCrashlytics.setCustomKey("Phone", "")

        //AppCenter
        AppCenter.setUserId(null)
    }

    /**
     * send the handled exception to the crash report collection system.
     */
    fun recordException(e: Exception) {

        if (!isEnable()) {
            return
        }

        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.recordException(e)
        // The same exception goes to both services, one after the other.
        Crashes.trackError(e)

    }

    /**
     * Crashlytics is only enabled in Uat & Production ENV.
     */
    private fun isEnable(): Boolean = Env.inUatMode() || Env.inProductionMode()

}
