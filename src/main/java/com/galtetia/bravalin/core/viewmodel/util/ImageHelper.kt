/*
 * Names and creates empty JPEG files in the app-specific external Pictures directory.
 */
package com.galtetia.bravalin.core.viewmodel.util

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageHelper {
    companion object{

        private val TAG = "ImageHelper"

        fun getImageFileName() : String{
            // Five S letters pad milliseconds to five digits, so 7 ms gives 00007.
            val timeStamp: String =
                SimpleDateFormat("yyyyMMdd_HHmmssSSSSS", Locale.ENGLISH).format(Date())
            return "JPEG_${timeStamp}" /* prefix */ + ".jpg" /* suffix */
        }

        @Throws(IOException::class)
        fun createImageFile(context:Context): File? {
            // Create an image file name
            val imageFileName = getImageFileName()
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val newImage = File(storageDir, imageFileName)
            Log.i("createImage", newImage.absolutePath)
            // A name already present makes createNewFile return false, giving null; a missing
            // directory throws IOException.
            return if (newImage.createNewFile())
                newImage
            else
                null
        }
    }
}
