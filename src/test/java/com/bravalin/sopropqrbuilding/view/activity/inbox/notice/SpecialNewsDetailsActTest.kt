/*
 * Checks that the special news' two images are stored once, even though landing data is saved at
 * login and again by Home. It then opens the first banner and checks that the title, date and
 * reference show. Date, time, location, content and both buttons are hidden, and the attachment
 * list is visible with one row.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.notice

import android.view.View
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.loginHome
import org.junit.Assert.assertEquals
import org.junit.Test

class SpecialNewsDetailsActTest : AppTestBase() {

    @Test
    fun bannerOpensTheNewsWithTitleDateRefAndImage() {
        val home = loginHome("en")
        // landing is saved at login and again by Home; the news' two images are stored once
        assertEquals(2, AppDatabase.getDatabase(app).specialNewsImageDao.getAll().size)
        // The banner item is found by its tag 0, the first banner.
        home.viewBinding.lstDiscountBanner.findViewWithTag<View>(0).performClick()
        val v = follow<SpecialNewsDetailsAct>(home).viewBinding
        assertEquals("Lift upgrade works", v.txtNoticeTitle.text.toString())
        assertEquals("1 Jul 2024", v.txtDesc.text.toString())
        assertEquals("Ref. No.: SN2024-07", v.txtReferenceNo.text.toString())
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE),
            listOf(v.txtDate, v.txtTime, v.txtLocation, v.lblContent, v.btnContactUs, v.btnAddToCalendar).map { it.visibility })
        assertEquals(View.VISIBLE, v.lstNoticeAttachment.visibility)
        rows(v.lstNoticeAttachment, 1)
    }
}
