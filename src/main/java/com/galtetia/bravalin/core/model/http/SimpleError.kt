/*
 * Every overload ends in SimpleConfirmDialog's plain OK dialog. The envelope overloads choose
 * between the server's error text and a string resource, and any empty text falls back to
 * R.string.loading_error.
 */
package com.galtetia.bravalin.core.model.http

import android.app.Activity
import androidx.annotation.StringRes
import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog

/**
 * Shows a request error: the server's error text when it has one, otherwise the given default.
 */
object SimpleError {
    fun show(act: Activity, response: BaseRespond?) {
        show(act, response, R.string.loading_error)
    }

    fun show(act: Activity, response: BaseRespond?, @StringRes defaultRes: Int) {
        val errMsg = response?.errMsg
        // A null response and an empty error text both fall back to defaultRes.
        if (errMsg.isNullOrEmpty()) {
            show(act, defaultRes)
        } else {
            show(act, errMsg)
        }
    }

    fun show(act: Activity, @StringRes res: Int) {
        SimpleConfirmDialog.show(act, res)
    }

    /**
     * A null or empty msg also falls back to R.string.loading_error, so this overload shows no
     * blank dialog.
     */
    fun show(act: Activity, msg: String?) {
        if (msg.isNullOrEmpty()) {
            show(act, R.string.loading_error)
        } else {
            SimpleConfirmDialog.show(act, msg)
        }
    }
}
