/*
 * Asks the user to confirm removing a visitor record, showing a message dialog whose OK button is
 * wired to a DeleteConfirmClickListener for the tapped row's position.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo.adapter

import android.view.View
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.dialog.MessageDialog
import com.bravalin.sopropqrbuilding.R

class DeleteClickListener(private val adapter: VisitorRecordAdapter)
    : GentleOnClickListener() {

    override fun onSingleClick(v: View) {
        // The position comes from the clicked view's tag, because one listener instance serves
        // every row.
        val position = v.tag as Int
        val dialog = MessageDialog.newInstance(adapter.act)
            .setMessage(R.string.visitorgo_record_remove_confirm)
            .setMessageTitle(R.string.visitorgo_record_remove_pass)
        dialog.setOkOnClickListener(DeleteConfirmClickListener(adapter, position))
        dialog.setOkButtonText(R.string.visitorgo_record_remove)
        dialog.setNeedCancelButton(true)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
