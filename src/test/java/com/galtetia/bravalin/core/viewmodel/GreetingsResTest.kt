/*
 * Checks that GreetingsRes picks the greeting by the current hour. It moves the JVM default time
 * zone so that now falls in each chosen hour, and the finally block restores the zone for later
 * tests.
 */
package com.galtetia.bravalin.core.viewmodel

import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.view.activity.setting.SettingAct
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class GreetingsResTest : AppTestBase() {

    @Test
    fun greetingFollowsTheHourOfDay() {
        app.languageManager.setLang("en")
        val greetings = GreetingsRes(start(SettingAct::class.java))
        val zone = TimeZone.getDefault()
        try {
            // The hours sit on both sides of each boundary: morning runs 6 to 11, afternoon 12 to
            // 17, and evening covers the rest, including 5.
            val greeted = listOf(5, 6, 11, 12, 17, 18, 23).map { hour ->
                // a zone in which it is now that hour
                val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
                // For example, at UTC hour 9 the wanted hour 5 gives (5 - 9 + 24) % 24 = 20, so
                // the zone is GMT+20:00 and the local hour is 5.
                TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:00", (hour - utcHour + 24) % 24)))
                greetings.getGreeting()
            }
            assertEquals(listOf("Good evening", "Good morning", "Good morning", "Good afternoon", "Good afternoon",
                "Good evening", "Good evening"), greeted)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
