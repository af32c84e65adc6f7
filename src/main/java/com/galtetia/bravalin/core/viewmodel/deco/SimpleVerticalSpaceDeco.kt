/*
 * Spaces RecyclerView items vertically: the first item's top and the last item's bottom get
 * marginTopAndBottom, and every inner edge gets marginMiddle.
 */
package com.galtetia.bravalin.core.viewmodel.deco

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.view.activity.base.BaseActivity

class SimpleVerticalSpaceDeco(act: BaseActivity<*>, marginTopAndBottom: Int? = null, marginMiddle: Int? = null) : ItemDecoration() {
    private var marginTopAndBottom = marginTopAndBottom
    private var marginMiddle = marginMiddle

    /**
     * Fills null margins from dimension resources so the !! reads in getItemOffsets never see
     * null.
     */
    init {
        if (this.marginTopAndBottom == null)
            this.marginTopAndBottom = act.resources.getDimensionPixelSize(R.dimen.vertical_space_deco_margin_top_and_bottom)
        if (this.marginMiddle == null)
            this.marginMiddle = act.resources.getDimensionPixelSize(R.dimen.vertical_space_deco_margin_middle)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter != null) {
            val pos = parent.getChildLayoutPosition(view)
            // The first-item branch wins when there is only one item, leaving marginMiddle below
            // it rather than marginTopAndBottom; horizontal offsets are always 0.
            when {
                pos == 0 -> {
                    //第一項
                    outRect[0, marginTopAndBottom!!, 0] = marginMiddle!!
                }
                // Compares with the adapter's item count, so the last position is judged against
                // all items, not only those on screen.
                pos == parent.adapter!!.itemCount - 1 -> {
                    //最後一項
                    outRect[0, marginMiddle!!, 0] = marginTopAndBottom!!
                }
                else -> {
                    //中間項
                    outRect[0, marginMiddle!!, 0] = marginMiddle!!
                }
            }
        }
    }
}
