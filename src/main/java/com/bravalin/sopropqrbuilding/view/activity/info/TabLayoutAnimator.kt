/*
 * Moves a selector view so it sits centred on one child of a ConstraintLayout, either with a short
 * slide or at once. Child indices must match tab positions, and the views must already be
 * measured.
 */
package com.bravalin.sopropqrbuilding.view.activity.info

import android.animation.ObjectAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

object TabLayoutAnimator {
    fun playTabIndicatorAnimation(
        checkedIndex: Int,
        newCheckedPosition: Int,
        rootView: ConstraintLayout,
        tabSelector: View
    ) {
        val newCheckView = rootView.getChildAt(newCheckedPosition)
        // The child's centre minus half the selector width: for example, x 100, width 80 and
        // selector width 40 give 100 + 40 - 20 = 120.
        val newPosition = (newCheckView.x + newCheckView.measuredWidth * 0.5f) - tabSelector.measuredWidth * 0.5f

        val preCheckView = rootView.getChildAt(checkedIndex)
        val preCheckPosition = (preCheckView.x + preCheckView.measuredWidth * 0.5f) - tabSelector.measuredWidth * 0.5f


        // The middle keyframe is nudged 5 px against the direction of travel, judged by the
        // selector's current x. For example, going from 120 to 300 runs 120, 115, 300.
        val animation = ObjectAnimator.ofFloat(
            tabSelector, "x",
            preCheckPosition,
            if (newCheckedPosition == checkedIndex) newPosition else if (newPosition > tabSelector.x) (preCheckPosition - 5) else (preCheckPosition + 5),
            newPosition
        )
        animation.duration = 200
        animation.repeatCount = 0
        animation.start()
    }

    fun goToPosition(
        newCheckedPosition: Int,
        rootView: ConstraintLayout,
        tabSelector: View
    ) {
        val newCheckView = rootView.getChildAt(newCheckedPosition)
        val newPosition = (newCheckView.x + newCheckView.measuredWidth * 0.5f) - tabSelector.measuredWidth * 0.5f

        // Jumps straight there with the same centring formula and no animation.
        tabSelector.x = newPosition
    }
}
