/*
 * Drives a home-screen widget that shows a QR code which keeps changing, built from a stored
 * mobile key. A tap on the widget starts this foreground service through the PendingIntent built
 * in resetWidget. onStartCommand looks up the widget's unit, loads its key, checks time sync and
 * posts one message to a background HandlerThread. ServiceHandler then encodes the string with a
 * rising sequence number, renders it and pushes it to the widget every 500 ms until 30 seconds
 * pass, then restores the widget to its tap-to-start logo. onStartCommand on the main thread and
 * the handler thread share the fields below, and clear() resets them between runs.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass.widget

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.app.NotificationCompat

import com.galtetia.bravalin.core.model.config.QRMobileKeyStorage
import com.galtetia.bravalin.core.model.mobilepass.qr.key.QRStringEncoder
import com.galtetia.bravalin.core.model.util.time.TimeSyncManager
import com.galtetia.bravalin.core.view.activity.base.MyContextWrapper
import com.galtetia.bravalin.core.viewmodel.service.NotificationChannelMan
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.qr.QRRunnable

import java.util.concurrent.TimeUnit

import kotlin.math.min
import kotlin.math.roundToInt

class QRWidgetUpdateService : Service() {

    companion object {
        private const val ACTION_STOP_SERVICE = "stop_qr_service"
        private const val QR_NOTIFICATION_ID = 6127
        private const val QR_SERVICE_NOTIFICATION_OPEN_REQUEST_CODE = 4710
        private const val QR_SERVICE_NOTIFICATION_STOP_REQUEST_CODE = 3450
        /**
         * Public offset added to the widget ID so each widget gets its own PendingIntent request
         * code, e.g. widget 12 uses 855.
         */
        const val QR_SERVICE_REQUEST_CODE = 843
    }

    /**
     * ID of the widget being refreshed; INVALID_APPWIDGET_ID means no run is active, which is what
     * both the handler loop and resetWidget test.
     */
    private var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private var unitId: String? = null
    private var encoder: QRStringEncoder? = null
    /**
     * Counter passed to the encoder on every frame; the handler keeps it within 0..999.
     */
    private var sequenceNo = 0
    /**
     * Wall-clock deadline in millis for the refresh loop; 0 makes the handler end the run at its
     * next message.
     */
    private var scheduledEndTime: Long = 0

    private lateinit var serviceHandler: ServiceHandler

    /**
     * Result of the last time-sync check, passed to the encoder with every frame.
     */
    private var timeSynced = false

    override fun attachBaseContext(newBase: Context?) { newBase?.let{ super.attachBaseContext(
        MyContextWrapper(
            newBase
        ).wrap()
    ) }?:super.attachBaseContext(newBase) }

    // Handler that receives messages from the thread
    private inner class ServiceHandler( looper: Looper ) : Handler(looper) {
        /**
         * Renders one frame and schedules the next. A missing widget, a passed deadline, no unit
         * ID, an empty encoded string, a null bitmap or an encoding exception ends the run,
         * restores the widget and stops the service for this start ID.
         */
        override fun handleMessage( msg: Message ) {
            var shouldStop = false
            if( widgetId != AppWidgetManager.INVALID_APPWIDGET_ID && System.currentTimeMillis() <= scheduledEndTime ) {
                // Because the increment comes first, the first frame of a run uses 1; after 999
                // the value wraps to 0.
                sequenceNo++
                if( sequenceNo > 999 ) {
                    sequenceNo = 0
                }
                val strData = encoder?.getEncodedString( sequenceNo, timeSynced )
                if( unitId == null || strData == null || strData.isEmpty() ) {
                    shouldStop = true
                } else {
                    try {
                        // arg2 carries the pixel size that onStartCommand computed from the
                        // widget's smaller side.
                        val bitmap = QRRunnable.encodeQRBitmap(
                            this@QRWidgetUpdateService,
                            strData,
                            msg.arg2
                        )
                        if( bitmap == null ) {
                            shouldStop = true
                        } else {
                            try {
                                val remoteViews = RemoteViews(packageName, R.layout.widget_qr)
                                remoteViews.setImageViewBitmap(R.id.imgQR, bitmap)
                                remoteViews.setViewVisibility(R.id.imgLogo, View.GONE)

                                val appWidgetManager = AppWidgetManager.getInstance(this@QRWidgetUpdateService)
                                appWidgetManager.updateAppWidget(widgetId, remoteViews)

                                // Removing queued messages before posting keeps a single pending
                                // frame, so two loops cannot run side by side.
                                removeMessages(0)
                                val newMsg = this@QRWidgetUpdateService.serviceHandler.obtainMessage()
                                newMsg.arg1 = msg.arg1  // startid
                                newMsg.arg2 = msg.arg2  // size
                                // A 30-second window with 500 ms spacing gives at most about 60
                                // frames, fewer if encoding is slow.
                                sendMessageDelayed(newMsg,500)
                            } catch( e: Exception ) {
                                e.printStackTrace()
                            }
                        }
                    } catch( e: Exception ) {
                        e.printStackTrace()
                        shouldStop = true
                    }
                }
            } else {
                shouldStop = true
            }

            if( shouldStop ) {
                // resetWidget has to run before clear, because it needs widgetId to know which
                // widget to restore.
                resetWidget()
                clear()
                // Stop the service using the startId, so that we don't stop
                // the service in the middle of handling another job
                stopSelf(msg.arg1)
            }
        }
    }

    override fun onCreate() {
        // Start up the thread running the service.  Note that we create a
        // separate thread because the service normally runs in the process's
        // main thread, which we don't want to block.  We also make it
        // background priority so CPU-intensive work will not disrupt our UI.
        HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND).apply {
            start()

            // Get the HandlerThread's Looper and use it for our Handler
            serviceHandler = ServiceHandler( looper )
        }

        // On Android 8+ both PendingIntents built here start this service with
        // getForegroundService, which requires the service to call startForeground promptly.
        startForeground( QR_NOTIFICATION_ID, getNotification() )
    }

    override fun onStartCommand( intent: Intent?, flags: Int, startId: Int ) : Int {
        // Restores the widget of any run already in progress while widgetId still holds the old
        // ID.
        resetWidget()

        // Cancels the pending frame so the old loop stops pushing images.
        serviceHandler.removeMessages(0)

        if (intent?.action == ACTION_STOP_SERVICE) {
            clear()
            stopSelf(startId)
            // Every path returns START_STICKY. A sticky restart delivers a null intent, which
            // falls through to the invalid-ID check below and stops the service.
            return Service.START_STICKY
        }

        scheduledEndTime = 0
        sequenceNo = 0

        val requestedWidgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // A second tap on the widget that is already refreshing arrives with the same ID and acts
        // as a stop toggle. Once a run ends, clear has reset widgetId, so the next tap starts a
        // new run.
        if( widgetId == requestedWidgetId ||
                requestedWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID ) {
            clear()
            stopSelf(startId)
            return Service.START_STICKY
        }

        widgetId = requestedWidgetId
        if( widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            // WidgetStorage returns an empty string, not null, for a widget with no stored unit.
            unitId = WidgetStorage(this).getUnitId(widgetId)
        }
        val qrMobileKey = QRMobileKeyStorage.getInstance(this).loadQRKey( unitId )
        // With no key there is no pass to show, so the app is launched instead.
        if( qrMobileKey == null ) {
            Toast.makeText(this, R.string.qr_access_invalid_widget, Toast.LENGTH_SHORT).show()
            clear()
            // Open the activity
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
            stopSelf(startId)
            return Service.START_STICKY
        }

        // The QR code keeps refreshing for 30 seconds
        scheduledEndTime = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(30)

        timeSynced = TimeSyncManager.isTimeSync(applicationContext)
        // If the sync helper is initialized but the time is not yet synced, the request is
        // refused. If the helper never initialized, a warning is shown and frames are encoded with
        // timeSynced false.
        if (!timeSynced) {
            if (TimeSyncManager.isTrueTimeInitialized()) {
                Toast.makeText(this, R.string.qr_ntp_sync, Toast.LENGTH_SHORT).show()
                clear()
                stopSelf(startId)
                return Service.START_STICKY
            } else {
                Toast.makeText(this, R.string.qr_ntp_init_fail_use_pass, Toast.LENGTH_SHORT).show()
            }
        }

        // The encoder is kept across starts and only its key is replaced.
        if( encoder != null ) {
            encoder!!.mobileKey = qrMobileKey
        } else {
            encoder = QRStringEncoder(qrMobileKey)
        }

        val appWidgetManager = AppWidgetManager.getInstance(this)
        val appWidgetOptions = appWidgetManager?.getAppWidgetOptions(widgetId)
        // When the widget options are missing, both sides read as 0 dp, which gives a 0-pixel
        // size.
        val minWidth = appWidgetOptions?.getInt( AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH ) ?: 0
        val minHeight = appWidgetOptions?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT ) ?: 0

        serviceHandler.removeMessages( 0 )

        // send a message to start a job and deliver the start ID so we know which request we're stopping when we finish the job
        val msg: Message = serviceHandler.obtainMessage()
        msg.arg1 = startId
        // Takes the smaller side so the square code fits: a 110×40 dp widget at density 2.75 gives
        // min 40 dp, which is 110 px.
        msg.arg2 = dpToPx( min( minWidth, minHeight))
        serviceHandler.sendMessage(msg)

        // If we get killed, after returning from here, restart
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        // We don't provide binding, so return null
        return null
    }

    override fun onDestroy() {
        clear()
    }

    private fun clear() {
        widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
        encoder = null
        scheduledEndTime = 0
        sequenceNo = 0
    }

    /**
     * Puts the widget back in its idle state: it clears the QR image, shows the logo and makes a
     * tap restart this service for the same widget ID.
     */
    private fun resetWidget() {
        if( widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            val pushIntent: PendingIntent = Intent(this, QRWidgetUpdateService::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId).run {
                if( android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                    // FLAG_UPDATE_CURRENT keeps the extras up to date, and the per-widget request
                    // code stops different widgets from sharing one PendingIntent.
                    PendingIntent.getForegroundService(this@QRWidgetUpdateService, widgetId + QR_SERVICE_REQUEST_CODE, this, PendingIntent.FLAG_UPDATE_CURRENT)
                } else {
                    PendingIntent.getService(this@QRWidgetUpdateService, widgetId + QR_SERVICE_REQUEST_CODE, this, PendingIntent.FLAG_UPDATE_CURRENT)
                }
            }

            val remoteViews = RemoteViews(packageName, R.layout.widget_qr)
            remoteViews.setOnClickPendingIntent(R.id.flQR, pushIntent)
            // Resource 0 clears the last rendered QR bitmap.
            remoteViews.setImageViewResource(R.id.imgQR, 0)
            remoteViews.setViewVisibility(R.id.imgLogo, View.VISIBLE)

            val appWidgetManager = AppWidgetManager.getInstance(this)
            appWidgetManager.updateAppWidget(widgetId, remoteViews)
        }
    }

    /**
     * Builds the notification for startForeground. Tapping it opens the launcher activity, and its
     * stop action sends ACTION_STOP_SERVICE back to this service.
     */
    private fun getNotification(): Notification {
        // Open the activity
        val pendingIntentForeground = PendingIntent.getActivity( this,
            QR_SERVICE_NOTIFICATION_OPEN_REQUEST_CODE, packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_UPDATE_CURRENT )
        val channelId = this.getString(R.string.default_notification_channel_id)
        // On Android 8+ the channel must exist before the notification can be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelMan().createNotificationChannel(this)
        }

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.icn_notification)
            .setContentTitle(getString(R.string.qr_access))
            .setContentText(getString(R.string.qr_using_pass))
            .setContentIntent(pendingIntentForeground)
            .setChannelId(channelId)
            .addAction(
                NotificationCompat.Action.Builder(R.drawable.btn_close_white,
                getString(R.string.qr_stop),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        PendingIntent.getForegroundService(this, QR_SERVICE_NOTIFICATION_STOP_REQUEST_CODE,
                            Intent(this, QRWidgetUpdateService::class.java).setAction(ACTION_STOP_SERVICE), PendingIntent.FLAG_UPDATE_CURRENT)
                    } else {
                        PendingIntent.getService(this, QR_SERVICE_NOTIFICATION_STOP_REQUEST_CODE,
                            Intent(this, QRWidgetUpdateService::class.java).setAction(ACTION_STOP_SERVICE), PendingIntent.FLAG_UPDATE_CURRENT)
                    })
                .build())

        return builder.build()
    }

    /**
     * Converts dp to pixels by screen density, rounding to the nearest pixel: 40 dp at density
     * 2.75 gives 110.
     */
    private fun dpToPx( dp: Int ): Int {
        val displayMetrics = applicationContext.resources.displayMetrics
        return ( dp * displayMetrics.density ).roundToInt()
    }
}
