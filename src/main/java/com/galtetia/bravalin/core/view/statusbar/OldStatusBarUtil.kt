package com.galtetia.bravalin.core.view.statusbar

import android.view.Window

object OldStatusBarUtil {
    /**
     * The same as StatusBarMan.statusBarDarkTransparentMode(window), for callers with no Activity.
     */
    fun StatusBarDarkTransparentMode(window: Window) {
        StatusBarMan.transparentMode(window, false)
    }
}
