/*
 * Hides the keyboard and opens a spinner dialog listing the title types. The chosen item's id goes
 * to the activity's titleType, and its name goes into the title field.
 */
package com.bravalin.sopropqrbuilding.view.activity.others

import android.view.View
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.dialog.BaseSpinnerDialog
import com.bravalin.soprop.datamodel.base.BaseSpinnerModel
import com.bravalin.sopropqrbuilding.model.constant.others.PersonTitleTypeObj
import com.galtetia.bravalin.core.view.adapter.BaseSpinnerAdapter

/**
 * Opens the title chooser (Mr, Mrs, Miss); the picked title id is what the form submits.
 */
class TitleClickListener(private val act: FeedBackAct) : GentleOnClickListener() {

    override fun onSingleClick(v: View) {
        act.hideKeyBoard(v)
        // The dialog is stored in baseOptionDialog before show is called, so the pick callback can
        // reach it to dismiss it.
        act.baseOptionDialog = BaseSpinnerDialog.newInstance(act, BaseSpinnerAdapter(act, PersonTitleTypeObj.getAll(act), object : BaseSpinnerAdapter.SimpleActionListener {
            override fun onFinished(data: BaseSpinnerModel) {
                act.baseOptionDialog?.dismiss()
                act.titleType = data.id
                act.viewBinding.txtUserTitle.setText(data.name)
            }
        }))
        act.baseOptionDialog?.show()
    }
}
