package com.bravalin.sopropqrbuilding.view.activity.mobilepass.widget

import android.app.Activity
import android.app.Notification
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MobilePassTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// The service times its 30 s with System.currentTimeMillis: instrumented, that reads Robolectric's clock.
@Config(instrumentedPackages = ["com.bravalin.sopropqrbuilding.view.activity.mobilepass.widget"])
class QRWidgetUpdateServiceTest : MobilePassTestBase() {

    /** The app's widget service for [context] too, as on a phone (Robolectric gives each context its own). */
    private fun shareHost(context: Context) {
        var base = context
        while (base is ContextWrapper) base = base.baseContext
        Shadow.extract<ShadowContextImpl>(base).setSystemService(Context.APPWIDGET_SERVICE, AppWidgetManager.getInstance(app))
    }

    @Test
    fun widgetShowsTheChosenUnitsQRForThirtySeconds() {
        setNetworkTime(0)
        homeWithAcceptedUnits(2001)
        enterPassword("Passw0rd1")
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.qr_update_done) }

        // the launcher adds the widget: only the unit with a key (2001, not 2002) is offered
        val host = shadowOf(AppWidgetManager.getInstance(app))
        val id = host.createWidget(QRWidgetProvider::class.java, R.layout.widget_qr)
        val config = start(QRWidgetConfigureActivity::class.java, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        shareHost(config)
        assertEquals(listOf("Maple Court Flat A, 12/F"), texts(config.viewBinding.rvQR))
        config.viewBinding.rvQR.getChildAt(0).performClick()
        assertEquals("2001", WidgetStorage(app).getUnitId(id))
        assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)

        // a tap starts the service: notification with a stop action, and the unit's QR in the widget
        host.getViewFor(id).findViewById<View>(R.id.flQR).performClick()
        val controller = Robolectric.buildService(QRWidgetUpdateService::class.java, shadowOf(app).nextStartedService).create()
        shareHost(controller.get())
        val service = controller.startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("QR Access", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("Stop"), notification.actions.map { it.title })
        val widget = { host.getViewFor(id) }
        val qr = { widget().findViewById<ImageView>(R.id.imgQR).drawable as? BitmapDrawable }
        waitUntil { qr() != null }
        assertEquals(View.GONE, widget().findViewById<View>(R.id.imgLogo).visibility)
        val card = server.mobilePassApplications()[0].get("qrCardNum").asString
        assertTrue(decrypt(decode(qr()!!.bitmap), serverKey(2001)).endsWith(",$card"))

        // after 30 s the widget shows its logo again and the service stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        waitUntil { shadowOf(service).isStoppedBySelf }
        assertEquals(View.VISIBLE, widget().findViewById<View>(R.id.imgLogo).visibility)
        assertNull(qr())

        // the notification's stop action ends a new run at once
        host.getViewFor(id).findViewById<View>(R.id.flQR).performClick()
        controller.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        waitUntil { qr() != null }
        notification.actions[0].actionIntent.send()
        controller.withIntent(shadowOf(app).nextStartedService).startCommand(0, 3)
        assertEquals(3, shadowOf(service).stopSelfId)
        assertEquals(View.VISIBLE, widget().findViewById<View>(R.id.imgLogo).visibility)

        // the launcher removes the widget
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, QRWidgetProvider::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        idle()
        assertEquals("", WidgetStorage(app).getUnitId(id))
    }
}
