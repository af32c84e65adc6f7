/*
 * Logs in to Home without a language argument, where the seeded texts come out in Chinese, and
 * checks the dashboard. This covers the greeting, user name, property card, icons, special news,
 * banner and the notice tab's rows and count. It switches to the menu tab and back, then empties
 * the stored notices and refreshes. Last, it taps the first notice to check the intent that would
 * open its details.
 */
package com.bravalin.sopropqrbuilding.view.activity.home

import android.view.View
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.calls
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.NoticeDetailsAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeActTest : AppTestBase() {

    @Test
    fun dashboardShowsTheResidentsDataRefreshesAndOpensANotice() {
        val home = loginHome()
        val bar = home.viewBinding.actionBar
        val tab = home.viewBinding.llTabLayoutAndList
        val card = home.viewBinding.llMobilePassCardView.llPropertyInLine
        // The greeting depends on the time of day, so any of the three greetings is accepted.
        assertTrue(bar.lblGreetings.text.toString() in listOf("早晨", "午安", "晚安"))
        assertEquals("陳", bar.lblUserName.text.toString())
        assertEquals(listOf("楓林苑", "12樓A室"), listOf(card.lblBuildingName.text.toString(), card.lblUnitName.text.toString()))
        // The weather icon loaded (not Glide's placeholder or error image).
        assertNotEquals(R.drawable.icn_list_letter_on_1, shadowOf(bar.imgWeatherIcon.drawable).createdFromResId)
        assertEquals(R.drawable.icn_list_letter_on_copy_19, shadowOf(bar.imgMailBoxNotification.drawable).createdFromResId)
        assertEquals(View.VISIBLE, home.viewBinding.llSpecialNews.visibility)
        assertEquals(1, home.viewBinding.lstDiscountBanner.adapter!!.itemCount)
        val notices = listOf("食水供應暫停", "每週大堂清潔", "消防演習", "夏日燒烤晚會")
        assertEquals(notices, rows(tab.lstData).map { texts(it)[0] })
        // The count shown matches the four notice rows above.
        assertEquals("4", tab.txtCountOfNotice.text.toString())

        tap(tab.btnTabMenu)
        assertEquals(listOf(R.string.homeact_tab_menu_visitor_go, R.string.homeact_tab_menu_feedback,
            R.string.homeact_tab_menu_building_information, R.string.homeact_tab_menu_contact_list,
            R.string.homeact_tab_menu_transport).map { home.getString(it) }, rows(tab.lstData).map { texts(it)[0] })
        tap(tab.btnTabNotice)

        // Refresh fetches the landing data again and redraws the list from it.
        AppDatabase.getDatabase(app).noticeObjDao.delete()
        // The landing call count is read before the tap, so the wait below sees a call made by
        // Refresh itself.
        val landings = calls("/mobile/GetLandingInfo")
        tap(tab.btnRefresh)
        waitUntil { calls("/mobile/GetLandingInfo") > landings && rows(tab.lstData).size == 4 }
        assertEquals(notices, rows(tab.lstData).map { texts(it)[0] })

        tap(tab.lstData.getChildAt(0))
        // The intent is only inspected; the details screen is not launched, and 301 is the id of
        // the first row's notice.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NoticeDetailsAct::class.java.name, intent.component!!.className)
        assertEquals(301L, intent.getLongExtra("EXTRA_NOTICE_ID", 0))
    }
}
