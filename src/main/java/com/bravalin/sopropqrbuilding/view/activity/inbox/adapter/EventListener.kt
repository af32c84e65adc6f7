/*
 * Callbacks for swipe-button taps, item taps and pinning a row by position.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.adapter

import android.view.View

interface EventListener {
    fun onUnderSwipeableViewButtonClicked(v: View)
    fun onItemViewClicked(v: View)
    fun onItemPinned(position : Int)
}
