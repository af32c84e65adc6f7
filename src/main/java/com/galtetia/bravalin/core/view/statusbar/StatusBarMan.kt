package com.galtetia.bravalin.core.view.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Makes the status bar transparent, with the window drawn behind it. "Light" is for a light
 * background and gives dark status bar icons; "dark" gives light icons.
 */
class StatusBarMan(private val act: Activity) {

    companion object {
        internal fun transparentMode(window: Window, isLightBackground: Boolean) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (isLightBackground) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.decorView.systemUiVisibility = flags
        }
    }

    fun statusBarLightTransparentMode() {
        statusBarLightTransparentMode(act.window)
    }

    fun statusBarLightTransparentMode(window: Window) {
        transparentMode(window, true)
    }

    fun statusBarDarkTransparentMode() {
        statusBarDarkTransparentMode(act.window)
    }

    fun statusBarDarkTransparentMode(window: Window) {
        transparentMode(window, false)
    }
}
