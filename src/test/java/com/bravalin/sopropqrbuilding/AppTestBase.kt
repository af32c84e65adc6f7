package com.bravalin.sopropqrbuilding

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravalin.soprop.datamodel.constant.LANG
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.soprop.datamodel.sharedpref.SharedPref
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.galtetia.bravalin.core.model.config.MyApp
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/**
 * Shared by the job tests: the server stand-in on the port of the app's base-URL setting, app
 * singletons dropped between tests (Robolectric keeps static state across tests), and waiting on
 * the paused main looper while requests run on OkHttp's threads.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    lateinit var server: StubServer

    val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

    @Before
    fun startServer() {
        server = StubServer.start(8089)
    }

    @After
    fun stopServer() {
        server.stop()
        resetSingletons()
        Translator.language = LANG.LANG_ZH
    }

    /** Drops the database and preferences singletons, as a new process would. */
    fun resetSingletons() {
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let { field ->
            (field.get(null) as AppDatabase?)?.close()
            field.set(null, null)
        }
        SharedPref::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Clicks [view] once the double-tap guard of GentleOnClickListener has lapsed. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        view.performClick()
        idle()
    }

    /** The clickable view (or its ancestor) under [root] showing [text]. */
    fun find(root: View, text: String): View {
        var v: View = all(root).first { it is TextView && it.text.toString() == text && it.isShown }
        while (!v.hasOnClickListeners() && v.parent is View && v !== root) v = v.parent as View
        return v
    }

    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** The rows of [list] in the order shown, once at least [count] of them are laid out. */
    fun rows(list: RecyclerView, count: Int = 0): List<View> {
        waitUntil { list.childCount >= count }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Reads the QR code in [bitmap] with ZXing; the app draws codes with no margin, so the image is the bare code. */
    fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /** Runs the main looper until [condition] holds, or fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClassName(app, cls.name)).setup().get()

    /** Waits for [from] to start an activity and returns that intent. */
    fun nextIntent(from: Activity, timeoutMs: Long = 15000): Intent {
        var next: Intent? = null
        waitUntil(timeoutMs) { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** Starts the activity that [from] starts next. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(from: Activity): T {
        val intent = nextIntent(from)
        return start(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The dialog shown last, while it shows. */
    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts of [dialog], by default of the one shown last, while it shows. */
    fun dialogTexts(dialog: Dialog? = latestDialog()): List<String> = dialog?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** Taps OK on [dialog], by default on the one shown last. */
    fun confirmDialog(dialog: Dialog? = latestDialog()) {
        dialog!!.findViewById<View>(R.id.btnConfirm).performClick()
        idle()
    }

    /** Logs in from the login screen, the terms accepted, and returns the home screen it opens. */
    fun login(name: String = "91234567", password: String = "Passw0rd1"): HomeAct {
        app.configManager.setHasReadTNC(app, true)
        val login = start(LoginAct::class.java)
        waitUntil { !app.configManager.deviceId.isNullOrEmpty() && !login.isLoading }
        login.viewBinding.txtUserName.setText(name)
        login.viewBinding.txtPassword.setText(password)
        login.viewBinding.btnLogin.performClick()
        return follow(login)
    }
}
