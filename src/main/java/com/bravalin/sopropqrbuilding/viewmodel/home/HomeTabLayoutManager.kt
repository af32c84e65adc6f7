/*
 * Shows a two-tab home section, a notice list and a three-column menu grid, in one RecyclerView,
 * and swaps its layout manager, adapter and decoration when a tab is clicked. setupBodyUI must run
 * first: it wires the tab and refresh buttons, shows the notice view and attaches an observer to
 * the app's property manager, which onDestroy detaches. A refresh request or a property change
 * leads to updateDataIntoUI, which reads the unread count and inbox items from the database in a
 * transaction and hands the list to the adapter on the UI thread. After content changes, the list
 * and its ancestors are stretched to fill the screen below their top edge, or set to wrap content
 * when the list is taller.
 */
package com.bravalin.sopropqrbuilding.viewmodel.home

import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.viewmodel.deco.HorizontalGridItemDecoration
import com.galtetia.bravalin.core.viewmodel.deco.SimpleDividerItemDecoration
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.landing.LandingInfo
import com.bravalin.soprop.datamodel.database.model.notice.BaseInbox
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.LayoutHomeTabLayoutBinding
import com.bravalin.sopropqrbuilding.model.http.request.GetLandingManager
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.HomeNoticeListAdapter
import com.bravalin.sopropqrbuilding.view.activity.info.TabLayoutAnimator
import com.bravalin.sopropqrbuilding.viewmodel.home.adapter.HomeMenuAdapter
import com.bravalin.sopropqrbuilding.viewmodel.home.model.HomeMenuObjectFactory
import java.util.Observable
import java.util.Observer

class HomeTabLayoutManager(val act: BaseActivity<*>, val rootView: LayoutHomeTabLayoutBinding, private val llScrollViewRoot:View, private val scrollView: View) {
    companion object {
        private const val TAG = "HomeTabLayoutManager"
    }

    /**
     * tabPosition is passed to the indicator animation as the from and to index.
     */
    enum class TabIndex(val tabPosition: Int) {
        TabNotice(0),
        TabMenu(1)
    }

    /**
     * Starts empty and is refilled by each updateDataIntoUI call.
     */
    val noticeAdapter = HomeNoticeListAdapter(act, arrayListOf())
    /**
     * The layout managers and decorations are kept as fields, so switching tabs reuses the same
     * instances instead of building new ones.
     */
    private val linearLayoutManager = LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false)
    private val dividerDeco = SimpleDividerItemDecoration(act,
            ContextCompat.getColor(act, R.color.gainsboro), false, false)
    private val gridLayoutManager = GridLayoutManager(act, 3, GridLayoutManager.VERTICAL, false)
    private val homeMenuAdapter = HomeMenuAdapter(act, HomeMenuObjectFactory.getDataList())
    /**
     * Three columns, matching the span count of gridLayoutManager.
     */
    private val gridDeco = HorizontalGridItemDecoration(3,
            act.resources.getDimensionPixelSize(R.dimen.home_act_tab_menu_grid_top_padding),
            act.resources.getDimensionPixelSize(R.dimen.home_act_tab_menu_grid_left_padding)).apply {
        middleHorizontalSpace = act.resources.getDimensionPixelSize(R.dimen.home_act_tab_menu_grid_vertical_middle_padding)
    }
    /**
     * Read by updateDataIntoUI to decide badge and list visibility; it changes only in the tab
     * click listener.
     */
    var checkedIndex: TabIndex = TabIndex.TabNotice
    /**
     * Twice the grid top padding, added to the available height in both height calculations.
     */
    private val verticalPadding = act.resources.getDimensionPixelSize(R.dimen.home_act_tab_menu_grid_top_padding) * 2
    // Any change reported by the property manager reloads the counts and lists. Kept so that
    // onDestroy can detach it from the app-wide property manager.
    private val propertyChangeObserver: Observer = object : Observer {
        override fun update(obs: Observable?, arg: Any?) {
            Log.i(TAG, "Observer.update()")
            updateDataIntoUI()
        }
    }

    fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")

        val btnClickListener = object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                // The cast holds because both buttons below get a TabIndex tag before this
                // listener is attached.
                val newPosition = v.tag as TabIndex
                Log.i(TAG, "tab.onSingleClick(), newPosition:$newPosition")

                //Skip the same position
                if (newPosition == checkedIndex) {
                    return
                }

                // Must run before checkedIndex is overwritten, because the old tab position is the
                // animation's starting point.
                TabLayoutAnimator.playTabIndicatorAnimation(checkedIndex.tabPosition, newPosition.tabPosition,
                        rootView.llTabLayout, rootView.tabSelector)

                if (newPosition == TabIndex.TabNotice) {
                    setNoticeTabChecked()
                    displayAsNoticeView()
                } else if (newPosition == TabIndex.TabMenu) {
                    setMenuTabChecked()
                    displayAsMenu()
                }

                checkedIndex = newPosition
            }
        }

        rootView.btnTabNotice.apply {
            tag = TabIndex.TabNotice
            setOnClickListener(btnClickListener)
        }

        rootView.btnTabMenu.apply {
            tag = TabIndex.TabMenu
            setOnClickListener(btnClickListener)
        }

        rootView.btnRefresh.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                refreshData()
            }
        })

        // Matches the default checkedIndex of TabNotice; the tab text colours are left as the
        // layout defines them.
        displayAsNoticeView()

        // Stays attached until onDestroy, so every property change refreshes this section.
        act.myApp.propertyManager.attach(propertyChangeObserver)
    }

    fun onDestroy() {
        act.myApp.propertyManager.detach(propertyChangeObserver)
    }

    private fun refreshData() {
        // Both callbacks redraw from the database, so a failed request still shows whatever data
        // is stored locally.
        GetLandingManager(act, object:SimpleRequestListener<DataRespond<LandingInfo>>(){
            override fun onError(data: DataRespond<LandingInfo>?) {
                Log.e(TAG, "getLandingInfo.OnError()")
                updateDataIntoUI()
            }

            override fun onSuccess(data: DataRespond<LandingInfo>) {
                Log.i(TAG, "getLandingInfo.onSuccess()")
                updateDataIntoUI()
            }
        }, true).execute()
    }

    fun updateDataIntoUI() {
        // Returns early when the activity is closing, so no database read or view update happens.
        if (act.isFinishing) {
            return
        }

        val db = AppDatabase.getDatabase(act.myApp)
        val noticeDao = db.baseInboxDao
        db.runInTransaction {
            // Is null when there is no current owned property; the null is passed unchanged to
            // each DAO query.
            val buildingId = act.myApp.propertyManager.currentOwnedProperty?.buildingId
            val unreadCount = noticeDao.getUnReadMaxCount(buildingId)
            rootView.txtCountOfNotice.text = unreadCount.toString()

            // The badge shows only on the notice tab with at least one unread item; a count of 0,
            // or the menu tab, hides it.
            if (checkedIndex == TabIndex.TabNotice && unreadCount > 0) {
                rootView.txtCountOfNotice.visibility = View.VISIBLE
            } else {
                rootView.txtCountOfNotice.visibility = View.GONE
            }

            // Notices come first and activity items after them, and the adapter receives them in
            // that order.
            val adapterList = arrayListOf<BaseInbox>()
            adapterList.addAll(noticeDao.getAllNoticeObject(buildingId))
            adapterList.addAll(noticeDao.getAllActivityInfo(buildingId))
            // The list is handed to the adapter on the UI thread.
            act.runOnUiThread {
                noticeAdapter.setDataList(adapterList)

                // On the menu tab the adapter still gets the new list, but visibility is left
                // alone because the RecyclerView is showing the menu grid.
                if (checkedIndex == TabIndex.TabNotice) {
                    if (adapterList.isNotEmpty()) {
                        rootView.lstData.visibility = View.VISIBLE
                        rootView.llNoData.visibility = View.GONE

                        // Waits for the next layout pass so measuredHeight reflects the new items;
                        // the listener removes itself, so it runs once per update.
                        rootView.lstData.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                //Remove the listener before proceeding
                                rootView.lstData.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                recalculateTabDataListViewHeight()
                            }
                        })
                    } else {
                        rootView.lstData.visibility = View.GONE
                        rootView.llNoData.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun displayAsNoticeView() {
        AnalyticsManager.setScreenName(act.myApp, "Home", "Notice")

        rootView.lstData.apply {
            layoutManager = linearLayoutManager
            adapter = noticeAdapter

            // itemCount is whatever updateDataIntoUI last set, so before the first load the
            // no-data view shows.
            if (noticeAdapter.itemCount > 0) {
                this@HomeTabLayoutManager.rootView.txtCountOfNotice.visibility = View.VISIBLE
                this@HomeTabLayoutManager.rootView.lstData.visibility = View.VISIBLE
                this@HomeTabLayoutManager.rootView.llNoData.visibility = View.GONE
            } else {
                this@HomeTabLayoutManager.rootView.txtCountOfNotice.visibility = View.GONE
                this@HomeTabLayoutManager.rootView.lstData.visibility = View.GONE
                this@HomeTabLayoutManager.rootView.llNoData.visibility = View.VISIBLE
            }

            // Both decorations are removed before one is added, so repeated tab switches never
            // stack a divider and grid spacing on the same list.
            removeItemDecoration(dividerDeco)
            removeItemDecoration(gridDeco)
            addItemDecoration(dividerDeco)
        }

        // Runs right away, so measuredHeight may still be that of the previous content.
        recalculateTabDataListViewHeight()
    }

    private fun displayAsMenu() {
        AnalyticsManager.setScreenName(act.myApp, "Home", "Menu")

        rootView.lstData.apply {
            // The menu grid has no empty state, so the list is always shown and the no-data view
            // hidden.
            visibility = View.VISIBLE
            this@HomeTabLayoutManager.rootView.llNoData.visibility = View.GONE

            layoutManager = gridLayoutManager
            adapter = homeMenuAdapter

            removeItemDecoration(dividerDeco)
            removeItemDecoration(gridDeco)
            addItemDecoration(gridDeco)
        }

        recalculateTabDataListViewHeight()
    }

    private fun setNoticeTabChecked() {
        val colorSelected = ContextCompat.getColor(act, R.color.light_cornflower_blue)
        val colorUnSelected = ContextCompat.getColor(act, R.color.ash_grey)
        rootView.txtTabNotice.setTextColor(colorSelected)
        rootView.txtTabMenu.setTextColor(colorUnSelected)
    }

    private fun setMenuTabChecked() {
        val colorSelected = ContextCompat.getColor(act, R.color.light_cornflower_blue)
        val colorUnSelected = ContextCompat.getColor(act, R.color.ash_grey)
        rootView.txtTabMenu.setTextColor(colorSelected)
        rootView.txtTabNotice.setTextColor(colorUnSelected)
    }

    fun recalculateTabDataListViewHeight() {
        val localDisplayMetrics = DisplayMetrics()
        //If the list is taller than the remaining screen height, it wraps its content and the parent view
        //scrolls to show the rest. Otherwise, the list height fully uses the remaining height.

        act.windowManager.defaultDisplay.getMetrics(localDisplayMetrics)
        val location = IntArray(2)
        rootView.lstData.getLocationOnScreen(location)
        // Worked case: screen height 1920, list top at 1200, verticalPadding 48 gives 1920 - 1200
        // + 48 = 768; a list measured at 500 is stretched to 768, while one measured at 900 wraps
        // its content.
        val availableHeight = localDisplayMetrics.heightPixels - location[1] + verticalPadding
        val isDataListTooShort = rootView.lstData.measuredHeight <= availableHeight
        if (isDataListTooShort) {
            // The cast requires the list's parent to be a FrameLayout.
            rootView.lstData.layoutParams =
                    (rootView.lstData.layoutParams as FrameLayout.LayoutParams).apply {
                        height = availableHeight
                    }
        } else {
            //List is taller than the remaining space, use wrap content
            rootView.lstData.layoutParams =
                    (rootView.lstData.layoutParams as FrameLayout.LayoutParams).apply {
                        height = LinearLayout.LayoutParams.WRAP_CONTENT
                    }
        }

        //always reset the height whether set all wrap content or use the screen height
        setHeightDynamically(localDisplayMetrics, rootView.llDataList, isDataListTooShort)
        setHeightDynamically(localDisplayMetrics, rootView.root, isDataListTooShort)
        setHeightDynamically(localDisplayMetrics, llScrollViewRoot, isDataListTooShort)
        setHeightDynamically(localDisplayMetrics, scrollView, isDataListTooShort)
    }

    /**
     * Uses the view's generic layoutParams, so any parent type works; assigning them back makes
     * the view lay out again with the new height.
     */
    fun setHeightDynamically(dm: DisplayMetrics, targetView: View, isDataListTooShort: Boolean) {
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val availableHeight = dm.heightPixels - location[1] + verticalPadding
        val params = targetView.layoutParams
        if (isDataListTooShort) {
            params.height = availableHeight
        } else {
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        targetView.layoutParams = params
    }
}
