/*
 * Lets the user choose between taking a photo and picking one from the gallery, then prepares the
 * resulting file and hands it to an AddPhotoListener. Each choice creates a CameraPhotoManager or
 * PhotoSelectManager, keeps it in currentManager and starts its permission flow. The host activity
 * must forward its onActivityResult here so that the result reaches that manager. The manager's
 * PhotoSelectListener callback then calls onImageSelected, which turns the image upright from its
 * EXIF orientation and rescales it into a new file when it is larger than 1024 KB. Failures at any
 * step are reported to onError as string resource ids.
 */
package com.galtetia.bravalin.core.view.activity.photoselect

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.viewmodel.util.ImageHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

class AddPhotoManager(
    private val act: BaseActivity<*>,
    private val addPhotoListener: AddPhotoListener
) {

    companion object {
        private const val TAG = "AddPhotoManager"
        const val REQUEST_EDIT_IMAGE = 333;
    };

    /**
     * Holds the file most recently delivered by either selection manager; each new selection
     * overwrites it and passes it straight to onImageSelected.
     */
    private var imageFileTemp: File? = null;
    /**
     * Replaced on every showAddPhotoDialog call, and set to -1 when the caller passes no argument.
     */
    private var imageListIndex: Int? = -1;
    /**
     * The manager created for the latest dialog choice; onActivityResult forwards results only to
     * it, so a new choice replaces the pending receiver.
     */
    private var currentManager: BasePermissionRequestReceiver? = null;

    /**
     * The dialog can be dismissed with the cancel button, the back key or a touch outside it; in
     * those cases no manager is created and no listener callback fires.
     */
    fun showAddPhotoDialog(imageListIndex: Int? = -1) {
        this.imageListIndex = imageListIndex;
        val options: Array<CharSequence> = arrayOf(
            act.getString(R.string.feedback_takePhoto_title),
            act.getString(R.string.feedback_gallery_title)
        );
        val builder = AlertDialog.Builder(act)
        builder.setTitle(R.string.feedback_insertPhoto_title)
            .setItems(options, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    Log.i(this@AddPhotoManager.javaClass.simpleName, "onClick().,"
                            + " which:" + which);
                    // These indices follow the order of options: 0 is camera, 1 is gallery.
                    when (which) {
                        0 -> {//Select takePhoto
                            openCamera();
                        }

                        1 -> {//Select photoLibrary
                            openAlbum();
                        }
                    }
                }
            })
            .setCancelable(true)
            .setNegativeButton(R.string.cancel, null);
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private fun openCamera() {
        Log.i(javaClass.simpleName, "openCamera()");
        // On success the camera manager's callback enters the shared processing path, while its
        // errors go straight to the outer listener without any processing.
        currentManager = CameraPhotoManager(act, object : PhotoSelectListener {
            override fun onSelected(imageFile: File) {
                imageFileTemp = imageFile;
                onImageSelected(imageFileTemp)
            }

            override fun onError(errorRes: Int) {
                addPhotoListener.onError(errorRes);
            }
        }).also { it.openCameraIfHasPermission() }

    }

    private fun openAlbum() {
        currentManager = PhotoSelectManager(act, object : PhotoSelectListener {
            override fun onSelected(imageFile: File) {
                imageFileTemp = imageFile;
                onImageSelected(imageFileTemp)
            }

            override fun onError(errorRes: Int) {
                addPhotoListener.onError(errorRes);
            }
        }).also { it.openAlbumIfHasPermission() }
    }

    /**
     * The host activity must call this from its own onActivityResult. Other request codes are
     * ignored, and if no option has been chosen yet, currentManager is null and nothing happens.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.i("photo", "resultCode: " + resultCode + ", Activity.RESULT_OK.DEMO:" + Activity.RESULT_OK)
        when (requestCode) {
            CameraPhotoManager.REQUEST_TAKE_PHOTO,
            PhotoSelectManager.REQUEST_SELECT_PHOTO,
            -> {
                currentManager?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun onImageSelected(sourcesFile: File?) {
        Log.i(
            TAG, "onImageSelected()," +
                    " exists:" + sourcesFile?.exists() +
                    ", filePath:" + sourcesFile?.absolutePath
        )
        rotateImage(sourcesFile);
    }

    /**
     * Checks that the file exists and that there is enough free space, then decodes the whole file
     * and reads the EXIF orientation tag, which defaults to 0 when absent.
     */
    private fun rotateImage(sourcesFile: File?) {
        if (sourcesFile == null || !sourcesFile.exists()) {
            addPhotoListener.onError(R.string.photo_select_image_not_found);
            return;
        }
        if (!hasAvailableInternalMemory(sourcesFile)) {
            addPhotoListener.onError(R.string.photo_select_not_enough_storage);
            return;
        }
        try {
            val myBitmap = BitmapFactory.decodeFile(sourcesFile.absolutePath)
            val exif: ExifInterface = ExifInterface(sourcesFile.absolutePath)
            val orientation: Int =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            val matrix = Matrix()
            Log.i(TAG, "rotateAndResizeImage(), orientation: $orientation");
            // Only the three plain rotations are handled; any other value, including mirrored
            // orientations and the default 0, maps to 0 degrees and leaves the file as it is.
            val rotation = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            if (rotation != 0f) {
                matrix.postRotate(rotation);
                // The matrix rotation produces a new bitmap whose width and height are swapped for
                // 90 and 270 degrees; for example, 4000x3000 becomes 3000x4000.
                val rotatedBitmap = Bitmap.createBitmap(
                    myBitmap, 0, 0,
                    myBitmap.width,
                    myBitmap.height,
                    matrix,
                    true
                )
                // The rotated image overwrites the source file at JPEG quality 100, so the later
                // size check and resize work on the upright version.
                val rotatedFOS = FileOutputStream(sourcesFile)
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, rotatedFOS)
                rotatedFOS.close();
            }
            resizeImage(sourcesFile = sourcesFile);
        } catch (e: Exception) {
            Log.e(TAG, "File not found: " + e.message)
            addPhotoListener.onError(R.string.error_image_file_normal);
        }
    }

    @Throws(IOException::class)
    private fun resizeImage(sourcesFile: File?) {
        if (sourcesFile == null || !sourcesFile.exists()) {
            addPhotoListener.onError(R.string.photo_select_image_not_found);
            return;
        }
        // Files of 1024 KB or less are delivered unchanged with a null index, and only larger
        // files go on to be rescaled.
        if (!isFileLargerThenLimit(sourcesFile)) {
            addPhotoListener.onSelected(sourcesFile, null);
            return;
        }
        if (!hasAvailableInternalMemory(sourcesFile)) {
            addPhotoListener.onError(R.string.photo_select_not_enough_storage);
            return;
        }
        // The scaled copy is written to a new file from ImageHelper; a null result stops
        // processing with a cache-creation error.
        val result = ImageHelper.createImageFile(act);
        if (result == null) {
            Log.e(TAG, "resizeImage(), Create temp file error, result null")
            addPhotoListener.onError(R.string.photo_select_create_cache_image_failed);
            return;
        }
        try {
            val myBitmap = BitmapFactory.decodeFile(sourcesFile.absolutePath)
            // Sets the longer side to 2048 pixels and scales the other side by the aspect ratio.
            // For example, 4000x3000 gives a ratio of 1.33 and a size of 2048x1536, while
            // 3000x4000 gives 0.75 and 1536x2048. A square image takes the else branch and stays
            // 2048x2048, and smaller images are enlarged.
            var desireWidth: Float = 2048f;
            var desireHeight: Float = 2048f;
            val ratio = myBitmap.width.toFloat() / myBitmap.height;
            if (ratio > 1) {
                desireHeight = desireHeight / ratio;
            } else {
                desireWidth = desireWidth * ratio;
            }
            Log.i(
                TAG,
                "rotateAndResizeImage().postScale(), " +
                        "width:" + desireWidth +
                        ", height:" + desireHeight
            );
            val scaleBitmap = Bitmap.createScaledBitmap(
                myBitmap,
                desireWidth.roundToInt(),
                desireHeight.roundToInt(),
                true
            );
            val resizedFOS = FileOutputStream(result)
            // The resized copy is written at JPEG quality 90.
            scaleBitmap.compress(Bitmap.CompressFormat.JPEG, 90, resizedFOS)
            resizedFOS.close();
            // On success the source file is deleted, and the new file, not the original, is passed
            // to the listener.
            if (result.exists()) {
                sourcesFile.delete();
                Log.i(
                    TAG, "rotateAndResizeImage(), " +
                            "fileSize:" + result.length() / 1024
                );
                addPhotoListener.onSelected(result, null);
            } else {
                addPhotoListener.onError(R.string.error_image_file_normal);
            }
        } catch (e: Exception) {
            Log.e(TAG, "File not found: " + e.message)
            addPhotoListener.onError(R.string.error_image_file_normal);
        }
    }

    /**
     * Converts bytes to whole kilobytes by integer division, so a file of 1,049,599 bytes gives
     * 1024 and does not count as larger, while 1,049,600 bytes gives 1025 and does.
     */
    private fun isFileLargerThenLimit(file: File): Boolean {
        val fileLength = file.length() / 1024;
        Log.i(
            TAG, "isFileLargerThenLimit(), " +
                    "file.path:" + file.name
                    + ", fileLength:" + fileLength
        );
        return fileLength > 1024;
    }

    /**
     * freeSpace reports the unallocated bytes on the partition that holds the file; it must be at
     * least 1,048,576 bytes (1 MiB) for processing to continue.
     */
    private fun hasAvailableInternalMemory(sourcesFile: File): Boolean {
        val remainSpace = sourcesFile.freeSpace;
        val minFreeSpace = 1 * 1024 * 1024;
        Log.i(
            TAG, "hasAvailableInternalMemory(), " +
                    "remainSpace:" + remainSpace +
                    ", max:" + minFreeSpace
        );
        return remainSpace >= minFreeSpace;
    }

    /**
     * A narrower callback used between this class and the two selection managers; unlike
     * AddPhotoListener, it carries no index.
     */
    interface PhotoSelectListener {
        fun onSelected(imageFile: File);
        fun onError(errorRes: Int);
    }
}
