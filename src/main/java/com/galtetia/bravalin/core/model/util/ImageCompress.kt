/*
 * Shrinks a picture picked by URI so that a size figure stays near one million, and reports the
 * screen density bucket. compressImage reads the stream's available byte count and turns it into a
 * scale ratio with calculateRatio. If the ratio is below one, it decodes a subsampled bitmap and
 * rotates it by the MediaStore orientation from getOrientation. It then re-encodes the bitmap into
 * the caller's cache file with writeBitmapToFile and returns a stream over that file. Otherwise it
 * returns the original stream untouched.
 */
package com.galtetia.bravalin.core.model.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.math.floor
import kotlin.math.sqrt

object ImageCompress {

    /**
     * compressImage compares this limit with the stream's available byte count, not with decoded
     * width times height.
     */
    private const val MAX_PIXEL_SIZE = 1000000

    /**
     * Buckets are checked from the highest down; for example, density 2.625 fails 3.0 and matches
     * 2.0, giving "xhdpi", and anything under 1.0 is "ldpi".
     */
    fun getDensityName(context: Context): String? {
        val density = context.resources.displayMetrics.density.toDouble()
        if (density >= 4.0) {
            return "xxxhdpi"
        }
        if (density >= 3.0) {
            return "xxhdpi"
        }
        if (density >= 2.0) {
            return "xhdpi"
        }
        if (density >= 1.5) {
            return "hdpi"
        }
        return if (density >= 1.0) {
            "mdpi"
        } else {
            "ldpi"
        }
    }


    fun compressImage(
        contentResolver: ContentResolver,
        cacheFile: File,
        imageUri: Uri
    ): InputStream? {
        try {
            val originalStream = contentResolver.openInputStream(imageUri)
            if (originalStream != null) {
                // available() counts the bytes readable without blocking; at or below the limit
                // the ratio is 1.0 and the open original stream goes back to the caller.
                val targetRatio = calculateRatio(originalStream.available())
                if (targetRatio >= 1) {
                    return originalStream
                } else {
                    val options = BitmapFactory.Options()
                    options.inDither = false
                    options.inTempStorage = ByteArray(16 * 1024)
                    // Example: 4,000,000 bytes gives ratio 0.5, so the sample size is floor(2) =
                    // 2; 2,000,000 gives about 0.707, so floor(1.414) = 1 and the image is only
                    // re-encoded.
                    options.inSampleSize = (floor(1 / targetRatio)).toInt()

                    var bitmap = BitmapFactory.decodeStream(originalStream, null, options)
                    if (bitmap != null) {
                        try {
                            originalStream.close()
                        } catch (e: Exception) {
                        }

                        // Only 90, 180 and 270 rotate the bitmap; any other value keeps the
                        // decoded orientation.
                        val orientation = getOrientation(contentResolver, imageUri)
                        val matrix = Matrix()
                        if (orientation == 90 || orientation == 180 || orientation == 270) {
                            matrix.postRotate(orientation.toFloat())
                            bitmap = Bitmap.createBitmap(
                                bitmap,
                                0,
                                0,
                                bitmap.width,
                                bitmap.height,
                                matrix,
                                true
                            )
                        }

                        writeBitmapToFile(bitmap, cacheFile)

                        try {
                            bitmap.recycle()
                        } catch (e: Exception) {
                        }

                        // The caller owns this stream over the rewritten cache file and must close
                        // it.
                        return FileInputStream(cacheFile)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun writeBitmapToFile(bitmap: Bitmap, file: File) {
        try {
            val originalFileOutputStream = FileOutputStream(file)
            // PNG is chosen when the file name ends in "png", ignoring case; otherwise JPEG.
            // Quality 85 affects JPEG only, since PNG is lossless.
            val compression =
                if (file.name?.endsWith("png", true) == true) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            bitmap.compress(compression, 85, originalFileOutputStream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    // Given the size of an image calculate the ratio to target max pixel size.
    private fun calculateRatio(imageSize: Int, maxPixelSize: Int = MAX_PIXEL_SIZE): Double {
        // Example: 4,000,000 against 1,000,000 gives sqrt(0.25) = 0.5; the square root is used
        // because both image sides shrink.
        return if (imageSize > maxPixelSize) {
            sqrt(maxPixelSize.toDouble() / imageSize.toDouble())
        } else 1.0
    }

    /**
     * Extract the orientation from the image meta data
     */
    private fun getOrientation(contentResolver: ContentResolver, uri: Uri): Int {
        try {
            // Returns 0 when the cursor is null, has no rows, or the query throws.
            val cursor = contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)
            return cursor?.let {
                val orientation = if (it.moveToFirst()) it.getInt(0) else 0
                it.close()
                orientation
            } ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

}
