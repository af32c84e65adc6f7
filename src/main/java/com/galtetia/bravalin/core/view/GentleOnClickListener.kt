package com.galtetia.bravalin.core.view

import android.os.SystemClock
import android.view.View

/**
 * A click listener that lets through one click and drops the repeats that follow it within
 * MIN_CLICK_INTERVAL, e.g. a double tap that would open a screen twice.
 */
abstract class GentleOnClickListener : View.OnClickListener {

    companion object {
        private const val MIN_CLICK_INTERVAL = 600L
    }

    private var lastClickTime: Long? = null

    abstract fun onSingleClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < MIN_CLICK_INTERVAL) {
            return
        }
        lastClickTime = now
        onSingleClick(v)
    }
}
