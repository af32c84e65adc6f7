/*
 * Wires the notification section of a settings layout to ConfigManager, with behaviour split by
 * API level. On Android O and later, only the settings button is wired: it makes sure the default
 * notification channel exists, then opens the system page for that channel. Below O, the sound and
 * vibrate switches store their state in ConfigManager only while notifications are shown, and
 * every toggle calls the listener. updateData syncs the switches from the stored flags; if it runs
 * after setupBodyUI, the switch changes it makes fire those handlers.
 */
package com.bravalin.sopropqrbuilding.view.activity.setting

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import com.galtetia.bravalin.core.model.config.ConfigManager
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.viewmodel.service.NotificationChannelMan
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.LayoutSettingNotificationBinding

class SoundAndVibrateLayout(
    private val act: BaseActivity<*>,
    private val rootView: LayoutSettingNotificationBinding,
    private val listener: SimpleActionListener
){

    /**
     * Read once at construction, and the same instance is read and saved by every handler in this
     * class.
     */
    private val configManager: ConfigManager = act.myApp.configManager
    fun setupBodyUI() {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
           rootView.btnNotificationSetting?.setOnClickListener(object :View.OnClickListener{
               override fun onClick(v: View) {
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                       val notificationManager = act.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                       // Looks up the channel by the id from resources and creates it when
                       // missing, so the system page opened below has a channel to show.
                       if(notificationManager?.getNotificationChannel(act.getString(R.string.default_notification_channel_id))==null) {
                           // Create the default channel if it doesn't exist yet
                           NotificationChannelMan().createNotificationChannel(act)
                       }
                       // The channel settings action takes both the channel id and this app's
                       // package name as extras to open the page for this app's channel.
                       val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                       intent.putExtra(Settings.EXTRA_CHANNEL_ID, act.getString(R.string.default_notification_channel_id))
                       intent.putExtra(Settings.EXTRA_APP_PACKAGE, act.packageName)
                       act.startActivity(intent)
                   }
               }
           })
        }

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Sound and vibrate switches are only handled below API level 26

             rootView.switchSound?.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener {
                 override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                     // While notifications are shown, the new state is stored and saved at once.
                     // Otherwise nothing is written, yet listener.onFinished is still called in
                     // both cases.
                     if (configManager.isSHOW_NOTIFICATION) {
                         configManager.isSOUND = isChecked
                         configManager.save(act)
                     }
                     listener.onFinished()
                 }
             })

             rootView.switchVibrate?.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
                 override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                     if (configManager.isSHOW_NOTIFICATION) {
                         configManager.isVIBRATION = isChecked
                         configManager.save(act)
                     }
                     listener.onFinished()
                 }

             })
        }
    }

    /**
     * If notifications are shown, both switches are enabled and set to the stored sound and
     * vibration flags; otherwise both are unchecked and disabled. This takes effect only below O,
     * and on O and later it leaves the views untouched.
     */
    fun updateData() {
        if(configManager.isSHOW_NOTIFICATION) {
            switchAllNotificationShowAsSetting()
        }
        else {
            switchAllNotificationOff()
        }
    }

    private fun switchAllNotificationShowAsSetting() {
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O) {
            rootView.switchSound?.isEnabled = true
            rootView.switchVibrate?.isEnabled = true

            // Each switch whose checked state actually changes here fires its setupBodyUI handler,
            // if already installed, which saves the unchanged value again.
            rootView.switchSound?.isChecked = configManager.isSOUND
            rootView.switchVibrate?.isChecked = configManager.isVIBRATION
        }
    }

    private fun switchAllNotificationOff() {
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O) {
            // Unchecking comes before disabling. Any switch that was on fires its handler, which
            // skips the save because notifications are off but still calls listener.onFinished.
            rootView.switchSound?.isChecked = false
            rootView.switchVibrate?.isChecked = false

            rootView.switchSound?.isEnabled = false
            rootView.switchVibrate?.isEnabled = false
        }
    }

}
