package com.bravalin.sopropqrbuilding

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.sharedpref.SharedPref
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MyProgressQRDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Logs in with [lang] set as the splash screen sets it on a first start, and waits for Home to load. */
fun AppTestBase.loginHome(lang: String = "zh"): HomeAct {
    app.languageManager.setLang(lang)
    return login().also { homeLoaded() }
}

/** Waits until Home's loading overlay has closed, i.e. its whole load chain has ended. */
fun AppTestBase.homeLoaded() = waitUntil {
    ShadowDialog.getShownDialogs().filterIsInstance<MyProgressQRDialog>().none { it.isShowing }
}

/** Taps [view] after the double-tap guard (GentleOnClickListener) has lapsed. */
fun AppTestBase.tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
    idle()
}

/** The rows a RecyclerView shows, each as its texts. */
fun AppTestBase.rows(list: RecyclerView): List<List<String>> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

/** How many times the server stand-in answered [path]. */
fun AppTestBase.calls(path: String) = server.log().count { it.startsWith("POST $path ") }

/** The settings the app sent on its last GetLandingInfo, as the stand-in logged them. */
fun AppTestBase.lastLandingSettings(): String = server.log().last { it.startsWith("Landing settings") }

/** A process restart: the stored data stays, the app's singletons are built again from it. */
fun AppTestBase.restartApp() {
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let {
        (it.get(null) as AppDatabase?)?.close()
        it.set(null, null)
    }
    SharedPref::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    app.onCreate()
}

/** Runs [block] while the server stand-in answers no API call (its handlers take the server's lock). */
fun <T> AppTestBase.whileServerWaits(block: () -> T): T = synchronized(server) { block() }
