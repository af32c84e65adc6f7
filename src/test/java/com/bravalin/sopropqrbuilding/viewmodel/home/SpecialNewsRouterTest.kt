/*
 * Checks SpecialNewsRouter through the seeded banner on Home, and by calling route directly with a
 * logged-out screen and with built SpecialNews items of each type. Every check reads the next
 * started intent from the activity's shadow, so each route call is followed by exactly one read,
 * or by a null check when nothing should start.
 */
package com.bravalin.sopropqrbuilding.viewmodel.home

import android.content.Intent
import android.view.View
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNews
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.activity.browser.InAppBrowserAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.SpecialNewsDetailsAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SpecialNewsRouterTest : AppTestBase() {

    /**
     * Both links are set, so a test can see which of the two links the router passes on.
     */
    private fun news(type: Int?) = SpecialNews().apply {
        specialNewsId = 9L; specialNewsType = type; chiLink = "https://example.org/chi"; engLink = "https://example.org/eng"
    }

    @Test
    fun tappingTheSeededBannerOpensItsDetail() {
        val home = loginHome()
        // The banner's first item carries the view tag 0.
        tap(home.viewBinding.lstDiscountBanner.findViewWithTag<View>(0))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SpecialNewsDetailsAct::class.java.name, intent.component!!.className)
        assertEquals(501L, intent.getSerializableExtra("EXTRA_NOTICE_ID"))
        assertEquals(1, intent.getSerializableExtra("EXTRA_NOTICE_TYPE_ID"))
        assertEquals(false, intent.getBooleanExtra("NAVIGATION", true))
    }

    @Test
    fun routesEachTypeAsTheRouterSays() {
        val loggedOut = start(LoginAct::class.java)
        // Logged out and with null news, route restarts LoginAct in a cleared new task and
        // finishes the calling screen.
        SpecialNewsRouter.route(loggedOut, null)
        val toLogin = shadowOf(loggedOut).nextStartedActivity
        assertEquals(LoginAct::class.java.name, toLogin.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, toLogin.flags)
        assertTrue(loggedOut.isFinishing)

        val home = loginHome()
        val started = shadowOf(home)
        SpecialNewsRouter.route(home, news(2))
        started.nextStartedActivity.let {
            assertEquals(InAppBrowserAct::class.java.name, it.component!!.className)
            // The chi link is passed on, not the eng link.
            assertEquals("https://example.org/chi", it.getStringExtra("EXTRA_URL"))
        }
        SpecialNewsRouter.route(home, news(3))
        started.nextStartedActivity.let {
            // Type 3 opens the link with ACTION_VIEW, leaving it to whatever app handles that
            // intent.
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://example.org/chi", it.dataString)
        }
        // No app for the link, SOMALL, an unknown or no type: logged in, the user stays on Home...
        shadowOf(app).checkActivities(true)
        for (type in listOf(3, 4, 7, null)) SpecialNewsRouter.route(home, news(type))
        assertNull(started.nextStartedActivity)
        // ...unless the tap came from a notification, which leads to Home.
        SpecialNewsRouter.route(home, news(4), true)
        assertEquals(HomeAct::class.java.name, started.nextStartedActivity.component!!.className)
    }
}
