/*
 * Sets up the home screen's special-news banner pager and fills it with news for the current
 * building. setupBodyUI adds spacing, creates the adapter, styles the page indicator and forwards
 * pager scroll and selection events to it. updateDataIntoUI reads the news for the current owned
 * property's building from the database and either hides the section or hands the list to the
 * adapter. setupBodyUI must run first, because updateDataIntoUI uses the late-initialised adapter
 * and would throw otherwise.
 */
package com.bravalin.sopropqrbuilding.viewmodel.home

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.viewmodel.deco.SimpleHorizontalSpaceDeco
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNews
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityHomeBasicBinding
import com.bravalin.sopropqrbuilding.viewmodel.home.adapter.SpecialNewsAdapter
import java.util.ArrayList

class SpecialNewsLayoutManager(
    private val act: BaseActivity<*>,
    private val viewBinding: ActivityHomeBasicBinding
) {

    /**
     * Assigned only in setupBodyUI; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var specialNewsAdapter: SpecialNewsAdapter

    fun setupBodyUI() {
        val resources = act.resources
        val listDiscountBanner = viewBinding.lstDiscountBanner

        // item decoration
        listDiscountBanner.addItemDecoration(
            SimpleHorizontalSpaceDeco(
                act,
                resources.getDimensionPixelSize(R.dimen.home_act_special_news_margin_start_end),
                resources.getDimensionPixelSize(R.dimen.home_act_special_news_margin_start_end)
            )
        )

        // adapter
        specialNewsAdapter = SpecialNewsAdapter(act)
        // The adapter is attached before any data is set; rows arrive later through setDataList.
        listDiscountBanner.adapter = specialNewsAdapter

        // page indicator view
        val indicatorWidth = resources.getDimension(R.dimen.home_act_special_news_indicator_width)
        // Read with getDimension, so the values stay as float pixels, matching the indicator's
        // setters.
        val indicatorMargin = resources.getDimension(R.dimen.home_act_special_news_indicator_gap)

        val pageIndicatorView = viewBinding.pageIndicatorView
        pageIndicatorView.setSliderColor(
            ContextCompat.getColor(act, R.color.timberwolf),
            ContextCompat.getColor(act, R.color.light_cornflower_blue)
        )
        // The same dimension is used for width and height, so each slider mark is as tall as it is
        // wide.
        pageIndicatorView.setSliderWidth(indicatorWidth)
        pageIndicatorView.setSliderHeight(indicatorWidth)
        pageIndicatorView.setIndicatorGap(indicatorMargin)
        pageIndicatorView.setSlideMode(2)
        pageIndicatorView.setIndicatorStyle(2)
        // Takes the adapter's item count at this moment, before updateDataIntoUI has supplied any
        // list.
        pageIndicatorView.setPageSize(specialNewsAdapter.itemCount)
        pageIndicatorView.setupWithViewPager(listDiscountBanner)
        pageIndicatorView.notifyDataChanged()

        // listen to page scrolled and page selected
        listDiscountBanner.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Forwards every scroll step so the indicator can follow the pager while a swipe
                // is in progress.
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    viewBinding.pageIndicatorView.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                // Keeps the indicator's current page in step with the pager after a swipe settles.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewBinding.pageIndicatorView.onPageSelected(position)
                }
            }
        )
    }

    /**
     * Render special news of the current building into UI
     */
    fun updateDataIntoUI() {
        // The database is looked up on each refresh instead of being cached in a field.
        val db = AppDatabase.getDatabase(act.myApp)
        val specialNewsDao = db.specialNewsDao
        // Null when there is no current owned property, or when it has no building id.
        val buildingId = act.myApp.propertyManager.currentOwnedProperty?.buildingId

        // A null building id skips the query and falls back to an empty list. For example, a user
        // with no owned property ends up with the section hidden.
        val specialNewsList: List<SpecialNews> = buildingId?.let {
            specialNewsDao.getDataById(it)
        } ?: ArrayList()

        // Hiding the whole section stops an empty pager and indicator from showing.
        if (specialNewsList.isEmpty()) {
            viewBinding.llSpecialNews.visibility = View.GONE
        } else {
            viewBinding.llSpecialNews.visibility = View.VISIBLE
            // The list goes to the adapter first, and then the indicator is told the data changed.
            specialNewsAdapter.setDataList(specialNewsList)
            viewBinding.pageIndicatorView.notifyDataChanged()
        }
    }
}
