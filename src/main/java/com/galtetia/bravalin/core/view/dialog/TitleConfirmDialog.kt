/*
 * Builds a MessageDialog with its title shown, an OK button and no Cancel button, and makes it not
 * cancelable by Back. It returns the dialog after showing it, and OK dismisses it before the
 * listener runs.
 */
package com.galtetia.bravalin.core.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.annotation.StringRes
import com.galtetia.bravalin.core.R

/**
 * Like SimpleConfirmDialog, with a title above the message.
 */
object TitleConfirmDialog {
    fun show(
        act: Activity,
        @StringRes title: Int,
        @StringRes msg: Int,
        listener: View.OnClickListener? = null,
        @StringRes confirmText: Int = R.string.confirm
    ): Dialog {
        val dialog = MessageDialog.newInstance(act)
            .setMessageTitle(title)
            .setMessage(msg)
            .setOkButtonText(confirmText)
            .setOkOnClickListener(listener)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
