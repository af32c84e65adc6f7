/*
 * Reserves a strip below each RecyclerView item by setting only the bottom offset, at the
 * divider_h_small dimension. The secondary constructors all chain down to the one taking color and
 * isShowBottomDivider, which sets the flag and the height. The four-argument form then also sets
 * leftPadding when isLeftPadding is true.
 */
package com.galtetia.bravalin.core.viewmodel.deco

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.galtetia.bravalin.core.R

class ItemPaddingDecoration : ItemDecoration {
    var leftPadding = 0
    private var dividerH = 0
    private var isShowBottomDivider = false

    constructor(context: Context) : this(context, false, false)

    //for card
    constructor(context: Context, color: Int, isShowBottomDivider: Boolean) {
        this.isShowBottomDivider = isShowBottomDivider

        val resources = context.resources
        dividerH = resources.getDimensionPixelSize(R.dimen.divider_h_small)
    }
    constructor(context: Context, isLeftPadding: Boolean, isShowBottomDivider: Boolean) : this(context, Color.parseColor("#CDD7D9"), isLeftPadding, isShowBottomDivider)
    constructor(context: Context, color: Int, isLeftPadding: Boolean, isShowBottomDivider: Boolean) : this(context, color, isShowBottomDivider) {
        val resources = context.resources
        if (isLeftPadding) {
            leftPadding = resources.getDimensionPixelSize(R.dimen.divider_padding_start)
        }
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        if (adapter != null) {
            // Index syntax calls Rect's four-argument set: left, top and right become 0 and bottom
            // becomes dividerH.
            outRect[0, 0, 0] = dividerH
            val itemPos = parent.getChildLayoutPosition(view)
            // Only the adapter's last position differs: its bottom is dividerH when
            // isShowBottomDivider is true and 0 otherwise, while first and middle positions both
            // keep dividerH.
            if (itemPos == 0) {
                //第一項 // todo itemPos == 0 的可以合併沒有必要分開來處理
                outRect[0, 0, 0] = dividerH
            } else if (itemPos == if (parent.adapter != null) parent.adapter!!.itemCount - 1 else -1) {
                //最後一項
                if (isShowBottomDivider) {
                    outRect[0, 0, 0] = dividerH
                } else {//最後一個項目不顯示分隔線
                    outRect[0, 0, 0] = 0
                }
            } else {//中間項
                outRect[0, 0, 0] = dividerH
            }
        }
    }
}
