package com.bravalin.sopropqrbuilding.view.activity.others

import android.view.View
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.dialog.BaseSpinnerDialog
import com.bravalin.soprop.datamodel.base.BaseSpinnerModel
import com.bravalin.sopropqrbuilding.model.constant.others.FeedBackTypeObj
import com.galtetia.bravalin.core.view.adapter.BaseSpinnerAdapter

/**
 * Opens the feedback type chooser; the picked type becomes the form's type and its field text.
 */
class FeedBackTypeClickListener(private val act: FeedBackAct) : GentleOnClickListener() {

    override fun onSingleClick(v: View) {
        act.hideKeyBoard(v)
        act.baseOptionDialog = BaseSpinnerDialog.newInstance(act, BaseSpinnerAdapter(act, FeedBackTypeObj.getALL(act), object : BaseSpinnerAdapter.SimpleActionListener {
            override fun onFinished(data: BaseSpinnerModel) {
                act.baseOptionDialog?.dismiss()
                // Every item of getALL is a FeedBackTypeObj.
                act.feedBackTypeObj = data as FeedBackTypeObj
                act.viewBinding.txtFeedBackType.setText(data.name)
            }
        }))
        act.baseOptionDialog?.show()
    }
}
