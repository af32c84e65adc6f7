package com.bravalin.sopropqrbuilding.view.activity.others

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.sopropqrbuilding.R

import java.io.File

/**
 * Result of loading the picked photo. Glide calls back off the screen's thread, so the views are
 * changed on the UI thread. Only a photo that loaded becomes the attachment.
 */
class SetFileListener(private val act: FeedBackAct, private val imageFile: File) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        act.runOnUiThread {
            act.clearAttachment()
            act.stopLoadingAction()
            SimpleConfirmDialog.show(act, R.string.photo_select_image_not_found)
        }
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        act.runOnUiThread {
            act.photoFile = imageFile
            act.viewBinding.imgPhoto.setImageDrawable(resource)
            act.viewBinding.imgPhoto.visibility = View.VISIBLE
            act.viewBinding.lblPhoto.visibility = View.VISIBLE
            act.viewBinding.btnAddPhoto.visibility = View.GONE
            act.stopLoadingAction()
        }
        return false
    }
}
