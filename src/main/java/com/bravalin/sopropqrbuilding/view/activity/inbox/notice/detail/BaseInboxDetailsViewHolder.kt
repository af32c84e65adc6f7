/*
 * Sets the four hooks that a notice-details view holder must supply for its activity to call. It
 * also provides a shared contact helper that asks for confirmation before opening the phone dialer
 * with a notice's number.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.notice.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.sopropqrbuilding.R

abstract class BaseInboxDetailsViewHolder(val act: BaseActivity<*>) {
    abstract fun setupBodyUI()

    abstract fun setDataAsRead()

    abstract fun updateDataIntoUI()

    abstract fun updateAttachment()

    /**
     * The analytics event is logged before the phone check, so it is recorded even when no dialog
     * appears. ACTION_DIAL only opens the dialer with the number filled in, and the user still has
     * to place the call.
     */
    fun showAskToContactUsDialog(notice: NoticeObj) {
        act.logEvent("phone", "contact_us")
        if (notice.phone.isNullOrEmpty()) {
            return
        }

        SimpleConfirmDialog.show(
            act,
            R.string.contactus_dial,
            object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    act.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", notice.phone, null)))
                }
            },
            true
        )
    }
}
