/*
 * Opens transport details from Home's menu and reads the tabs' visibility and the HTML last loaded
 * into the WebView through its shadow. It then changes the server's seeded building data and
 * refreshes twice. The first change drops the first transport entry, which hides the bus tab and
 * opens mini bus. The second empties the list, which shows the no-data view.
 */
package com.bravalin.sopropqrbuilding.view.activity.info

import android.view.View
import android.webkit.WebView
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.others.building
import com.bravalin.sopropqrbuilding.view.activity.others.later
import com.bravalin.sopropqrbuilding.view.activity.others.openFromMenu
import com.bravalin.sopropqrbuilding.view.activity.others.reseed
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TransportDetailsActTest : AppTestBase() {

    @Test
    fun showsTabsThatHaveDataAndRefreshes() {
        val act = openFromMenu<TransportDetailsAct>(loginHome(), R.string.homeact_tab_menu_transport)
        val ui = act.viewBinding
        // Gives an empty string before any HTML is loaded, so the wait can test for emptiness.
        fun page() = shadowOf(ui.llWebView.getChildAt(0) as WebView).lastLoadDataWithBaseURL?.data ?: ""
        fun tabs() = listOf(ui.btnBus, ui.btnMiniBus, ui.btnShuttle).map { it.root.visibility == View.VISIBLE }
        waitUntil { !act.isLoading && page().isNotEmpty() }
        assertEquals(listOf(true, true, true), tabs())
        // The page itself is the failure message, and the bus tab is open first.
        assertTrue(page(), page().startsWith("<h4>巴士</h4>"))
        ui.btnShuttle.btnTabButton.performClick()
        assertTrue(page(), page().startsWith("<h4>穿梭巴士</h4>"))

        // The building drops its bus information: Refresh hides that tab and opens the first one left.
        reseed { seed -> seed.building.getAsJsonArray("transport").apply { remove(0) } }
        later()
        ui.btnRefresh.performClick()
        waitUntil { !act.isLoading && !tabs()[0] }
        assertEquals(listOf(false, true, true), tabs())
        assertTrue(page(), page().startsWith("<h4>小巴</h4>"))

        // Replaces transport with an empty array, after which Refresh must show the no-data view
        // and hide the tab layout.
        reseed { seed -> seed.building.add("transport", JsonArray()) }
        later()
        ui.btnRefresh.performClick()
        waitUntil { !act.isLoading && ui.llNoData.visibility == View.VISIBLE }
        assertEquals(View.GONE, ui.llTabLayout.visibility)
    }
}
