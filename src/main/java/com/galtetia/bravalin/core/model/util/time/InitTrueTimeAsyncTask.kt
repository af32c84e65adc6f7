/*
 * Initializes the TrueTime library with an NTP query on the AsyncTask background thread, retrying
 * up to the count passed to execute. The outcome is discarded, so callers learn it through
 * TrueTime.isInitialized or by TrueTime.now throwing.
 */
package com.galtetia.bravalin.core.model.util.time

import android.os.AsyncTask
import android.util.Log
import com.galtetia.bravalin.core.model.config.CrashlyticsManager
import com.instacart.library.truetime.TrueTime
import java.io.IOException
import kotlin.math.max

@Suppress("DEPRECATION")
class InitTrueTimeAsyncTask : AsyncTask<Int, Void, Void>() {

    override fun doInBackground(vararg integers: Int?): Void? {
        // execute(3) allows three attempts and no argument allows one. A null argument becomes 0,
        // which max raises to one attempt.
        val maxRetryCount = if(integers.isNotEmpty()) integers[0] ?: 0 else 1

        var success = false
        for (i in 0 until max(maxRetryCount, 1)) {
            success = init()
            if(success) {
                break
            }
        }
        return null
    }

    private fun init(): Boolean {
        var success = false
        // Only IOException is caught and reported to Crashlytics and the log, and then false lets
        // the loop retry.
        try {
            TrueTime.build()
                .withNtpHost("stdtime.gov.hk")
                .withLoggingEnabled(false)
                .initialize()
            success = true
        } catch (e: IOException) {
            e.printStackTrace()
            CrashlyticsManager.recordException(e)
            Log.e("InitTrueTime", "something went wrong when trying to initialize TrueTime", e)
        }
        return success
    }
}
