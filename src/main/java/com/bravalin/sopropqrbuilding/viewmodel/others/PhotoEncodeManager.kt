package com.bravalin.sopropqrbuilding.viewmodel.others

import android.content.Context
import android.util.Log
import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bravalin.soprop.datamodel.sharedpref.SharedPref
import java.io.File

/**
 * Encodes photo files to Base64 in the background with Base64MultiConvertWorker. The paths go to
 * the worker, and the results come back, through SharedPref. The listener is called on the main
 * thread, once the work has ended.
 */
class PhotoEncodeManager(private val context: Context) {

    interface PhotoEncodeListener {
        fun onFinished(strResult: ArrayList<String>?)
        fun onFail()
    }

    companion object {
        private const val TAG = "PhotoEncodeManager"
    }

    fun encodeFileToBase64(files: ArrayList<File>, listener: PhotoEncodeListener) {
        val sharedPref = SharedPref(context)
        // The results are read back in the order of these paths.
        sharedPref.setListValue("KEY_PHOTO_FOR_ENCODE", files.map { it.absolutePath })

        val workRequest = OneTimeWorkRequest.Builder(Base64MultiConvertWorker::class.java).build()
        val workManager = WorkManager.getInstance(context)
        val workInfoLiveData = workManager.getWorkInfoByIdLiveData(workRequest.id)
        // LiveData delivers on the main thread; the observer is removed once the work has ended.
        workInfoLiveData.observeForever(object : Observer<WorkInfo?> {
            override fun onChanged(workInfo: WorkInfo?) {
                if (workInfo == null || !workInfo.state.isFinished) {
                    return
                }
                Log.i(TAG, "encodeFileToBase64(), state: ${workInfo.state}")
                workInfoLiveData.removeObserver(this)
                if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                    listener.onFinished(ArrayList(sharedPref.getStringListValue("KEY_PHOTO_ENCODED", true)))
                } else {
                    listener.onFail()
                }
            }
        })
        workManager.enqueue(workRequest)
    }
}
