package com.bravalin.sopropqrbuilding.view.activity.visitorgo

import android.app.Dialog
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** Helpers shared by the Visitor Go job tests. */
abstract class VisitorGoTestBase : AppTestBase() {

    /** Home → Menu tab → "Visitor Go", as the user taps it; returns the screen that opens. */
    fun openVisitorGo(home: HomeAct): VisitorGoHistoryAct {
        tap(home.viewBinding.llTabLayoutAndList.btnTabMenu)
        tap(find(home.viewBinding.llTabLayoutAndList.lstData, app.getString(R.string.homeact_tab_menu_visitor_go)))
        return follow<VisitorGoHistoryAct>(home).also { act -> waitUntil { !act.isLoading } }
    }

    val dialog: Dialog get() = ShadowDialog.getLatestDialog()


    /** The passes the stand-in holds for unit 2001, as the app's list request gets them. */
    fun passes(unitId: Long = 2001): JsonArray =
        post("/visitorgo/GetVisitorList", JsonObject().apply { addProperty("unitId", unitId) })
            .getAsJsonArray("data") ?: JsonArray()

    /** Registers a pass on the stand-in directly (as another device of the resident would). */
    fun seedPass(type: Int, start: LocalDate, end: LocalDate?, vararg visitors: Pair<Int, String>,
                 recurringType: Int? = null, weekdays: String? = null): String {
        val b = JsonObject()
        b.addProperty("type", type)
        b.addProperty("unitId", 2001)
        b.addProperty("buildingId", 101)
        b.addProperty("visitDate", start.toString())
        end?.let { b.addProperty("endDate", it.toString()) }
        recurringType?.let { b.addProperty("recurringType", it) }
        weekdays?.let { b.addProperty("repeatWeekdays", it) }
        b.add("visitors", JsonArray().apply {
            visitors.forEach { (t, n) -> add(JsonObject().apply { addProperty("title", t); addProperty("name", n) }) }
        })
        return post("/visitorgo/VisitorRegistration", b).getAsJsonObject("data").get("qrCode").asString
    }

    private fun post(path: String, body: JsonObject): JsonObject {
        body.addProperty("deviceid", app.configManager.deviceId)
        val c = URL("http://127.0.0.1:8089$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }
}
