/*
 * Sends the user to HomeAct when MyApp's config manager reports a login, otherwise to
 * SplashScreenAct, then finishes the calling activity; the application context must be a MyApp.
 */
package com.bravalin.sopropqrbuilding.view.notification

import android.app.Activity
import android.content.Intent
import com.galtetia.bravalin.core.model.config.MyApp
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.SplashScreenAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct

object UriProxyRouter {

    fun routeToDefaultRoad(act : Activity) {
        val targetAct = if((act.applicationContext as MyApp).getConfigManager().isLoggedIn()) HomeAct::class.java else SplashScreenAct::class.java
        act.startActivity(Intent(act, targetAct))
        act.finish()
    }

}
