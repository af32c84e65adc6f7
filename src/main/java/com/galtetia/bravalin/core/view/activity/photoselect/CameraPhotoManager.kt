/*
 * Takes a photo with the system camera into a file created by ImageHelper and reports it through
 * an AddPhotoManager.PhotoSelectListener. openCameraIfHasPermission asks PermissionManager for
 * camera permission. Once permission is granted, it creates the target file, wraps it in a
 * FileProvider URI and launches the capture intent. The file stays in photoFile until the activity
 * result arrives, which the owning AddPhotoManager forwards to onActivityResult. A failed launch
 * or an error result deletes that file before reporting the error.
 */
package com.galtetia.bravalin.core.view.activity.photoselect

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.permission.PermissionManager
import com.galtetia.bravalin.core.viewmodel.util.ImageHelper
import java.io.File
import java.io.IOException

class CameraPhotoManager(
    private val act: BaseActivity<*>,
    private val photoSelectListener: AddPhotoManager.PhotoSelectListener
) : BasePermissionRequestReceiver {

    companion object {
        private const val TAG = "CameraPhotoManager"
        const val REQUEST_TAKE_PHOTO = 111;
    }

    /**
     * Created on the first request and reused for later requests from the same instance.
     */
    private var permissionManager: PermissionManager? = null;
    /**
     * The target of the current capture; it is reset to null at the start of each openCamera call
     * and read when the result comes back.
     */
    private var photoFile: File? = null;

    fun openCameraIfHasPermission() {
        Log.i(TAG, "openCameraIfHasPermission()")
        if (permissionManager == null) {
            permissionManager = PermissionManager(act);
        }
        permissionManager?.requestCameraPermission(
            object : PermissionManager.PermissionRequestListener {
                override fun onPermissionGranted() {
                    openCamera();
                }

                override fun onPermissionDenied(errorRes: Int) {
                    photoSelectListener.onError(errorRes);
                }
            }
        )
    }

    private fun openCamera() {
        Log.i(TAG, "openCamera()");
        photoFile = null;
        try {
            photoFile = ImageHelper.createImageFile(act);
            Log.i(TAG, "photoFile.getName(): " + photoFile!!.getName());
            Log.i(TAG, "photoFile: " + photoFile!!.getAbsolutePath());
        } catch (e: IOException) {
            Log.e(TAG, "createRecord(), " + e.message);
            photoSelectListener.onError(R.string.error_image_file_normal);
            return;
        }

        photoFile?.let {
            Log.e(TAG, "getPackageName(), " + act.packageName);
            // The authority is the package name plus ".provider", so the app needs a FileProvider
            // declared under exactly that authority for this call to succeed.
            val photoURI = FileProvider.getUriForFile(
                act, act.getApplicationInfo().packageName + ".provider", it
            );
            Log.i(TAG, "openCamera(), URI:" + photoURI);
            // EXTRA_OUTPUT makes the camera app write into photoFile itself, which is why
            // onActivityResult never reads the result intent's data.
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                .putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // resolveActivity returns null when no installed app handles the capture action; the
            // empty target file is then removed before the error is reported.
            if (takePictureIntent.resolveActivity(act.packageManager) != null) {
                act.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            } else {
                deleteImageFile();
                photoSelectListener.onError(R.string.camera_application_not_found);
            }
        } ?: run {
            Log.e(TAG, "openCamera(), $photoFile");
            photoSelectListener.onError(R.string.error_image_file_normal);
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK with a file delivers that file and returns; RESULT_OK with a null photoFile
        // falls through to the error branch below.
        if (resultCode == Activity.RESULT_OK) photoFile?.let {
            photoSelectListener.onSelected(it)
            return;
        }
        // A cancelled capture returns without calling the listener.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        } else {
            Log.i(
                javaClass.simpleName,
                "onActivityResult()" +
                        ".REQUEST_SELECT_PHOTO" +
                        ".onError()" +
                        ", errorRes:" + R.string.error_image_file_normal
            );
            deleteImageFile();
            photoSelectListener.onError(R.string.error_image_file_normal);
        }
    }

    /**
     * photoFile is cleared only when the file existed, and an exception during deletion is logged
     * rather than reported.
     */
    private fun deleteImageFile() {
        photoFile?.let {
            if (it.exists()) try {
                photoFile?.delete();
                photoFile = null;
            } catch (e: Exception) {
                Log.e(
                    TAG, "deleteImageFile()." +
                            "" + e.message
                );
            }
        }
    }
}
