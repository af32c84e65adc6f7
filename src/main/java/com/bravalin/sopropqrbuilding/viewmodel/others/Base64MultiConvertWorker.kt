/*
 * A WorkManager job that reads a list of file paths from SharedPref, Base64-encodes each file's
 * bytes and saves the encoded strings under a second key, in the same order as the paths. The
 * result list is written only after every file has been encoded. Any exception returns failure and
 * leaves the stored encoded list untouched. A successful run returns empty output Data.
 */
package com.bravalin.sopropqrbuilding.viewmodel.others

import android.content.Context
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bravalin.soprop.datamodel.sharedpref.SharedPref
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class Base64MultiConvertWorker(private val appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        try {
            val sharedPref = SharedPref(appContext)
            val filePathList = sharedPref.getStringListValue("KEY_PHOTO_FOR_ENCODE", false)

            val base64ListBackToSaveInSharedPref: MutableList<String> = ArrayList<String>()
            // A missing path makes FileInputStream throw FileNotFoundException, which aborts the
            // whole batch.
            for (filePath in filePathList) {
                Log.i(tag, "doWork(), filePath: " + File(filePath).exists())
                val inputStream: InputStream = FileInputStream(File(filePath))
                // Files are read in 10 KB chunks, but the full encoded text for each file is still
                // built in memory.
                val buffer =
                    ByteArray(10240) //specify the size to allow
                var bytesRead: Int = 0
                val output = ByteArrayOutputStream()
                // Base64.DEFAULT wraps its output with line breaks, so the stored strings contain
                // newlines.
                val output64: Base64OutputStream =
                    Base64OutputStream(output, Base64.DEFAULT)
                // use closes the file stream even if a read throws.
                inputStream.use {
                    while (inputStream.read(buffer).also({ bytesRead = it }) != -1) {
                        output64.write(buffer, 0, bytesRead)
                    }
                }
                // Closing flushes the last partial three-byte group and its padding into output.
                // Reading output before this step would give a truncated string.
                output64.close()
                base64ListBackToSaveInSharedPref.add(output.toString())
                Log.i(tag, "7")
            }
            sharedPref.setListValue("KEY_PHOTO_ENCODED", base64ListBackToSaveInSharedPref)

            return Result.success(
                Data.Builder()
                    .build()
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Log.e(tag, "FileNotFoundException: ${e.message}")
            return Result.failure()
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e(tag, "IOException: ${e.message}")
            return Result.failure()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(tag, "Exception: ${e.message}")
            return Result.failure()
        }
    }

    companion object {
        private const val tag = "Base64ConvertWorker"
    }
}
