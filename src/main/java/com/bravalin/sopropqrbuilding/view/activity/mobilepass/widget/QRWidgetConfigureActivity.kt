/*
 * Runs as an app widget's configuration screen: it reads the widget id from the launch intent,
 * lists owned properties that have a stored QR key, and binds the chosen one to the widget.
 * setupBodyUI joins the key set from QRMobileKeyStorage with the database's owned properties and
 * hands the matches to QRWidgetConfigAdapter. When a row is tapped, onBuildingSelect wires the
 * widget's click to QRWidgetUpdateService, records the widget-to-unit pair in WidgetStorage and
 * returns RESULT_OK. The invalid-id path and the cancel button return RESULT_CANCELED, which tells
 * the widget host not to add the widget.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass.widget

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.galtetia.bravalin.core.model.config.QRMobileKeyStorage
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityQrWidgetSetupBinding

class QRWidgetConfigureActivity : BaseActivity<ActivityQrWidgetSetupBinding>() {
    private val TAG = "QRWidgetConfigureActivity"
    /**
     * Stays INVALID_APPWIDGET_ID until onCreate reads the intent; onBuildingSelect later uses it
     * for the views, the storage entry and the result.
     */
    private var mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        // A missing intent, missing extras or missing key all end as INVALID_APPWIDGET_ID, which
        // the check below turns into a cancelled result.
        mAppWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            Toast.makeText(this, R.string.loading_error, Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else
            setupBodyUI()
    }

    override fun setupBodyUI() {
        viewBinding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })
        // Only the key set of the loaded map is used; each key is compared as a string with a
        // property's unitId.
        val allQRKeys = QRMobileKeyStorage.getInstance(this).loadAll().keys
        Log.i(TAG, "setupBodyUI(), allQRKeys.size: ${allQRKeys.size}, allQRKeys.isEmpty(): ${allQRKeys.isEmpty()}")
        allQRKeys.forEach {
            Log.i(TAG, "setupBodyUI(), allQRKeys.key : $it")
        }
        // With no stored keys the database is not queried at all and the empty-state text is
        // shown.
        if (allQRKeys.isNotEmpty()) {
            val dataList = AppDatabase
                .getDatabase(myApp)
                .ownedPropertyDao
                .getAll()
            Log.i(TAG, "setupBodyUI(), dataList.size(): ${dataList.size}")
            dataList.forEach {
                Log.i(TAG, "setupBodyUI(), dataList.unitId: ${it.unitId}, name: ${it.flatNameEng}")
            }
            val buildingInfos =
                dataList.filter {
                    Log.i(
                        TAG,
                        "setupBodyUI(), it.unitId: ${it.unitId}, allQRKeys.contains(): ${allQRKeys.contains(
                            it.unitId.toString()
                        )}"
                    )
                    // Properties without a unitId are dropped; unitId 42 passes only when the key
                    // "42" is present.
                    it.unitId != null && allQRKeys.contains(it.unitId.toString())
                }
            Log.i(TAG, "setupBodyUI(), buildingInfos.isEmpty() : ${buildingInfos.isEmpty()}")
            if (buildingInfos.isEmpty()) {
                viewBinding.txtNoQR.visibility = View.VISIBLE
                viewBinding.rvQR.visibility = View.GONE
            } else {
                // The layout manager, divider and adapter are set only when at least one property
                // matched.
                viewBinding.rvQR.layoutManager = LinearLayoutManager(this)
                // onBuildingSelect is already set here because property initializers run during
                // construction, before onCreate.
                val adapter = QRWidgetConfigAdapter(this, onBuildingSelect, buildingInfos)
                viewBinding.rvQR.addItemDecoration(
                    DividerItemDecoration(
                        this,
                        DividerItemDecoration.VERTICAL
                    )
                )
                viewBinding.rvQR.adapter = adapter
            }
        } else {
            viewBinding.txtNoQR.visibility = View.VISIBLE
            viewBinding.rvQR.visibility = View.GONE
        }

    }

    private val onBuildingSelect = object : QRWidgetConfigAdapter.OnBuildingSelectListener {
        override fun onBuildingSelect(building: OwnedProperty) {
            // Builds a fresh RemoteViews for the widget_qr layout and pushes it before the
            // activity returns, so the widget has its click action when the host adds it.
            val appWidgetManager = AppWidgetManager.getInstance(this@QRWidgetConfigureActivity)
            val views = RemoteViews(this@QRWidgetConfigureActivity.packageName, R.layout.widget_qr)
            // The request code is widget id + QRWidgetUpdateService.QR_SERVICE_REQUEST_CODE, the
            // same formula as in QRWidgetProvider. Both places therefore target one PendingIntent,
            // which FLAG_UPDATE_CURRENT refreshes. Extras are not part of PendingIntent matching, so
            // a request code shared across widgets would make them all carry one widget id.
            val updateIntent =
                Intent(this@QRWidgetConfigureActivity, QRWidgetUpdateService::class.java)
                    .putExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_ID,
                        mAppWidgetId
                    )
            // request code is derived from the widget id
            views.setOnClickPendingIntent(
                R.id.flQR,
                PendingIntent.getForegroundService(
                    this@QRWidgetConfigureActivity, mAppWidgetId + QRWidgetUpdateService.QR_SERVICE_REQUEST_CODE, updateIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            views.setViewVisibility(R.id.imgLogo, View.VISIBLE)
            appWidgetManager.updateAppWidget(mAppWidgetId, views)

            // The unit id is stored as a string under the widget id; QRWidgetProvider.onDeleted
            // removes entries by widget id.
            WidgetStorage(this@QRWidgetConfigureActivity).addWidget(
                mAppWidgetId,
                building.unitId.toString()
            )

            // The host expects RESULT_OK carrying the same EXTRA_APPWIDGET_ID in order to keep the
            // widget.
            val resultValue =
                Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)
            setResult(Activity.RESULT_OK, resultValue)
            finish()
        }
    }
}
