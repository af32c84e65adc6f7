package com.galtetia.bravalin.core.model.http

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object NetworkUtil {
    /**
     * Delivers Retrofit's callbacks on the main thread, as Retrofit does by itself on Android.
     */
    val mainThreadExecutor = Executor { Handler(Looper.getMainLooper()).post(it) }

    /**
     * True when the active network is connected.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
