/*
 * Spaces RecyclerView items horizontally, using the given margins or, when they are null,
 * dimension resources read once at construction.
 */
package com.galtetia.bravalin.core.viewmodel.deco

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.galtetia.bravalin.core.R

class SimpleHorizontalSpaceDeco(act: Activity, marginCenter: Int? = null, marginStartEnd: Int? = null) : ItemDecoration() {
    private var marginStartEndR = marginStartEnd ?: act.resources.getDimensionPixelSize(R.dimen.horizontal_space_deco_margin_start_end)
    private var marginCenterR =marginCenter ?: act.resources.getDimensionPixelSize(R.dimen.horizontal_space_deco_margin_middle)
    /**
     * Top and bottom stay 0 because nothing in the class changes them.
     */
    private var marginTop: Int = 0
    private var marginBottom: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter != null) {
            val pos = parent.getChildLayoutPosition(view)
            // The first item gets marginStartEndR on its left and the last item gets it on its
            // right, with marginCenterR on inner sides; a lone item matches pos == 0 first, so its
            // right side gets marginCenterR.
            when {
                pos == 0 -> {//第一項
                    outRect[marginStartEndR, marginTop, marginCenterR] = marginBottom
                }
                pos == parent.adapter!!.itemCount - 1 -> { //最後一項
                    outRect[marginCenterR, marginTop, marginStartEndR] = marginBottom
                }
                else -> outRect[marginCenterR, marginTop, marginCenterR] = marginBottom //中間項
            }
        }
    }

}
