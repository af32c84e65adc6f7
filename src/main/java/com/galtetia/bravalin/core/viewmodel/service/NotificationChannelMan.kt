/*
 * Registers the default notification channel at high importance, publicly visible on lock screen.
 */
package com.galtetia.bravalin.core.viewmodel.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.galtetia.bravalin.core.R

class NotificationChannelMan {

    fun createNotificationChannel(context: Context){
        val CHANNEL_ID = context.getString(R.string.default_notification_channel_id)
        val notificationManager =
            context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // One resource string serves as both channel ID and user-visible channel name.
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID,
            NotificationManager.IMPORTANCE_HIGH).apply {
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableVibration(true)
            enableLights(true)
        }
        // With an existing ID, the system keeps the channel's current importance and behavior
        // settings.
        notificationManager.createNotificationChannel(channel)
    }
}
