/*
 * When OK is pressed in the removal dialog, hands the record at the saved index to the adapter's
 * remove listener, leaving the removal itself to that listener.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo.adapter

import android.view.View
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.VisitorRecord

class DeleteConfirmClickListener(private val adapter: VisitorRecordAdapter,
                                 private val index: Int)
    : GentleOnClickListener() {

    override fun onSingleClick(v: View) {
        adapter.removeActionListener.onFinished(adapter.dataList[index])
    }
}
