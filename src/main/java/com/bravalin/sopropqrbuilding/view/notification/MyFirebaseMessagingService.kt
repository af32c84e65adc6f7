/*
 * Receives Firebase Cloud Messaging events. A new token is stored as the reg id and saved through
 * ConfigManager. A message with a non-empty data map goes to handleNow, which returns early unless
 * the user is logged in and notifications are enabled. Otherwise it builds a tap intent for
 * UriProxyActivity that carries the message's id and type, then posts a notification with the
 * title and message. The service context is wrapped through MyContextWrapper before use.
 */
package com.bravalin.sopropqrbuilding.view.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galtetia.bravalin.core.model.config.ConfigManager
import com.galtetia.bravalin.core.model.config.MyApp
import com.galtetia.bravalin.core.view.activity.base.MyContextWrapper
import com.galtetia.bravalin.core.viewmodel.service.NotificationChannelMan
import com.bravalin.sopropqrbuilding.R

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i(javaClass.simpleName, "Refreshed token")

        val app = application as MyApp
        val configManager = app.getConfigManager()
        configManager.setRegId(token)
        configManager.save(app)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.i(
            javaClass.simpleName, "onMessageReceived() From: " + remoteMessage.from + ", \n" +
                    "data payLoad: " + remoteMessage.data + ", \n" +
                    "Message Notification Body: " + (remoteMessage.notification?.body ?: "")
        )

        val params = remoteMessage.data
        // A message whose data map is empty is only logged and shows nothing.
        if (params.isNotEmpty()) {
            handleNow(this, params)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MyContextWrapper(newBase).wrap())
    }

    private fun handleNow(context: Context, data: Map<String, String>) {
        // title and message are null when their keys are missing, and are passed to the builder as
        // they are.
        var title = data["title"]
        var message = data["message"]
        Log.i(javaClass.simpleName, "handleNow(), type: " + data["type"])

        val configManager = ConfigManager.getInstance(context)
        Log.i(
            javaClass.simpleName,
            "handleNow(), configManager.isSHOW_NOTIFICATION:" + configManager.isSHOW_NOTIFICATION
        )

        // Both checks come before any intent or notification is built.
        if (!configManager.isLoggedIn) {
            return
        }
        if (!configManager.isSHOW_NOTIFICATION) {
            return
        }

        val targetIntent = prepareTargetIntent(context, data)

        // The value is used both as the PendingIntent request code and as the notification id.
        // toInt keeps the low 32 bits of the millisecond count.
        val notificationId = System.currentTimeMillis().toInt()
        Log.i(javaClass.simpleName, "handleNow(), Short lived task is done.")
        // With FLAG_ONE_SHOT, the PendingIntent can be sent only once.
        val contentIntent = PendingIntent.getActivity(
            context,
            notificationId,
            targetIntent,
            PendingIntent.FLAG_ONE_SHOT
        )
        val channelId = context.getString(R.string.default_notification_channel_id)

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.icn_notification)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentTitle(title)
            .setContentText(message)

        builder.setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)


        // Sound and vibration are set on the builder only below Android O; from O on, the
        // notification channel controls them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (configManager.isSOUND) {
                builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            }
            if (configManager.isVIBRATION) {
                // The pattern waits 500 ms and then vibrates for 1000 ms.
                builder.setVibrate(longArrayOf(500, 1000))
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created before notify, since notifications on O and later need one.
            NotificationChannelMan().createNotificationChannel(context)
        }
        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, builder.build())

        Log.i(javaClass.simpleName, "handleNow(), last Line")
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts UriProxyActivity in a new task and clears any
     * existing task for it. The id and type extras are null when the data map lacks those keys.
     */
    private fun prepareTargetIntent(context: Context, data: Map<String, String>): Intent {
        val id = data["id"]
        val typeStr = data["type"]
        val targetIntent = Intent(context, UriProxyActivity::class.java)
        targetIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        targetIntent.putExtra("EXTRA_NOTIFICATION_ID", id)
        targetIntent.putExtra("EXTRA_NOTIFICATION_TYPE", typeStr)
        return targetIntent
    }

}
