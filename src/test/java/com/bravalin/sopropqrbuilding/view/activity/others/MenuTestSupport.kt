package com.bravalin.sopropqrbuilding.view.activity.others

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.time.Duration

// Helpers shared by the tests of Home's information screens and the feedback form.

/** Opens the screen behind the Home menu item titled [title], as a tap on it does. */
fun <T : Activity> AppTestBase.openFromMenu(home: HomeAct, @StringRes title: Int): T {
    home.viewBinding.llTabLayoutAndList.btnTabMenu.performClick()
    tapRow(home.viewBinding.llTabLayoutAndList.lstData, home.getString(title))
    return follow(home)
}

/** Taps the row of [list] that shows [label] and returns the tapped view. */
fun AppTestBase.tapRow(list: RecyclerView, label: String): View {
    var row: View? = null
    waitUntil { row = rows(list).firstOrNull { label in texts(it) }; row != null }
    row!!.performClick()
    idle()
    return row!!
}

/** Lets the clock pass the click guard of GentleOnClickListener, so the same button takes a second tap. */
fun later() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
}

/** Restarts the server stand-in on its port with the seed data changed by [edit] (its state starts afresh). */
fun AppTestBase.reseed(edit: (JsonObject) -> Unit) {
    val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
    edit(seed)
    val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
    server.stop()
    server = StubServer.start(8089, file.toPath())
}

/** The seed's only building. */
val JsonObject.building: JsonObject get() = getAsJsonArray("buildings")[0].asJsonObject
