/*
 * Starts the app from its manifest's launcher activity and follows every activity the current one
 * starts within five seconds. It prints each screen's visible texts and finally draws the last
 * screen into a PNG. It asserts nothing, so it fails only if a step throws.
 */
package com.bravalin.sopropqrbuilding

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The app's start under its host here, Robolectric, with the server stand-in running:
 * it resolves the manifest's launcher intent, starts that activity, follows the activities it
 * starts, prints the texts each screen shows and writes target/screenshots/start.png.
 * Run it with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // The server runs before the first activity, so that screen's requests are answered. It is
        // stopped in finally even if a step throws.
        val server = StubServer.start(8089)
        try {
            val app = RuntimeEnvironment.getApplication()
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // Takes the first activity answering the launcher intent; indexing [0] throws if none
            // does.
            var intent: Intent? = launcher.setClassName(app, app.packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name)
            var activity: Activity? = null
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                // setup() runs create, start and resume, so the screen exists before its texts are
                // read.
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                println("== ${cls.simpleName}")
                intent = null
                // A screen that starts nothing within 5 s ends the walk and becomes the
                // screenshot.
                val deadline = System.currentTimeMillis() + 5000
                while (intent == null && System.currentTimeMillis() < deadline) {
                    // Moves the paused main looper on by 100 ms so delayed posts run. The sleep
                    // gives replies on other threads time to arrive.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(50)
                    // nextStartedActivity removes the intent it returns, so each started activity
                    // is followed once.
                    intent = shadowOf(activity).nextStartedActivity
                }
                texts(activity!!.window.decorView).forEach { println("   $it") }
            }
            val root = activity!!.window.decorView
            // createBitmap rejects a zero width or height, which an unlaid-out view would have, so
            // each is raised to at least 1.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${out.absolutePath}")
        } finally {
            server.stop()
        }
    }

    /**
     * Walks the tree depth first, skipping a non-visible view with its whole subtree and dropping
     * blank texts.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
