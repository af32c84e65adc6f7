// Stand-in for zhpan's IndicatorView (com.zhpan.indicator, viewpagerindicator), which Maven Central
// does not serve. A plain page-dots view: one slider per page in the normal colour, and the slider of
// the current page in the checked colour. Slide mode 0 moves the checked slider when a page is
// selected; any other mode lets it follow the scroll. Indicator style 0 draws round sliders; any
// other style draws rectangles.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var normalColor = Color.LTGRAY
    private var checkedColor = Color.DKGRAY
    private var sliderWidth = 8 * resources.displayMetrics.density
    private var sliderHeight = 8 * resources.displayMetrics.density
    private var indicatorGap = 8 * resources.displayMetrics.density
    private var slideMode = 0
    private var indicatorStyle = 0
    private var pageSize = 0
    private var currentPosition = 0
    private var positionOffset = 0f
    private var viewPager: ViewPager2? = null

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
        invalidate()
    }

    fun setSliderWidth(sliderWidth: Float) {
        this.sliderWidth = sliderWidth
        requestLayout()
    }

    fun setSliderHeight(sliderHeight: Float) {
        this.sliderHeight = sliderHeight
        requestLayout()
    }

    fun setIndicatorGap(indicatorGap: Float) {
        this.indicatorGap = indicatorGap
        requestLayout()
    }

    fun setSlideMode(slideMode: Int) {
        this.slideMode = slideMode
        invalidate()
    }

    fun setIndicatorStyle(indicatorStyle: Int) {
        this.indicatorStyle = indicatorStyle
        invalidate()
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        requestLayout()
    }

    /**
     * Remembers the pager, whose page count and current page notifyDataChanged() reads.
     */
    fun setupWithViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager
    }

    /**
     * Takes the page count and the current page from the pager again and redraws.
     */
    fun notifyDataChanged() {
        viewPager?.let { pager ->
            pageSize = pager.adapter?.itemCount ?: 0
            currentPosition = pager.currentItem
            positionOffset = 0f
        }
        if (currentPosition >= pageSize) {
            currentPosition = maxOf(pageSize - 1, 0)
        }
        requestLayout()
        invalidate()
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (slideMode != 0) {
            currentPosition = position
            this.positionOffset = positionOffset
            invalidate()
        }
    }

    fun onPageSelected(position: Int) {
        currentPosition = position
        if (slideMode == 0) {
            positionOffset = 0f
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (pageSize > 0) pageSize * sliderWidth + (pageSize - 1) * indicatorGap else 0f
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(sliderHeight.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageSize <= 0) {
            return
        }
        paint.color = normalColor
        for (i in 0 until pageSize) {
            drawSlider(canvas, i.toFloat())
        }
        paint.color = checkedColor
        val checked = minOf(currentPosition + positionOffset, (pageSize - 1).toFloat())
        drawSlider(canvas, checked)
    }

    private fun drawSlider(canvas: Canvas, index: Float) {
        val left = paddingLeft + index * (sliderWidth + indicatorGap)
        val top = paddingTop.toFloat()
        if (indicatorStyle == 0) {
            val radius = minOf(sliderWidth, sliderHeight) / 2
            canvas.drawCircle(left + sliderWidth / 2, top + sliderHeight / 2, radius, paint)
        } else {
            canvas.drawRect(left, top, left + sliderWidth, top + sliderHeight, paint)
        }
    }
}
