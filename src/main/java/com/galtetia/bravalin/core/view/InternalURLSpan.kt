package com.galtetia.bravalin.core.view

import android.os.SystemClock
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link in text that hands its URL to the listener instead of opening it itself.
 */
class InternalURLSpan(private val url: String, private val listener: SpanGentleOnClickListener) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onClick(url)
    }

    /**
     * Like GentleOnClickListener: repeats within MIN_CLICK_INTERVAL of a click are dropped.
     */
    abstract class SpanGentleOnClickListener {

        companion object {
            private const val MIN_CLICK_INTERVAL = 600L
        }

        private var lastClickTime: Long? = null

        abstract fun onSingleClick(strURL: String)

        fun onClick(strURL: String) {
            val now = SystemClock.elapsedRealtime()
            val last = lastClickTime
            if (last != null && now - last < MIN_CLICK_INTERVAL) {
                return
            }
            lastClickTime = now
            onSingleClick(strURL)
        }
    }
}
