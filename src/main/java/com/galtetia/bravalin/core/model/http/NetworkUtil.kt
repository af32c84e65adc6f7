package com.galtetia.bravalin.core.model.http

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    /**
     * True when the active network is connected.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
