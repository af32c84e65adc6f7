package com.bravalin.sopropqrbuilding

import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MyProgressQRDialog
import org.robolectric.shadows.ShadowDialog

/** Logs in with [lang] set as the splash screen sets it on a first start, and waits for Home to load. */
fun AppTestBase.loginHome(lang: String = "zh"): HomeAct {
    app.languageManager.setLang(lang)
    return login().also { homeLoaded() }
}

/** Waits until Home's loading overlay has closed, i.e. its whole load chain has ended. */
fun AppTestBase.homeLoaded() = waitUntil {
    ShadowDialog.getShownDialogs().filterIsInstance<MyProgressQRDialog>().none { it.isShowing }
}

/** How many times the server stand-in answered [path]. */
fun AppTestBase.calls(path: String) = server.log().count { it.startsWith("POST $path ") }

/** The settings the app sent on its last GetLandingInfo, as the stand-in logged them. */
fun AppTestBase.lastLandingSettings(): String = server.log().last { it.startsWith("Landing settings") }

/** A process restart: the stored data stays, the app's singletons are built again from it. */
fun AppTestBase.restartApp() {
    resetSingletons()
    app.onCreate()
}

/** Runs [block] while the server stand-in answers no API call (its handlers take the server's lock). */
fun <T> AppTestBase.whileServerWaits(block: () -> T): T = synchronized(server) { block() }
