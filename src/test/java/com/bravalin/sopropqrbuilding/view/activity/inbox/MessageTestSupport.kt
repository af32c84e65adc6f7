package com.bravalin.sopropqrbuilding.view.activity.inbox

import android.app.Activity
import com.bravalin.sopropqrbuilding.AppTestBase
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL

// Helpers shared by the inbox, notice, viewer, browser and push job tests.

/** Starts the activity [from] starts next and keeps its controller, for pause/resume. */
fun <T : Activity> AppTestBase.followWithController(from: Activity, cls: Class<T>): ActivityController<T> {
    val intent = nextIntent(from)
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup()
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
