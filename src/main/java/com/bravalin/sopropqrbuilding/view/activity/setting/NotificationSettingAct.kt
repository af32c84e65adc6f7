/*
 * Hosts the notification settings screen, wiring NotificationLayoutMan to this activity's binding
 * and recording through its listener whether any switch changed. The switches are refreshed from
 * stored config on each resume, and on back a changed setting sends the user to SettingAct with a
 * flag instead of just closing this screen.
 */
package com.bravalin.sopropqrbuilding.view.activity.setting

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivitySettingNotificationBinding
import com.bravalin.sopropqrbuilding.model.http.request.GetLandingManager

class NotificationSettingAct : BaseActivity<ActivitySettingNotificationBinding>() {

    private var hasSettingChanged = false

    private var notificationLayoutM: NotificationLayoutMan? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsManager.setScreenName(myApp, "Settings", "Notification")

        setupActionBar()
        setupBodyUI()
    }

    override val actionBarTitleRes = R.string.setting_title

    override fun setupBodyUI() {
        notificationLayoutM = NotificationLayoutMan(this, viewBinding, object : SimpleActionListener {
            override fun onFinished() {
                Log.i(javaClass.simpleName, "NotificationLayoutMan().onFinished()")
                hasSettingChanged = true
            }
        }).also { it.setupBodyUI() }
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the stored config to the switches each time the screen returns to the
        // foreground.
        notificationLayoutM?.updateData()
    }

    override fun onBackPressed() {
        // With a change, GetLandingManager's timer is reset and FLAG_ACTIVITY_CLEAR_TOP brings
        // back an existing SettingAct, dropping activities above it, with EXTRA_SETTING_CHANGED
        // set to true.
        if (hasSettingChanged) {
            GetLandingManager.resetTimer(this)
            startActivity(Intent(this, SettingAct::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("EXTRA_SETTING_CHANGED", true)
            })
            finish()
            leaveToRightAnimation()
        } else {
            super.onBackPressed()
            leaveToRightAnimation()
        }
    }

}
