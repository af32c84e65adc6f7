// Stand-in for the eazypermissions DSL (com.eazypermissions.*, com.sagar:dslpermission), which
// Maven Central does not serve. Runtime permission requests on the platform's own API: permissions
// already granted are reported at once; otherwise a headless fragment added to the activity asks for
// the missing ones (ActivityResultContracts.RequestMultiplePermissions) and reports the answer to the
// request's resultCallback, then removes itself.
package com.eazypermissions.dsl

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eazypermissions.common.model.PermissionResult

object PermissionManager {

    /**
     * Asks for [permissions] on behalf of [activity]; [requestBlock] sets the request code and the
     * callback that receives the outcome.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        vararg permissions: String,
        requestBlock: PermissionRequest.() -> Unit
    ) {
        val request = PermissionRequest().apply(requestBlock)
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            request.resultCallback(PermissionResult.PermissionGranted())
            return
        }
        val fragment = PermissionRequestFragment()
        fragment.permissions = missing.toTypedArray()
        fragment.onResult = { granted ->
            request.resultCallback(resultOf(activity, missing, granted))
        }
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, TAG_PREFIX + request.requestCode)
            .commit()
    }

    private fun resultOf(
        activity: FragmentActivity,
        asked: List<String>,
        granted: Map<String, Boolean>
    ): PermissionResult {
        // An empty answer means the request was interrupted before the user answered.
        if (granted.isEmpty()) {
            return PermissionResult.PermissionDenied()
        }
        val refused = asked.filter { granted[it] != true }
        return when {
            refused.isEmpty() -> PermissionResult.PermissionGranted()
            refused.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                PermissionResult.PermissionDeniedPermanently()
            else -> PermissionResult.ShowRational()
        }
    }

    private const val TAG_PREFIX = "com.eazypermissions.dsl.request."
}

/**
 * One permission request, as set up in the block given to PermissionManager.requestPermissions.
 */
class PermissionRequest {
    var requestCode: Int = 0
    var resultCallback: PermissionResult.() -> Unit = {}
}

/**
 * Headless fragment that runs one request. A copy the system makes again after the activity was
 * recreated has no request to answer and removes itself.
 */
class PermissionRequestFragment : Fragment() {
    internal var permissions: Array<String> = emptyArray()
    internal var onResult: ((Map<String, Boolean>) -> Unit)? = null

    private val launcher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            val callback = onResult
            onResult = null
            removeSelf()
            callback?.invoke(granted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onResult == null) {
            removeSelf()
        } else {
            launcher.launch(permissions)
        }
    }

    private fun removeSelf() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
