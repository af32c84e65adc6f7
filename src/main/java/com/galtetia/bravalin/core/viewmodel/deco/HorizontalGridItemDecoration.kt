/*
 * Sets spacing offsets for a RecyclerView whose items fill rows of columnSpan items, one row after
 * another. Outer rows get the full topSpace on their outer edge and half of it between rows. First
 * and last columns get no outer horizontal offset and half of leftSpace toward their neighbours.
 */
package com.galtetia.bravalin.core.viewmodel.deco

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import kotlin.math.roundToInt

class HorizontalGridItemDecoration(private val columnSpan: Int, private val topSpace: Int, private val leftSpace: Int) : ItemDecoration() {

    /**
     * Half spacing, rounded: a leftSpace of 15 gives 8, so two adjacent items leave 16 pixels
     * between them.
     */
    var middleHorizontalSpace = (leftSpace * 0.5f).roundToInt()
    var middleVerticalSpace = (topSpace * 0.5f).roundToInt()
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val totalItemCount = state.itemCount
        val pos = parent.getChildLayoutPosition(view)

        // The first-row test is checked before the last-row test, so when all items fit in one row
        // they get topSpace above and only half spacing below.
        val isFirstLine: Boolean = (pos < columnSpan)
        // Counts the items in the final, possibly partial row: with 7 items and columnSpan 3, (6 %
        // 3) + 1 = 1, so only position 6 is in the last row; with 6 items the count is 3, so
        // positions 3 to 5 are.
        val isLastLine: Boolean = (pos >= totalItemCount - ((totalItemCount - 1) % columnSpan + 1))

        //設定y方向的內部間距
        if (isFirstLine){
            outRect.top = topSpace
            outRect.bottom = middleVerticalSpace
        }else if(isLastLine){
            outRect.top = middleVerticalSpace
            outRect.bottom = topSpace
        }else{
            outRect.top = middleVerticalSpace
            outRect.bottom = middleVerticalSpace
        }

        if(isFirstLine){
            when(pos){
                (0)->{
                    outRect.left = 0
                    outRect.right = middleHorizontalSpace
                }
                (columnSpan - 1)->{
                    outRect.left = middleHorizontalSpace
                    outRect.right = 0
                }
                else->{
                    outRect.left = middleHorizontalSpace
                    outRect.right = middleHorizontalSpace
                }
            }
        }else{
            when(pos % columnSpan){
                (0)->{
                    outRect.left = 0
                    outRect.right = middleHorizontalSpace
                }
                (columnSpan - 1)->{
                    outRect.left = middleHorizontalSpace
                    outRect.right = 0
                }
                else->{
                    outRect.left = middleHorizontalSpace
                    outRect.right = middleHorizontalSpace
                }
            }
        }
    }
}
