/*
 * Binds the notification settings screen to ConfigManager, where a master switch stores
 * SHOW_NOTIFICATION and then either restores the emergency, normal and weather switches from their
 * stored flags or unchecks and disables them. Category switches save their own flag only while the
 * master flag is on, so the stored choices survive a master off/on cycle. Every switch change
 * calls listener.onFinished, and sound and vibration options are handed to SoundAndVibrateLayout.
 */
package com.bravalin.sopropqrbuilding.view.activity.setting

import com.galtetia.bravalin.core.model.config.ConfigManager
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.bravalin.sopropqrbuilding.databinding.ActivitySettingNotificationBinding

class NotificationLayoutMan(private val act: BaseActivity<*>,
                            private val rootView: ActivitySettingNotificationBinding,
                            private val listener: SimpleActionListener) {
    private val configManager: ConfigManager = act.myApp.configManager
    private val soundAndVibrateLayout = SoundAndVibrateLayout(act, rootView.llSoundAndVibrate, listener)


    fun setupBodyUI() {
        soundAndVibrateLayout.setupBodyUI()

        // Runs before the listeners below are attached, so filling in the switches here neither
        // saves anything nor calls onFinished.
        updateData()

        // The master flag is saved before the category switches are changed, because changing them
        // fires their own listeners, which read SHOW_NOTIFICATION to decide whether to save.
        rootView.switchNotification.setOnCheckedChangeListener { buttonView, isChecked ->
            configManager.apply {
                SHOW_NOTIFICATION = isChecked
                save(act)
            }
            if (isChecked) {
                switchAllNotificationShowAsSetting()
            } else {
                switchAllNotificationOff()
            }
            listener.onFinished()
        }

        rootView.switchEmergenceNotice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (configManager.SHOW_NOTIFICATION) {
                configManager.apply {
                    EMERGENCY = isChecked
                    save(act)
                }
            }
            listener.onFinished()
        }

        rootView.switchNormalNotice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (configManager.SHOW_NOTIFICATION) {
                configManager.apply {
                    NORMAL = isChecked
                    save(act)
                }
            }
            listener.onFinished()
        }

        rootView.switchWeather.setOnCheckedChangeListener { buttonView, isChecked ->
            if (configManager.SHOW_NOTIFICATION) {
                configManager.apply {
                    WEATHER = isChecked
                    save(act)
                }
            }
            listener.onFinished()
        }
    }

    /**
     * Also runs from onResume after the listeners exist; assigning isChecked fires a listener only
     * when the checked state actually changes.
     */
    fun updateData() {
        val isShowNotification = configManager.SHOW_NOTIFICATION
        rootView.switchNotification.isChecked = isShowNotification
        if (isShowNotification) {
            switchAllNotificationShowAsSetting()
        } else {
            switchAllNotificationOff()
        }

        soundAndVibrateLayout.updateData()
    }

    private fun switchAllNotificationShowAsSetting() {
        rootView.switchEmergenceNotice.isEnabled = true
        rootView.switchNormalNotice.isEnabled = true
        rootView.switchWeather.isEnabled = true

        rootView.switchEmergenceNotice.isChecked = configManager.EMERGENCY
        rootView.switchNormalNotice.isChecked = configManager.NORMAL
        rootView.switchWeather.isChecked = configManager.WEATHER
    }

    private fun switchAllNotificationOff() {
        rootView.switchEmergenceNotice.isChecked = false
        rootView.switchNormalNotice.isChecked = false
        rootView.switchWeather.isChecked = false

        rootView.switchEmergenceNotice.isEnabled = false
        rootView.switchNormalNotice.isEnabled = false
        rootView.switchWeather.isEnabled = false
    }

}
