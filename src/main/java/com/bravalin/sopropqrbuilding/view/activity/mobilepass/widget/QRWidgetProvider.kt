/*
 * Reacts to system widget broadcasts: on update it rebuilds each listed widget's views with a
 * click that starts QRWidgetUpdateService in the foreground for that widget id, and on deletion it
 * drops the widgets' entries from WidgetStorage. Each updated widget gets imgQR set to resource 0
 * and the logo shown.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.bravalin.sopropqrbuilding.R

class QRWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        if (context != null && appWidgetManager != null) {
            // A null id array yields a count of zero, so repeat never runs and the !! below is
            // only reached with a non-null array.
            val widgetIdCount = appWidgetIds?.size ?: 0
            repeat(widgetIdCount) {
                val updateIntent =
                    Intent(context, QRWidgetUpdateService::class.java)
                        .putExtra(
                            AppWidgetManager.EXTRA_APPWIDGET_ID,
                            appWidgetIds!![it]
                        )
                // Uses the same id + QR_SERVICE_REQUEST_CODE request code as
                // QRWidgetConfigureActivity, so each widget keeps one click PendingIntent.
                val onClickPendingIntent = PendingIntent.getForegroundService(
                    context, appWidgetIds[it] + QRWidgetUpdateService.QR_SERVICE_REQUEST_CODE, updateIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                val views = RemoteViews(
                    context.packageName,
                    R.layout.widget_qr
                )
                views.setOnClickPendingIntent(R.id.flQR, onClickPendingIntent)
                views.setImageViewResource(R.id.imgQR, 0)
                views.setViewVisibility(R.id.imgLogo, View.VISIBLE)
                // Each widget is updated under its own id; for example ids [3, 9] give two updates
                // with request codes 3 and 9 plus QR_SERVICE_REQUEST_CODE.
                appWidgetManager.updateAppWidget(appWidgetIds[it], views)
            }

        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        if (context != null && appWidgetIds != null) {
            WidgetStorage(context).removeWidgets(appWidgetIds)
        }
    }
}
