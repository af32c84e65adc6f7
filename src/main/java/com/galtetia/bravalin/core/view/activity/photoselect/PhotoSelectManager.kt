/*
 * Runs a permission-gated image pick. openAlbumIfHasPermission asks for album access; a grant
 * launches a picker with REQUEST_SELECT_PHOTO, and a denial passes the error resource to
 * photoSelectListener. The pick result only comes back through onActivityResult. There the
 * returned content Uri is turned into a path by ImageSelectManager and delivered as a File, or
 * else as an error resource.
 */
package com.galtetia.bravalin.core.view.activity.photoselect

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.permission.PermissionManager
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import java.io.File

/**
 * Asks for album permission, opens a picker and hands the chosen image to photoSelectListener as a File.
 * The hosting activity must forward its onActivityResult here for any result to arrive.
 */
class PhotoSelectManager(private val act: BaseActivity<*>, val photoSelectListener: AddPhotoManager.PhotoSelectListener) : BasePermissionRequestReceiver {
    companion object {
        private const val TAG = "PhotoSelectManager"
        /**
         * Request code that onActivityResult matches; results with any other code are ignored
         * here.
         */
        const val REQUEST_SELECT_PHOTO = 222
    }

    private var permissionManager: PermissionManager? = null

    fun openAlbumIfHasPermission() {
        // Created on the first call and reused afterwards, so repeated calls share one
        // PermissionManager.
        if (permissionManager == null) {
            permissionManager = PermissionManager(act)
        }
        permissionManager?.let {
            it.requestPhotoAlbumPermission(object : PermissionManager.PermissionRequestListener {
                override fun onPermissionGranted() {
                    openAlbum()
                }

                override fun onPermissionDenied(errorRes: Int) {
                    photoSelectListener.onError(errorRes)
                }
            })
        }
    }

    /**
     * Open app/system photo album to select an image
     */
    private fun openAlbum() {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/jpg"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpg", "image/jpeg", "image/png"))
        try {
            act.startActivityForResult(intent, REQUEST_SELECT_PHOTO)
        } catch (e: ActivityNotFoundException) {
            SimpleConfirmDialog.show(act, R.string.please_install_a_photo_viewer)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.i("photo", "resultCode: ${resultCode.toString()}" +
                ", Activity.RESULT_OK.DEMO:" + Activity.RESULT_OK)
        when (requestCode) {
            REQUEST_SELECT_PHOTO -> {
                // Success needs both RESULT_OK and a non-null Uri. For example, RESULT_OK with
                // null data falls to the branch below and is reported as an error.
                if (resultCode == Activity.RESULT_OK && data?.data != null) {
                    var uri: Uri? = data.data
                    val imagePathResult = ImageSelectManager(act).getImageFile(uri)
                    // A null or empty path from ImageSelectManager means the Uri could not be
                    // resolved to a file.
                    if (imagePathResult.isNullOrEmpty()) {
                        photoSelectListener.onError(R.string.error_image_file_normal)
                    } else {
                        photoSelectListener.onSelected(File(imagePathResult))
                    }
                } else if (resultCode != Activity.RESULT_CANCELED) {
                    val message = String.format("onActivityResult().REQUEST_SELECT_PHOTO.onError(), errorRes:%s",
                        R.string.error_image_file_normal)
                    Log.i(this::class.java.simpleName, message)
                    photoSelectListener.onError(R.string.error_image_file_normal)
                }
            }
        }
    }
}
