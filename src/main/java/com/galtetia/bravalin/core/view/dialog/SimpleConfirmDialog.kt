/*
 * Every public overload resolves its string resources and ends in the private show. That method
 * builds a MessageDialog, copies dismissOnConfirmClick into dismissOnOkClick, shows the dialog and
 * returns it, so the caller can dismiss it later.
 */
package com.galtetia.bravalin.core.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.annotation.StringRes
import com.galtetia.bravalin.core.R

/**
 * A message without title and an OK button that runs onConfirmClickListener. A cancelable dialog
 * also has a Cancel button and closes on Back; otherwise only OK closes it, and only while
 * dismissOnConfirmClick is true.
 */
object SimpleConfirmDialog {
    fun show(act: Activity, @StringRes msg: Int): Dialog {
        return show(act, act.getString(msg))
    }

    /**
     * Message-only form: OK with no listener, not cancelable, and closing on OK.
     */
    fun show(act: Activity, msg: String): Dialog {
        return show(act, msg, null, R.string.confirm, false, true)
    }

    fun show(act: Activity, @StringRes msg: Int, onConfirmClickListener: View.OnClickListener?): Dialog {
        return show(act, msg, onConfirmClickListener, false)
    }

    fun show(act: Activity, @StringRes msg: Int, onConfirmClickListener: View.OnClickListener?, cancelable: Boolean): Dialog {
        return show(act, msg, onConfirmClickListener, R.string.confirm, cancelable, true)
    }

    /**
     * VersionControlManager's forced update passes dismissOnConfirmClick false, so the dialog
     * stays open after OK opens the app link.
     */
    fun show(
        act: Activity,
        @StringRes msg: Int,
        onConfirmClickListener: View.OnClickListener?,
        @StringRes confirmText: Int,
        cancelable: Boolean,
        dismissOnConfirmClick: Boolean
    ): Dialog {
        return show(act, act.getString(msg), onConfirmClickListener, confirmText, cancelable, dismissOnConfirmClick)
    }

    private fun show(
        act: Activity,
        msg: String,
        onConfirmClickListener: View.OnClickListener?,
        @StringRes confirmText: Int,
        cancelable: Boolean,
        dismissOnConfirmClick: Boolean
    ): Dialog {
        val dialog = MessageDialog.newInstance(act)
            .setMessage(msg)
            .setOkButtonText(confirmText)
            .setNeedCancelButton(cancelable)
            .setOkOnClickListener(onConfirmClickListener)
        // This is set after the chain because dismissOnOkClick is a property, not a chainable
        // setter. It is read at click time, so setting it before show is enough.
        dialog.dismissOnOkClick = dismissOnConfirmClick
        // cancelable controls both the Cancel button and Back, so the two always agree.
        dialog.setCancelable(cancelable)
        dialog.show()
        return dialog
    }
}
