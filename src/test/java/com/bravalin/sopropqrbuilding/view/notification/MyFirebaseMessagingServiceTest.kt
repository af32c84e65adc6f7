/*
 * Calls MyFirebaseMessagingService the way Firebase would, with data messages and a new token. It
 * checks the notifications posted, the screen each one leads to through UriProxyActivity, and the
 * token reaching the server. push and tap are two halves of one round trip, so a type must be
 * pushed before its notification can be tapped.
 */
package com.bravalin.sopropqrbuilding.view.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.view.activity.inbox.InboxListDetailsAct
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.NoticeDetailsAct
import com.bravalin.sopropqrbuilding.view.activity.info.WeatherDetailsAct
import com.galtetia.bravalin.core.model.config.ConfigManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MyFirebaseMessagingServiceTest : AppTestBase() {

    /**
     * Built on first use, once for each test instance.
     */
    private val service by lazy { Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get() }

    /**
     * Read again from the shadow NotificationManager on every access, so it includes every
     * notification posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Firebase's part: a data message arrives. */
    private fun push(type: String, id: String) = service.onMessageReceived(
        RemoteMessage("building", mapOf("title" to "New $type", "message" to "Tap to read", "id" to id, "type" to type), null)
    )

    /** Taps the notification of that type and returns the screen UriProxyActivity routes to after its landing sync. */
    private fun tap(type: String): Intent {
        // single() requires exactly one notification with this title, so pushing the same type
        // twice in one test would fail here.
        val notification = notifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "New $type" }
        // The saved intent of the content PendingIntent is the intent a tap on the notification
        // would deliver.
        val proxy = start(UriProxyActivity::class.java, shadowOf(notification.contentIntent).savedIntent)
        return nextIntent(proxy).also { assertTrue(proxy.isFinishing) }
    }

    @Test
    fun dataMessagesPostNotificationsThatOpenTheirItem() {
        loginHome("en")
        push("NoticeAll", "302")
        assertEquals("New NoticeAll", notifications.single().extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Weekly lobby cleaning", start(NoticeDetailsAct::class.java, tap("NoticeAll")).viewBinding.txtNoticeTitle.text.toString())
        push("Activity", "401")
        assertEquals("Summer barbecue night", start(NoticeDetailsAct::class.java, tap("Activity")).viewBinding.txtNoticeTitle.text.toString())
        push("Inbox", "601")
        assertEquals("Management fee notice", start(InboxListDetailsAct::class.java, tap("Inbox")).viewBinding.txtNoticeTitle.text.toString())
        push("Weather", "1")
        // Weather is checked by its target class alone, and its screen is not started.
        assertEquals(WeatherDetailsAct::class.java.name, tap("Weather").component!!.className)
        // Each push left its own notification, four in all.
        assertEquals(4, notifications.size)
    }

    @Test
    fun nothingIsPostedWhenLoggedOutOrWithNotificationsOff() {
        // Before login, this push posts nothing.
        push("NoticeAll", "302")
        loginHome("en")
        app.configManager.SHOW_NOTIFICATION = false
        // Saving makes the switched-off setting the stored value.
        app.configManager.save(app)
        push("NoticeAll", "302")
        assertEquals(0, notifications.size)
    }

    @Test
    fun newTokenIsKeptAndSentAsRegIdWithTheNextLanding() {
        loginHome("en")
        service.onNewToken("fcm-token-1")
        // The token is stored in ConfigManager as regId at once.
        assertEquals("fcm-token-1", ConfigManager.getInstance(app).regId)
        // Starting Home again sends a landing request, and the wait ends once the server logs the
        // token for this device.
        start(HomeAct::class.java)
        waitUntil { server.log().contains("Push token of device ${app.configManager.deviceId}: fcm-token-1") }
    }
}
