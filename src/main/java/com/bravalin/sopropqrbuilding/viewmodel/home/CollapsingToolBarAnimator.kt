/*
 * Drives the home screen's collapse animation. A single app bar listener turns each scroll offset
 * into a collapse fraction from 0 to 1 and fades three card views by it. The floating property
 * dialog and the mobile pass card fade out as the bar collapses, while the inline property layout
 * fades in. The caller's listener is notified after every offset change. Each call to setupBodyUI
 * adds another listener to the app bar.
 */
package com.bravalin.sopropqrbuilding.viewmodel.home

import android.view.View

import com.google.android.material.appbar.AppBarLayout
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.bravalin.sopropqrbuilding.databinding.ActivityHomeBasicBinding

import kotlin.math.abs

class CollapsingToolBarAnimator(private val act: BaseActivity<*>, private val viewBinding: ActivityHomeBasicBinding) {

    companion object {
        private const val TAG = "CollapsingToolBarAnimator"
    }

    fun setupBodyUI(listener: SimpleActionListener){
        viewBinding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

                // 0 when the app bar is fully expanded, 1 when fully collapsed
                val seekPosition = abs(verticalOffset) / appBarLayout!!.totalScrollRange.toFloat()
                // Worked example: an offset of -150 with a scroll range of 300 gives seekPosition
                // 0.5 and factor 0.5; at full collapse factor reaches 0.
                val factor = 1 - seekPosition

                updatePropertyFloatingDialog(factor)
                updatePropertyInLineLayout(seekPosition)
                updateMobilePassCardView(factor)
                listener.onFinished()
            }
        })

    }

    private fun updatePropertyFloatingDialog(percentage : Float){
        viewBinding.llMobilePassCardView.llPropertyFloating.root.apply {
            // The view is hidden only when the fraction is exactly 0. Any larger value, however
            // small, keeps it visible at that alpha.
            when(percentage){
                0f -> visibility = View.GONE
                else -> visibility = View.VISIBLE
            }

            this.alpha = percentage
        }
    }

    private fun updatePropertyInLineLayout(percentage: Float){
        viewBinding.llMobilePassCardView.llPropertyInLine.root.apply {
            when(percentage){
                0f -> visibility = View.GONE
                else -> visibility = View.VISIBLE
            }

            this.alpha = percentage
        }
    }

    private fun updateMobilePassCardView(percentage: Float){
        viewBinding.llMobilePassCardView.llMobilePassCard.apply {
            when(percentage){
                // INVISIBLE rather than GONE keeps the card's space in the layout when it is fully
                // faded, so the surrounding views do not shift.
                0f -> visibility = View.INVISIBLE
                else -> visibility = View.VISIBLE
            }

            this.alpha = percentage
        }
    }

}
