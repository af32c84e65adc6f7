/*
 * Hides the keyboard and opens a spinner dialog over the property list given at construction. The
 * pick is stored on the activity, whose baseOptionDialog holds the dialog so that the callback can
 * dismiss it.
 */
package com.bravalin.sopropqrbuilding.view.activity.others

import android.view.View
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.dialog.BaseSpinnerDialog
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.sopropqrbuilding.view.activity.others.adapter.SpinnerPropertyAdapter

/**
 * Opens the chooser of the user's properties; the adapter translates them before they are shown.
 */
class PropertyClickListener(private val act: FeedBackAct, private val list: List<OwnedProperty>) : GentleOnClickListener() {

    override fun onSingleClick(v: View) {
        act.hideKeyBoard(v)
        act.baseOptionDialog = BaseSpinnerDialog.newInstance(act, SpinnerPropertyAdapter(act, list, object : SpinnerPropertyAdapter.SimpleActionListener {
            override fun onFinished(data: OwnedProperty) {
                act.baseOptionDialog?.dismiss()
                act.property = data
                // The field shows the building and flat joined by a dash: building "A" with flat
                // "3B" reads "A - 3B".
                act.viewBinding.txtPropertyName.setText("${data.building} - ${data.flatName}")
            }
        }))
        act.baseOptionDialog?.show()
    }
}
