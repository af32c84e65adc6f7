package com.galtetia.bravalin.core.model.util.time

import android.content.Context
import com.galtetia.bravalin.core.model.http.NetworkUtil
import com.instacart.library.truetime.TrueTime
import kotlin.math.abs

object TimeSyncManager {
    fun initTrueTime() {
        // Runs in the background with up to three attempts.
        InitTrueTimeAsyncTask().execute(3)
    }

    /**
     * Verify whether current device time is synchronized with standard time (HK).
     */
    fun isTimeSync(context: Context): Boolean {
        var isSync = false

        try {
            val now = TrueTime.now()

            // In sync means the device clock is within 60000 ms of NTP time, ahead or behind.
            isSync = abs(now.time - System.currentTimeMillis()) <= 60000L
        } catch (e: IllegalStateException) {
            if (NetworkUtil.isNetworkAvailable(context)) {
                // retry only when network is available
                InitTrueTimeAsyncTask().execute(1)
            }
        } catch (e: Exception) {
            // just catch it, e.g. NPE
            e.printStackTrace()
        }

        return isSync
    }

    fun isTrueTimeInitialized(): Boolean {
        return TrueTime.isInitialized()
    }
}
