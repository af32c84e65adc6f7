package com.galtetia.bravalin.core.model.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * adjustResize does nothing for a window that draws behind the status bar, so the soft keyboard
 * covers the lower part of the screen. This shrinks the activity's content to the visible part of
 * the window while the keyboard is up, and gives it back the full height when it goes.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }

    private val childOfContent: View =
        activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val visibleFrame = Rect()
        childOfContent.getWindowVisibleDisplayFrame(visibleFrame)
        val usableHeightNow = visibleFrame.bottom
        if (usableHeightNow == usableHeightPrevious) {
            return
        }
        val fullHeight = childOfContent.rootView.height
        // more than a quarter of the screen hidden: the keyboard is showing
        childOfContent.layoutParams.height = if (fullHeight - usableHeightNow > fullHeight / 4) {
            usableHeightNow
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        childOfContent.requestLayout()
        usableHeightPrevious = usableHeightNow
    }
}
