/*
 * Seeds passes for unit 2001 straight on the server with seedPass, then opens the Visitor Go list
 * from Home's menu tab and reads its rows through ItemVisitorgoHistoryBinding. The first test
 * checks the order of the rows, the titled names, the weekday labels and when the QR button shows.
 * It then removes a pass through its confirm dialog and checks both the server and the reloaded
 * list. The second test switches the current unit and checks that the menu item shows a message
 * instead of opening the list.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo

import android.view.View
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemVisitorgoHistoryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class VisitorGoHistoryActTest : VisitorGoTestBase() {

    private val shown = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    @Test
    fun listShowsUnitPassesAndRemovesOneAfterConfirm() {
        val home = login()
        val today = LocalDate.now()
        // Passes are seeded oldest first, so the newest-first order on screen comes from the app.
        seedPass(1, today.minusDays(2), null, 1 to "Old")
        // recurringType 2 with "1;3" is the selected-weekdays form, shown in the row as Mon and
        // Wed.
        seedPass(2, today, today.plusDays(30), 1 to "Cleaner", recurringType = 2, weekdays = "1;3")
        // Titles 1 and 2 show as "Mr." and "Mrs.", and the returned qrCode identifies this pass
        // after its removal.
        val single = seedPass(1, today.plusDays(1), null, 1 to "Ann", 2 to "Bea")

        val act = openVisitorGo(home)
        val rows = rows(act.viewBinding.lstData).map { ItemVisitorgoHistoryBinding.bind(it) }
        assertEquals(3, rows.size)
        // newest first: single visit with two titled names and a QR; the regular one with its weekdays; the expired one without QR
        assertEquals(listOf(today.plusDays(1).format(shown), "Mr. Ann", "Mrs. Bea"), texts(rows[0].root))
        assertEquals(View.VISIBLE, rows[0].btnHasQRCode.visibility)
        assertEquals(listOf("${today.format(shown)} - ${today.plusDays(30).format(shown)}", "Selected weekdays", "Mr. Cleaner", "Mon", "Wed"),
            texts(rows[1].root))
        assertEquals(View.VISIBLE, rows[1].btnHasQRCode.visibility)
        assertEquals(listOf(today.minusDays(2).format(shown), "Mr. Old"), texts(rows[2].root))
        assertEquals(View.GONE, rows[2].btnHasQRCode.visibility)

        // remove the single visit: confirmation first, then the stand-in deletes it and the list reloads
        tap(rows[0].btnRemove)
        assertEquals(listOf("Remove pass", "Remove this visitor pass?", "Cancel", "Remove"), dialogTexts())
        // Still three passes, because the dialog deletes nothing until it is confirmed.
        assertEquals(3, passes().size())
        tap(dialog.findViewById(R.id.btnConfirm))
        // Waiting on both the row count and isLoading makes sure the reload has finished before
        // the server is asked again.
        waitUntil { act.viewBinding.lstData.childCount == 2 && !act.isLoading }
        assertEquals(2, passes().size())
        assertTrue(passes().none { it.asJsonObject["qrCode"].asString == single })
        assertEquals("${today.format(shown)} - ${today.plusDays(30).format(shown)}",
            ItemVisitorgoHistoryBinding.bind(act.viewBinding.lstData.getChildAt(0)).txtTitle.text.toString())
    }

    @Test
    fun unitWithoutVisitorGoShowsMessageInsteadOfList() {
        val home = login()
        // Unit 2002 is read from the local database and made the current unit before the menu is
        // opened.
        val unit2002 = AppDatabase.getDatabase(app).ownedPropertyDao.getDataByUnitId(2002)
        app.propertyManager.changePropertyWithNotifyObservers(unit2002)
        tap(home.viewBinding.llTabLayoutAndList.btnTabMenu)
        tap(find(home.viewBinding.llTabLayoutAndList.lstData, app.getString(R.string.homeact_tab_menu_visitor_go)))
        assertTrue(dialogTexts().contains(app.getString(R.string.home_act_visitorgo_button_disable)))
        // No activity was started, so the message takes the place of the list screen.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
