/*
 * Renders the visitor-pass view into a PNG. It then either saves the image to the public
 * DCIM/Camera folder or shares it through a chooser together with the resident's address.
 * shareQRCode logs an event and asks PermissionManager for permission. Once permission is granted,
 * the view is drawn into mBitmap and written under a timestamp name. For third-party sharing, the
 * file is then passed to shareQRCodeToThirdParty on the UI thread. Companion functions pick the
 * target folder, clear old PNGs from the app-specific folder, and build or share the address text
 * from the current owned property.
 */
package com.bravalin.sopropqrbuilding.model.visitorgo

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.permission.PermissionManager
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import java.io.File
import java.io.FileOutputStream

class ShareQRCodeManager(val act: BaseActivity<*>, val clVisitorImg: View) {

    companion object {
        const val TAG = "ShareQRCodeMan"

        /**
         * Third-party shares go to the app-specific Pictures/WhizBizQRCode folder. Saves go to the
         * public DCIM/Camera folder, so the image sits with camera photos.
         */
        fun getDirectory(act: Context, isShareToThirdParty: Boolean): File {
            return if (isShareToThirdParty) {
                File(act.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "WhizBizQRCode")
            } else {
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
            }
        }

        /**
         * Remove previous QR Code image in the temporary folder
         */
        fun removeQRCodeTempFolderImage(act: Context) {
            try {
                val path = File(act.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "WhizBizQRCode")
                // listFiles returns null when the folder is missing or unreadable, and the let
                // then skips. Only files with a png extension are deleted, and the delete result
                // is ignored.
                path.listFiles()?.let {
                    it.forEach {
                        Log.i(TAG, "removeQRCodeTempFolderImage(), it.extension: ${it.extension}")
                        if (it.extension == "png") {
                            it.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "removeQRCodeTempFolderImage(), e: ${e.message}")
            }
        }

        fun getFullAddress(act: BaseActivity<*>): String {
            Log.i(TAG, "getFullAddress()")

            val mOwnedProperty = act.myApp.propertyManager.currentOwnedProperty

            // Translation runs only when a current owned property exists.
            mOwnedProperty?.let {
                Translator.translate(it)
            }

            // address_prefix receives address, flat name and building in that order. A missing
            // address or building becomes an empty string, while flatName is passed as it is.
            val result = act.getString(R.string.address_prefix,
                mOwnedProperty?.address ?: "",
                mOwnedProperty?.flatName,
                mOwnedProperty?.building ?: "")

            Log.i(TAG, "getFullAddress(), unitName: ${mOwnedProperty?.flatName}")
            Log.i(TAG, "getFullAddress(), result: $result")
            return result
        }

        fun shareAddress(act: BaseActivity<*>) {
            Log.i(TAG, "shareAddress()")
            act.logEvent("visitorgo", "share", "address")
            val targetShareIntent = Intent(Intent.ACTION_SEND)
            targetShareIntent.type = "text/plain"
            targetShareIntent.putExtra(Intent.EXTRA_TEXT, getFullAddress(act))
            act.startActivity(Intent.createChooser(targetShareIntent, act.getString(R.string.visitor_pass)))
        }
    }

    /**
     * Built once from the activity when this manager is constructed.
     */
    private val permissionManager = PermissionManager(act)
    /**
     * Holds the most recently rendered bitmap and is replaced on each granted share.
     */
    var mBitmap: Bitmap? = null

    fun shareQRCode(isShareToThirdParty: Boolean) {
        Log.i(TAG, "shareQRCode()")
        act.logEvent("visitorgo", "share", "qrcode")
        share(isShareToThirdParty)
    }

    private fun share(isShareToThirdParty: Boolean) {
        Log.i(TAG, "share()")
        permissionManager.checkIfHasPermission(object: PermissionManager.PermissionRequestListener {
            override fun onPermissionGranted() {
                // Captures the view as it is laid out when permission is granted.
                mBitmap = getBitmapFromView(clVisitorImg)

                if (mBitmap == null) {
                    SimpleConfirmDialog.show(act, R.string.loading_error)
                    return
                }

                val mediaStorageDir = getDirectory(act, isShareToThirdParty)

                // The folder must exist or be creatable. Otherwise an error dialog shows and
                // nothing is written.
                if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                    SimpleConfirmDialog.show(act, R.string.loading_error)
                    return
                }

                // The name is the current time in milliseconds plus .png, so successive shares
                // create separate files.
                val mediaFile = File(mediaStorageDir.path + File.separator + System.currentTimeMillis() + ".png")

                val fileName = mediaFile.absolutePath

                act.let {
                    val msg = "compress Screen Shot(), mBitmap == null:${mBitmap == null}, path: ${fileName}"
                    Log.i("ShareQRCodeManager", msg)
                }
                // use closes the stream even if compress throws. PNG is lossless, so the quality
                // value 100 has no effect.
                FileOutputStream(fileName).use { out ->
                    mBitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
                }

                // Only the share path leaves the app through a chooser; the save path just
                // confirms with a toast.
                if (isShareToThirdParty) {
                    act.runOnUiThread {
                        shareQRCodeToThirdParty(mediaFile)
                    }
                } else {
                    Toast.makeText(act, R.string.visitor_pass_save_to_camera_folder, Toast.LENGTH_SHORT).show()
                }
            }

            // Shows the message resource that PermissionManager supplies for the denial.
            override fun onPermissionDenied(errorRes: Int) {
                SimpleConfirmDialog.show(act, errorRes)

            }
        })
    }

    /**
     * The bitmap matches the view's width and height; createBitmap throws if either is zero.
     * Translating by the negative scroll offsets draws the scrolled-into-view content at the
     * bitmap's origin.
     */
    private fun getBitmapFromView(v: View): Bitmap {
        Log.i(TAG, "getBitmapFromView()")
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        c.translate(-v.scrollX.toFloat(), -v.scrollY.toFloat())
        v.draw(c)
        return b
    }

    fun shareQRCodeToThirdParty(photoFile: File) {
                val targetShareIntent = Intent(Intent.ACTION_SEND)
                targetShareIntent.type = "image/jpg"
                val photoURI: Uri

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val packageId = act.applicationInfo.packageName

                    photoURI = FileProvider.getUriForFile(act,
                        "$packageId.provider",
                        photoFile)

                    // Read and write access is granted to every activity that can handle the send
                    // intent, so whichever one the user picks can open the image.
                    val resInfoList = act.packageManager.queryIntentActivities(targetShareIntent, PackageManager.MATCH_DEFAULT_ONLY)

                    for (resolveInfo in resInfoList) {
                        val packageName = resolveInfo.activityInfo.packageName
                        act.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                } else {
                    photoURI = Uri.fromFile(photoFile)
                }
                targetShareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                // The address text is sent together with the image.
                targetShareIntent.putExtra(Intent.EXTRA_TEXT, getFullAddress(act))
                act.startActivity(Intent.createChooser(targetShareIntent, act.getString(R.string.visitor_pass)))
    }
}
