/*
 * Sends the user to the screen that matches a special-news item. Normal items open the details
 * activity with id and type extras, internal items open the in-app browser with the link, and
 * external items hand the link to the system. A null item, an unknown or SOMALL type, or an
 * external link no app can open all fall back to routeToDefaultRoad. When isComeFromNavigation is
 * true, the calling activity is finished after a successful launch. The default route depends on
 * whether the user is logged in.
 */
package com.bravalin.sopropqrbuilding.viewmodel.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.constant.specialnews.SpecialNewsTypeEnum
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNews
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.view.activity.browser.InAppBrowserAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.SpecialNewsDetailsAct
import java.io.Serializable

object SpecialNewsRouter {

    /**
     * Can be called with null data; that case, like unmatched types, goes through
     * routeToDefaultRoad.
     */
    fun route(
        act: BaseActivity<*>,
        data: SpecialNews?,
        isComeFromNavigation: Boolean = false
    ) {
        Log.i(
            this.javaClass.simpleName,
            "route(), data.SpecialNewsType: " + data?.specialNewsType + ", data.Link:" + data?.Link
        );
        if (data == null) {
            routeToDefaultRoad(act, isComeFromNavigation);
            return;
        }

        // Runs on the item before any of its fields are copied into intent extras.
        Translator.translate(data);

        // The stored integer type is compared with each enum's typeID; the first match wins.
        when (data.specialNewsType) {
            SpecialNewsTypeEnum.NORMAL.typeID -> {
                val intent = Intent(act, SpecialNewsDetailsAct::class.java);
                intent.putExtra("NAVIGATION", isComeFromNavigation);
                // The casts pick the Serializable overload of putExtra, so a null id or type is
                // stored as a null extra.
                intent.putExtra("EXTRA_NOTICE_ID", data.specialNewsId as Serializable?);
                intent.putExtra("EXTRA_NOTICE_TYPE_ID", data.specialNewsType as Serializable?);
                act.startActivity(intent);
                if (isComeFromNavigation) act.finish();
            }

            SpecialNewsTypeEnum.INTERNAL.typeID -> {
                val intent = Intent(act, InAppBrowserAct::class.java);
                intent.putExtra("NAVIGATION", isComeFromNavigation);
                intent.putExtra("EXTRA_URL", data.Link);
                act.startActivity(intent);
                if (isComeFromNavigation) act.finish();
            }

            SpecialNewsTypeEnum.EXTERNAL.typeID -> {
                // Only ActivityNotFoundException is caught, meaning no installed app handles the
                // VIEW intent for this URI.
                try {
                    val uri = Uri.parse(data.Link);
                    act.startActivity(Intent(Intent.ACTION_VIEW, uri));
                    if (isComeFromNavigation) act.finish();
                } catch (e: ActivityNotFoundException) {
                    routeToDefaultRoad(act, isComeFromNavigation);
                }
            }

            // Handled the same way as any unknown type.
            SpecialNewsTypeEnum.SOMALL.typeID -> {
                routeToDefaultRoad(act, isComeFromNavigation);
            }
            else -> routeToDefaultRoad(act, isComeFromNavigation);
        }
    }

    private fun routeToDefaultRoad(act: BaseActivity<*>, isComeFromNavigation: Boolean) {
        Log.i(this.javaClass.simpleName, "routeToDefaultRoad()");
        // A logged-in user who did not arrive from navigation gets no new screen and stays where
        // they are.
        if (act.myApp.configManager.isLoggedIn()) {
            if (isComeFromNavigation) {
                val intent = Intent(act, HomeAct::class.java);
                // CLEAR_TOP brings the home activity forward and removes the activities above it
                // in the task, instead of stacking another home.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                act.startActivity(intent);
            }
        } else {
            val intent = Intent(act, LoginAct::class.java);
            // CLEAR_TASK together with NEW_TASK starts the login screen as the only activity in a
            // fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
            act.startActivity(intent);
            // The caller is finished as well, so it does not linger behind the login screen.
            act.finish();
        }
    }
}
