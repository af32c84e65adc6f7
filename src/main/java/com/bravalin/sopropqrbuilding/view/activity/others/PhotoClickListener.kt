package com.bravalin.sopropqrbuilding.view.activity.others

import android.content.Intent
import android.view.View
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.imageviewer.ImageViewerAct

/**
 * Shows the attached photo full screen; the viewer takes the file path as its image URI.
 */
class PhotoClickListener(private val act: FeedBackAct) : GentleOnClickListener() {

    override fun onSingleClick(v: View) {
        val photoFile = act.photoFile ?: return
        act.hideKeyBoard(v)
        val intent = Intent(act, ImageViewerAct::class.java)
        intent.putStringArrayListExtra(ImageViewerAct.IMAGE_URI_LIST, arrayListOf(photoFile.absolutePath))
        act.startActivity(intent)
        act.enterFromRightAnimation()
    }
}
