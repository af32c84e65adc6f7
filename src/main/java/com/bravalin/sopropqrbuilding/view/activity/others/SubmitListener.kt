package com.bravalin.sopropqrbuilding.view.activity.others

import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond

/**
 * Result of sending the feedback form: a sent form closes the screen; a failure keeps the form
 * filled in and shows the error.
 */
class SubmitListener(private val act: FeedBackAct) : SimpleRequestListener<BaseRespond>() {

    override fun onSuccess(response: BaseRespond?) {
        act.stopLoadingAction()
        act.onBackPressed()
    }

    override fun onError(response: BaseRespond?) {
        act.stopLoadingAction()
        SimpleError.show(act, response)
    }
}
