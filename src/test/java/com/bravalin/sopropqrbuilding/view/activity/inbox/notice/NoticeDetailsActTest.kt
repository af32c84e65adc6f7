/*
 * Opens notice details from Home's notice tab by picking the row whose tag is the wanted NoticeObj
 * or ActivityInfo. It then checks texts, bar colour, icon, local read flag and the intents the
 * buttons send. A recurring notice must offer a calendar event with its first slot and a weekly
 * rule, and an emergency notice must dial its number after a confirmation. An activity hides the
 * bottom buttons, and an id with no data closes after a no-data dialog.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.notice

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import androidx.core.content.ContextCompat
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityNoticeDetailsBinding
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.loginHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

class NoticeDetailsActTest : AppTestBase() {

    /** Taps the row of Home's notice tab that holds the item [matches] picks. */
    private fun openFromHome(matches: (Any?) -> Boolean): NoticeDetailsAct {
        val home = loginHome("en")
        // Each row's tag holds the data object behind it; first throws if none of the four rows
        // matches.
        rows(home.viewBinding.llTabLayoutAndList.lstData, 4).first { matches(it.tag) }.performClick()
        return follow(home)
    }

    /**
     * Assumes the bar's background is a ColorDrawable, so any other background fails with a cast
     * error.
     */
    private fun barColor(v: ActivityNoticeDetailsBinding) = (v.imgEmergencyBar.background as ColorDrawable).color

    private fun iconRes(v: ActivityNoticeDetailsBinding) = shadowOf(v.imgNoticeTypeIcon.drawable).createdFromResId

    /**
     * Parses in the default time zone into epoch milliseconds, the form of the calendar intent's
     * begin and end extras.
     */
    private fun time(s: String) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(s)!!.time

    @Test
    fun recurringNoticeShowsDetailsIsMarkedReadAndGoesToTheCalendar() {
        val details = openFromHome { (it as? NoticeObj)?.buildingNoticeId == 302L }
        val v = details.viewBinding
        assertEquals("Weekly lobby cleaning", v.txtNoticeTitle.text.toString())
        assertEquals("2024-06-25 09:00", v.txtDesc.text.toString())
        assertEquals(listOf("Tuesdays, July to September", "2 pm - 4 pm", "G/F lobby"),
            listOf(v.txtDate, v.txtTime, v.txtLocation).map { it.text.toString() })
        assertTrue(v.lblContent.text.startsWith("The lobby is cleaned every Tuesday afternoon."))
        assertEquals(2, rows(v.lstNoticeAttachment, 2).size)
        // A non-emergency notice gets the lightcornflowerblue bar.
        assertEquals(ContextCompat.getColor(app, R.color.lightcornflowerblue), barColor(v))
        assertTrue(AppDatabase.getDatabase(app).noticeObjDao.getDataById(302)!!.isReadLocally)
        assertEquals(View.GONE, v.btnContactUs.visibility)

        v.btnAddToCalendar.performClick()
        val calendar = nextIntent(details)
        assertEquals(Intent.ACTION_EDIT, calendar.action)
        assertEquals("vnd.android.cursor.item/event", calendar.type)
        assertEquals("Weekly lobby cleaning", calendar.getStringExtra(CalendarContract.Events.TITLE))
        // 2024-07-02 is the first Tuesday in July, and 14:00 to 16:00 matches the 2 pm - 4 pm
        // shown above.
        assertEquals(time("2024-07-02 14:00:00"), calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(time("2024-07-02 16:00:00"), calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertEquals("G/F lobby", calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        val rule = calendar.getStringExtra(CalendarContract.Events.RRULE)!!
        // The rule must repeat weekly with interval 1, run up to 24 September 2024 at 16:00Z (the
        // last Tuesday in September), and have no COUNT; the rule itself is the failure message.
        assertTrue(rule, rule.startsWith("FREQ=WEEKLY;") && rule.contains("INTERVAL=1;") && rule.contains("Until=20240924T160000Z;") && !rule.contains("COUNT="))
    }

    @Test
    fun emergencyNoticeHasItsStyleAndContactUsDials() {
        val details = openFromHome { (it as? NoticeObj)?.buildingNoticeId == 301L }
        val v = details.viewBinding
        assertEquals(ContextCompat.getColor(app, R.color.outrageousorange), barColor(v))
        assertEquals(R.drawable.icn_red_dangerous, iconRes(v))
        assertEquals("Ref. No.: N2024-031", v.txtReferenceNo.text.toString())
        // An emergency notice shows a single day, with the calendar button hidden.
        assertEquals("3 Jul 2024", v.txtDate.text.toString())
        assertEquals(View.GONE, v.btnAddToCalendar.visibility)

        v.btnContactUs.performClick()
        assertEquals(listOf("Call this number?"), dialogTexts().take(1))
        confirmDialog()
        val dial = nextIntent(details)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the notice's number as a tel URI and is sent only after the
        // confirmation dialog.
        assertEquals(Uri.fromParts("tel", "21234567", null), dial.data)
    }

    @Test
    fun activityShowsItsDetailsAndAnUnknownOneSaysNoData() {
        val details = openFromHome { (it as? ActivityInfo)?.activityId == 401L }
        val v = details.viewBinding
        assertEquals("Summer barbecue night", v.txtNoticeTitle.text.toString())
        assertEquals(listOf("20 Jul 2024", "6 pm - 9 pm", "Podium garden"),
            listOf(v.txtDate, v.txtTime, v.txtLocation).map { it.text.toString() })
        // An activity hides the whole bottom bar, so neither Contact us nor the calendar button is
        // offered.
        assertEquals(View.GONE, v.llBottom.visibility)
        assertEquals(1, rows(v.lstNoticeAttachment, 1).size)
        assertTrue(AppDatabase.getDatabase(app).activityInfoDao.getActivityInfoById(401)!!.isReadLocally)

        // Started directly with an id and type pair that the expected no-data dialog shows cannot
        // be found.
        val unknown = start(NoticeDetailsAct::class.java, Intent()
            .putExtra("EXTRA_NOTICE_ID", 999L).putExtra("EXTRA_NOTICE_TYPE_ID", 222))
        assertEquals(listOf(app.getString(R.string.notice_no_data_activity)), dialogTexts().take(1))
        confirmDialog()
        assertTrue(unknown.isFinishing)
    }
}
