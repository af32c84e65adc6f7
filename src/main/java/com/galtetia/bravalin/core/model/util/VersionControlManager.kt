package com.galtetia.bravalin.core.model.util

import android.content.Intent
import android.net.Uri
import android.view.View
import com.galtetia.bravalin.core.BuildConfig
import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.view.dialog.MessageDialog
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog

/**
 * Compares the latest version the landing info reports (in the same numbering as the "Appver"
 * sent to the server, the version code) with this build. An outdated app is asked to update:
 * a forced update leaves only the button to the app link and never calls the listener; otherwise
 * the user may go on, and the listener is called either way. An up-to-date app calls it at once.
 */
class VersionControlManager(private val act: BaseActivity<*>, private val listener: SimpleActionListener) {

    fun checkVersion() {
        val configManager = act.myApp.configManager
        val latestVersion = configManager.lastver
        if (latestVersion == null || latestVersion <= BuildConfig.VERSION_CODE) {
            listener.onFinished()
            return
        }

        if (configManager.forceUpdate) {
            SimpleConfirmDialog.show(act, R.string.new_version_available, View.OnClickListener {
                openAppLink(configManager.applink)
            }, R.string.confirm, false, false)
        } else {
            val dialog = MessageDialog.newInstance(act)
                .setMessage(R.string.new_version_available)
                .setNeedCancelButton(true)
                .setOkOnClickListener(View.OnClickListener {
                    openAppLink(configManager.applink)
                    listener.onFinished()
                })
                .setOnCancelClickListener(View.OnClickListener {
                    listener.onFinished()
                })
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    private fun openAppLink(appLink: String?) {
        if (appLink.isNullOrEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
        if (intent.resolveActivity(act.packageManager) != null) {
            act.startActivity(intent)
        }
    }
}
