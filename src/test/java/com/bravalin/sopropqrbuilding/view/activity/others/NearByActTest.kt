/*
 * Tests the nearby-places list opened from Home's menu. The first test waits for two rows and
 * checks that each collapsed row shows only its name. Tapping the first row expands it to show
 * address, hours, phone, email and a web page while the second stays collapsed; a second tap
 * collapses it again. The second test reseeds the server with no nearby places, refreshes, and
 * expects the no-data view in place of the list.
 */
package com.bravalin.sopropqrbuilding.view.activity.others

import android.view.View
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemNearbyInfoBinding
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NearByActTest : AppTestBase() {

    @Test
    fun listsNearbyPlacesThatOpenOnTap() {
        val act = openFromMenu<NearByAct>(loginHome(), R.string.homeact_tab_menu_contact_list)
        val list = act.viewBinding.lstData
        // bind needs a laid-out holder at position i, which is why the next wait includes position
        // 1 having a view holder.
        fun row(i: Int) = ItemNearbyInfoBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView)
        waitUntil { !act.isLoading && list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(View.GONE, act.viewBinding.llNoData.visibility)
        // Collapsed: name and logo only.
        assertEquals(listOf("楓林便利店"), texts(row(0).root))
        assertEquals(listOf("海濱診所"), texts(row(1).root))
        // The logo loads asynchronously, so the check waits until a drawable is set.
        waitUntil { row(0).imgCompanyLogo.drawable != null }

        row(0).llRoot.performClick()
        waitUntil { row(0).lblAddress.isShown }
        assertEquals(listOf("楓林便利店", "海濱道10號地舖", "24小時", "23456789",
            "shop@maplestore.example", server.baseUrl() + "stub/page/garden.html"), texts(row(0).root))
        assertEquals(listOf("海濱診所"), texts(row(1).root))

        // later moves the clock past the click guard so the second tap on the same row is not
        // dropped.
        later()
        row(0).llRoot.performClick()
        waitUntil { !row(0).lblAddress.isShown }
        assertTrue(row(0).lblCompanyName.isShown)
    }

    @Test
    fun refreshWithNoPlacesLeftShowsTheNoDataView() {
        val act = openFromMenu<NearByAct>(loginHome(), R.string.homeact_tab_menu_contact_list)
        waitUntil { !act.isLoading && act.viewBinding.lstData.isShown }
        reseed { it.building.add("nearBy", JsonArray()) }
        later()
        act.viewBinding.btnRefresh.performClick()
        // Waiting for the server log line for GetNearByInfo ensures the checks follow the response
        // to the refresh, not the earlier load.
        waitUntil { !act.isLoading && server.log().any { "GetNearByInfo -> status 1" in it } }
        assertEquals(View.VISIBLE, act.viewBinding.llNoData.visibility)
        assertEquals(View.GONE, act.viewBinding.lstData.visibility)
    }
}
