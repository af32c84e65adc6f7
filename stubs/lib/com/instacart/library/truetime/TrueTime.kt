// Stand-in for Instacart's TrueTime (com.instacart.library.truetime), which Maven Central does not
// serve. initialize() asks the NTP host for the time with one SNTP query, handed on to commons-net's
// NTPUDPClient. now() is that network time carried forward by the device's uptime clock, so changing
// the device clock afterwards does not move it.
package com.instacart.library.truetime

import android.os.SystemClock
import android.util.Log
import org.apache.commons.net.ntp.NTPUDPClient
import java.io.IOException
import java.net.InetAddress
import java.time.Duration
import java.util.Date

class TrueTime private constructor() {

    private lateinit var ntpHost: String
    private var loggingEnabled = false

    fun withNtpHost(ntpHost: String): TrueTime {
        this.ntpHost = ntpHost
        return this
    }

    fun withLoggingEnabled(loggingEnabled: Boolean): TrueTime {
        this.loggingEnabled = loggingEnabled
        return this
    }

    /**
     * Queries the NTP host once. Throws IOException when the host cannot be resolved or does not
     * answer within the timeout.
     */
    @Throws(IOException::class)
    fun initialize() {
        val client = NTPUDPClient()
        client.setDefaultTimeout(Duration.ofMillis(TIMEOUT_MS))
        try {
            client.open()
            val info = client.getTime(InetAddress.getByName(ntpHost))
            info.computeDetails()
            val offset = info.offset ?: throw IOException("no time offset from $ntpHost")
            val deviceTime = System.currentTimeMillis()
            val uptime = SystemClock.elapsedRealtime()
            synchronized(TrueTime::class.java) {
                syncedTime = deviceTime + offset
                syncedUptime = uptime
            }
            if (loggingEnabled) {
                Log.d(TAG, "$ntpHost: offset ${offset} ms, round trip ${info.delay} ms")
            }
        } finally {
            client.close()
        }
    }

    companion object {
        private const val TAG = "TrueTime"
        private const val TIMEOUT_MS = 30_000L

        private var syncedTime = 0L
        private var syncedUptime = -1L

        @JvmStatic
        fun build(): TrueTime = TrueTime()

        /**
         * The network time now. Throws IllegalStateException until initialize() has succeeded.
         */
        @JvmStatic
        fun now(): Date {
            synchronized(TrueTime::class.java) {
                if (syncedUptime < 0) {
                    throw IllegalStateException("TrueTime was not initialized successfully yet")
                }
                return Date(syncedTime + (SystemClock.elapsedRealtime() - syncedUptime))
            }
        }

        @JvmStatic
        fun isInitialized(): Boolean {
            synchronized(TrueTime::class.java) {
                return syncedUptime >= 0
            }
        }
    }
}
