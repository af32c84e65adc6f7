package com.bravalin.sopropqrbuilding.view.activity.inbox

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MyProgressQRDialog
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

// Helpers shared by the inbox, notice, viewer, browser and push job tests.

/** Logs in, the app in English, and waits until Home's loading overlay closes after its landing, inbox and QR calls. */
fun AppTestBase.loggedInHome(): HomeAct {
    app.languageManager.setLang("en")
    return login().also {
        waitUntil { ShadowDialog.getShownDialogs().filterIsInstance<MyProgressQRDialog>().none { it.isShowing } }
    }
}

/** Starts the activity [from] starts next and keeps its controller, for pause/resume. */
fun <T : Activity> AppTestBase.followWithController(from: Activity, cls: Class<T>): ActivityController<T> {
    val intent = nextIntent(from)
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup()
}

/** The rows of [list], once at least [count] of them are laid out. */
fun AppTestBase.rows(list: RecyclerView, count: Int): List<View> {
    waitUntil { list.childCount >= count }
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** A call to the server stand-in from outside the app, as another of the account's devices would make. */
fun AppTestBase.postToServer(path: String, json: String): String {
    val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use { it.write(json.toByteArray()) }
    return connection.inputStream.bufferedReader().use { it.readText() }
}
