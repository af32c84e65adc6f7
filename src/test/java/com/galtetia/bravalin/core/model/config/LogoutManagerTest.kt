/*
 * Tests logout from Settings. When a mobile-pass key is stored, the app asks for confirmation
 * first. Confirming opens Login on a cleared task, reports the logout to the server, and empties
 * the listed database tables, the account, the QR key storage, the login flag and the current
 * property; logging in afterwards brings the unit back. Without a key, logout goes straight to
 * Login.
 */
package com.galtetia.bravalin.core.model.config

import android.content.Intent
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.config.Account
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.homeLoaded
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.activity.setting.SettingAct
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MobilePassTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LogoutManagerTest : MobilePassTestBase() {

    @Test
    fun logoutAfterConfirmingWipesTheResidentsDataAndLoginWorksAgain() {
        setNetworkTime(0)
        // The accepted unit plus the correct password store one key, which is what makes the
        // confirmation appear.
        val home = homeWithAcceptedUnits(2001)
        enterPassword("Passw0rd1")
        settled(home)
        assertEquals(1, QRMobileKeyStorage.getInstance(app).loadAll().size)
        tap(home.viewBinding.actionBar.btnSetting)
        // follow returns the activity that Home started, here Settings.
        val setting: SettingAct = follow(home)
        tap(setting.viewBinding.btnLogout)
        // The device holds a mobile pass, so logging out asks first.
        assertTrue(dialogTexts().contains(app.getString(R.string.mobile_pass_logout_confirm)))
        tap(find(latestDialog()!!.window!!.decorView, app.getString(R.string.confirm)))

        val toLogin = nextIntent(setting)
        assertEquals(LoginAct::class.java.name, toLogin.component!!.className)
        // Both flags exactly: Login replaces the whole task, so Back cannot return to Settings.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, toLogin.flags)
        // The server log must record the logout for this account.
        assertTrue(server.log().any { it.startsWith("Logout: account 5001") })
        val db = AppDatabase.getDatabase(app)
        // Each of the five tables must have no rows, in the order listed.
        assertEquals(listOf(0, 0, 0, 0, 0), listOf(db.ownedPropertyDao.getAll(), db.noticeObjDao.getAll(),
            db.inBoxObjDao.getAllInBoxObj(), db.activityInfoDao.getAll(), db.qRAccessRightObjDao.getAll()).map { it.size })
        assertNull(app.account)
        // Both the app's in-memory account and the saved one must be gone.
        assertNull(Account.getAccount(app))
        assertTrue(QRMobileKeyStorage.getInstance(app).loadAll().isEmpty())
        assertFalse(app.configManager.isLoggedIn())
        assertNull(app.propertyManager.currentOwnedProperty)

        // A fresh login must reload the property, so the wipe does not block the next user
        // session.
        val back = login()
        homeLoaded()
        assertEquals("Flat A, 12/F", back.viewBinding.llMobilePassCardView.llPropertyInLine.lblUnitName.text.toString())
    }

    @Test
    fun withoutAMobilePassLogoutAsksNothing() {
        // Logs in without applying for a mobile pass, so no key is stored.
        val home = loginHome()
        tap(home.viewBinding.actionBar.btnSetting)
        val setting: SettingAct = follow(home)
        tap(setting.viewBinding.btnLogout)
        // The logout tap alone leads to Login; no dialog has to be confirmed.
        assertEquals(LoginAct::class.java.name, nextIntent(setting).component!!.className)
        assertFalse(app.configManager.isLoggedIn())
    }
}
