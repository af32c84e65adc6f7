/*
 * Paints a divider under RecyclerView children after they are drawn, using a ColorDrawable of the
 * given colour and the divider_h_small height. It reserves no offset of its own, so the strip is
 * drawn over whatever lies just below each child's bottom margin.
 */
package com.galtetia.bravalin.core.viewmodel.deco

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.galtetia.bravalin.core.R

class SimpleDividerItemDecoration : ItemDecoration {
    private var mDivider: Drawable
    private var divider_h = 0
    var leftPadding = 0
    private var isShowBottomDivider = false

    constructor(context: Context) : this(context, false, false)
    constructor(context: Context, isLeftPadding: Boolean, isShowBottomDivider: Boolean) : this(context, Color.parseColor("#CDD7D9"), isLeftPadding, isShowBottomDivider)

    //for card
    constructor(context: Context, color: Int, isShowBottomDivider: Boolean) {
        this.isShowBottomDivider = isShowBottomDivider
        val res = context.resources
        // color is used directly as an ARGB colour int.
        mDivider = ColorDrawable(color)
        divider_h = res.getDimensionPixelSize(R.dimen.divider_h_small)
    }

    constructor(context: Context, color: Int, isLeftPadding: Boolean, isShowBottomDivider: Boolean) : this(context, color, isShowBottomDivider) {
        val resources = context.resources
        if (isLeftPadding) {
            leftPadding = resources.getDimensionPixelSize(R.dimen.divider_padding_start)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Dividers run from the parent's left padding plus leftPadding to the parent's full width,
        // ignoring its right padding.
        val left = parent.paddingLeft + leftPadding
        val right = parent.width
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // childCount counts only attached children, so this skips the last visible child,
            // which is not always the adapter's last item.
            if (i == childCount - 1 && !isShowBottomDivider) break
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Example: a child ending at y 200 with a bottomMargin of 4 and a divider_h of 2 gets
            // a divider from y 204 to 206.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider_h
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }
}
