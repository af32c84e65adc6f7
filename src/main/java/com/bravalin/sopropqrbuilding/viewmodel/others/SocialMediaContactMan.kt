/*
 * Opens external contact channels from the given activity. Email goes through a send intent,
 * WhatsApp and WeChat are launched by naming their activities directly, and social profiles are
 * opened by viewing a URL. The two messenger methods first call isApplicationAvailable. If the app
 * is not installed, they show a SimpleConfirmDialog that names it instead of launching. Every
 * method except openEmail calls the activity's enterFromRightAnimation after starting the
 * activity.
 */
package com.bravalin.sopropqrbuilding.viewmodel.others

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.util.Log
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.sopropqrbuilding.R

class SocialMediaContactMan(val act: BaseActivity<*>) {

    /**
     * Like what the name suggested, open email via intent
     * @param email
     */
    fun openEmail(email: String) {
        // The rfc822 type limits the choice to mail apps. The address is passed as a one-element
        // array, which is the form EXTRA_EMAIL takes.
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        emailIntent.type = "message/rfc822"
        act.startActivity(emailIntent)
    }

    fun openWhatsApp(number: String) {
        if (isApplicationAvailable("com.whatsapp")) {
            try {
                var number = number
                number = number.replace(" ", "").replace("+", "")
                val sendIntent = Intent(Intent.ACTION_MAIN)
                sendIntent.setComponent(ComponentName("com.whatsapp", "com.whatsapp.Conversation"))
                sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(number) + "@s.whatsapp.net")
                act.startActivity(sendIntent)
                act.enterFromRightAnimation()
            } catch (e: Exception) {
                Log.e(
                    javaClass.simpleName,
                    "ERROR_OPEN_MESSANGER" + e
                )
            }
        } else {
            SimpleConfirmDialog.show(
                act,
                act.getString(
                    R.string.contact_act_social_not_installed,
                    act.getString(R.string.contact_act_whatsapp)
                )
            )
        }
    }

    fun openWeChat(number: String) {
        if (isWechatAvailable()) {
            try {
                // Launches WeChat's main launcher activity in a new task.
                val intent = Intent()
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val cmp = ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI"
                )
                intent.component = cmp
                act.startActivity(intent)
                act.enterFromRightAnimation()
            } catch (e: Exception) {
                Log.e(
                    javaClass.simpleName,
                    "ERROR_OPEN_MESSANGER" + e
                )
            }
        } else {
            SimpleConfirmDialog.show(
                act,
                act.getString(
                    R.string.contact_act_social_not_installed,
                    act.getString(R.string.contact_act_wechat)
                )
            )
        }
    }

    fun isWechatAvailable(): Boolean {
        return isApplicationAvailable("com.tencent.mm")
    }

    fun isApplicationAvailable(targetPackageName: String): Boolean {
        // Scans every installed package and returns true on the first exact package-name match. It
        // returns false when the list is null or has no match.
        val packageInfoList: List<PackageInfo>? =
            act.packageManager.getInstalledPackages(0)
        if (packageInfoList != null) {
            for (i in packageInfoList.indices) {
                val packageInfo = packageInfoList[i]
                if (packageInfo.packageName == targetPackageName) {
                    return true
                }
            }
        }
        return false
    }

    fun openFacebookIntent(url: String) {
        // The system picks the app that handles the view intent for this URL.
        act.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
        act.enterFromRightAnimation()
    }

    /**
     * Uses the same view-intent path as openFacebookIntent; only the URL differs.
     */
    fun openInstagram(url: String) {
        act.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
        act.enterFromRightAnimation()
    }

    /**
     * Open the LinkedIn url via a view intent
     * @param url
     */
    fun openLinkedin(url: String) {
        act.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
        act.enterFromRightAnimation()
    }
}
