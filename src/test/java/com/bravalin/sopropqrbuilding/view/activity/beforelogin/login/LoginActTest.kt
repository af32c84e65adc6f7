/*
 * Tests the login screen. Phone and e-mail logins sync landing data into the database and open
 * home. Empty fields are caught before any request, and a wrong password keeps the user on login.
 * An expired access token is refreshed and the landing call retried. The openLogin and logIn
 * extensions at the end are shared with the password-reset and registration tests.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin.login

import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.config.Account
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.BuildConfig
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.SplashScreenAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginActTest : AppTestBase() {

    @Test
    fun phoneLoginSyncsLandingAndOpensHome() {
        val home = login()
        assertTrue(app.configManager.isLoggedIn())
        assertEquals("91234567", app.account?.telNo)
        val db = AppDatabase.getDatabase(app)
        // The landing sync stores the resident's two owned properties.
        assertEquals(2, db.ownedPropertyDao.getAll().size)
        waitUntil { texts(home).isNotEmpty() }
        // Prints home's texts for inspection and asserts nothing on them.
        println(texts(home))
    }

    @Test
    fun emailLoginSavesLandingDataAndPassesVersionCheck() {
        val home = login("resident@example.com")
        assertTrue(server.log().contains("POST /mobile/Login -> status 1"))
        // An e-mail login stores the same account, phone number included.
        assertEquals("91234567", Account.getAccount(app)?.telNo)
        assertEquals("resident@example.com", app.account?.email)
        val db = AppDatabase.getDatabase(app)
        // The current property below is 2001, the lower of the two unit ids.
        assertEquals(listOf(2001L, 2002L), db.ownedPropertyDao.getAll().map { it.unitId }.sortedBy { it })
        assertEquals(3, db.noticeObjDao.getAll().size)
        assertEquals("31", db.weatherInfoDao.getSingle()!!.temperature)
        assertEquals(1, db.weatherWarningDao.getAll().size)
        assertEquals(1, db.specialNewsDao.getAll().size)
        // the stand-in reports the app's own version, so no update dialog stands before home
        assertEquals(BuildConfig.VERSION_CODE.toFloat(), app.configManager.lastver)
        assertEquals(2001L, app.propertyManager.currentOwnedProperty?.unitId)
        // Waits until home has drawn text from the landing data.
        waitUntil { texts(home).contains("12樓A室") }
    }

    @Test
    fun emptyFieldOrWrongPasswordStaysOnLogin() {
        val login = openLogin()
        // With both fields empty only the phone prompt shows; with a phone but no password only
        // the password prompt shows. Neither sends a Login call.
        tap(login.viewBinding.btnLogin)
        assertEquals(listOf(login.getString(R.string.beforelogin_login_please_enter_phone_number)), dialogTexts().take(1))
        login.viewBinding.txtUserName.setText("91234567")
        tap(login.viewBinding.btnLogin)
        assertEquals(listOf(login.getString(R.string.beforelogin_login_please_enter_password)), dialogTexts().take(1))
        assertFalse(server.log().any { it.contains("/mobile/Login") })

        login.viewBinding.txtPassword.setText("Wrong0pass")
        tap(login.viewBinding.btnLogin)
        // A wrong password gets status 0 from the server. The screen stays, starts nothing and
        // leaves the user logged out.
        waitUntil { server.log().any { it.startsWith("POST /mobile/Login -> status 0") } && !login.isLoading }
        assertEquals(listOf(login.getString(R.string.beforelogin_login_incorrect_password)), dialogTexts().take(1))
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
        assertFalse(app.configManager.isLoggedIn())
    }

    @Test
    fun staleAccessTokenIsRefreshedAndLandingRetried() {
        login()
        // Waits until home has made this call before tokens are expired.
        waitUntil { server.log().any { it.startsWith("POST /access/CheckQRProfile") } }
        val oldToken = app.configManager.access_token
        val db = AppDatabase.getDatabase(app)
        // Emptying the notices makes their return to 3 proof that the retried landing call stored
        // data.
        db.noticeObjDao.delete()
        server.expireAccessTokens()

        // the app opened again: the splash screen goes straight home, which fetches the landing data
        val home = follow<HomeAct>(start(SplashScreenAct::class.java))
        waitUntil { db.noticeObjDao.getAll().size == 3 }
        val calls = server.log().dropWhile { it != "All access tokens expired" }.filter { it.startsWith("POST") }
        // Landing fails with status 2, the token is refreshed, and landing succeeds on retry, in
        // that order. Only the first three calls after the marker are checked.
        assertEquals(listOf("POST /mobile/GetLandingInfo -> status 2 (GetLandingInfo Invalid Access Token)",
                "POST /mobile/RefreshToken -> status 1", "POST /mobile/GetLandingInfo -> status 1"), calls.take(3))
        assertNotEquals(oldToken, app.configManager.access_token)
        waitUntil { texts(home).contains("食水供應暫停") }
    }
}

/** The login screen, the terms accepted, once the landing call has given it a device id. */
fun AppTestBase.openLogin(): LoginAct {
    app.configManager.setHasReadTNC(app, true)
    val login = start(LoginAct::class.java)
    // The login screen is usable only once a device id exists and loading has ended.
    waitUntil { !app.configManager.deviceId.isNullOrEmpty() && !login.isLoading }
    return login
}

/** Logs in on that login screen and returns the home screen it opens. */
fun AppTestBase.logIn(login: LoginAct, name: String, password: String): HomeAct {
    login.viewBinding.txtUserName.setText(name)
    login.viewBinding.txtPassword.setText(password)
    // tap, not performClick, so the double-tap guard cannot swallow the press.
    tap(login.viewBinding.btnLogin)
    return follow(login)
}

