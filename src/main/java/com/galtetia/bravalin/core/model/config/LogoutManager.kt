/*
 * Performs a full sign-out for an activity. It shows loading, logs an analytics event and sends a
 * logout request. Whether the server succeeds or fails, it then clears crash-report identifiers,
 * property observers, cached database tables, shared-preference entries and QR keys, and runs the
 * app-level logout. Each step calls the next in a fixed chain, and the finish listener is called
 * once at the very end, after loading has stopped.
 */
package com.galtetia.bravalin.core.model.config

import android.content.Context
import android.util.Log

import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.request.LogoutRequest
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.model.mobilepass.CheckPreRegManager
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.sharedpref.SharedPref

import java.util.concurrent.Callable

/**
 * act provides the application, database context and loading UI, and logoutFinishListener is
 * invoked only after all local cleanup is done.
 */
class LogoutManager(val act: BaseActivity<*>, private val logoutFinishListener: SimpleActionListener) {

    fun logoutProcedure() {
        Log.i("LogoutManager", "logoutProcedure()")
        act.startLoading()
        // Analytics
        AnalyticsManager.logEvent(act.myApp, "logout", "logout")
        logoutRequest()
    }

    private fun logoutRequest() {
        Log.i("LogoutManager", "logoutRequest()")
        LogoutRequest(act, object : SimpleRequestListener<BaseRespond>() {
            override fun onSuccess(response: BaseRespond) {
                localLogoutAction()
            }

            // A failed server call still clears local data, so the device never stays signed in
            // because of a network or server error.
            override fun onError(response: BaseRespond) {
                // still logout
                localLogoutAction()
            }
        }).execute()
    }

    /**
     * Crash identifiers are blanked before data is removed, while the account and property are
     * still in memory.
     */
    private fun localLogoutAction() {
        CrashlyticsManager.logout()
        removeDataObserver()
        removeLocalData(act)
    }

    private fun removeDataObserver() {
        act.myApp.propertyManager.cleanObserver()
    }

    private fun removeLocalData(act: BaseActivity<*>) {
        val db: AppDatabase = AppDatabase.getDatabase(act.myApp)
        // With Room's runInTransaction(Callable), the transaction is marked successful whenever
        // the callable returns, so after a caught exception the deletions already done are still
        // committed and the false result is ignored.
        db.runInTransaction(Callable<Boolean> {
            try {
                db.inBoxAttachmentDao.delete()
                db.inBoxObjDao.delete()
                db.activityInfoImageDao.delete()
                db.activityInfoDao.delete()
                db.noticeImageDao.delete()
                db.noticeObjDao.delete()
                db.trafficSpecialDao.delete()
                db.weatherWarningDao.delete()
                db.weatherInfoDao.delete()
                db.ownedPropertyDao.delete()
                db.surveyObjDao.delete()
                db.buildingDefinedValueDao.delete()
                db.referralObjDao.delete()
                db.advertisementServiceDao.delete()
                db.qRAccessRightObjDao.delete()
                db.qRDeviceObjDao.delete()
                // clean the check_pre_reg_record
                CheckPreRegManager.removeRecordByDeviceId(db,act.myApp)
                true
            } catch (e: Exception) {
                false
            }
        })
        // Runs whether the transaction body returned true or false.
        afterAction()
    }

    private fun afterAction() {
        val sp: SharedPref = SharedPref.getInstance(act)
        // Both keys are removed in one batch and written together by commit.
        sp.beginTransaction()
        sp.removeValue("Account")
        sp.removeValue("building_id_pending_pre_reg")
        sp.commit()
        // clear QR token
        QRMobileKeyStorage.getInstance(act).removeAll()
        act.myApp.logoutProcedure()

        // Runs after myApp.logoutProcedure, so the analytics identifiers are built from whatever
        // state that call leaves.
        AnalyticsManager.updateUserIdentifier(act.myApp)

        resetRequestTimer(act)
        act.stopLoadingAction()
        logoutFinishListener.onFinished()
    }

    /**
     * set last time to 0, in order to force update
     */
    private fun resetRequestTimer(context: Context) {
        // A last-update time of 0 makes any elapsed-time check count from the epoch, so it always
        // looks stale.
        SharedPref.getInstance(context).setValue("GetLandingManager_LastUpdate", 0L)
    }
}
