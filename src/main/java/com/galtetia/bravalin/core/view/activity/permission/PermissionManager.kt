/*
 * Asks for camera and storage runtime permissions through the eazypermissions DSL on behalf of a
 * BaseActivity, and passes each outcome to a PermissionRequestListener. Each request method sends
 * a fixed permission set with a request code and maps the returned PermissionResult in the same
 * way. A grant calls onPermissionGranted, while a plain denial or a rationale case calls
 * onPermissionDenied with a string resource. A permanent denial instead ends the activity's
 * loading state and offers a dialog that leads to the app's system settings page, and the listener
 * gets no call in that case.
 */
package com.galtetia.bravalin.core.view.activity.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.dsl.PermissionManager as DslPermissionManager
import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog

/**
 * The activity hosts every permission request and also serves as the context for the dialog and
 * the settings intent.
 */
class PermissionManager(private val act: BaseActivity<*>) {

    private var listener: PermissionRequestListener? = null

    // region request permission
    fun checkIfHasPermission(listener: PermissionRequestListener) {
        this.listener = listener
        DslPermissionManager.requestPermissions(
            act,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) {
            // This uses the same request code and permission pair as requestQRCodePermission; the
            // two differ only in the rationale message passed on a ShowRational result.
            requestCode = REQUEST_SHARE_QRCODE_PERMISSION
            // The callback runs with the PermissionResult as its receiver, so the when below
            // branches on the result type.
            resultCallback = {
                when (this) {
                    is PermissionResult.PermissionGranted -> listener.onPermissionGranted()
                    is PermissionResult.PermissionDenied -> listener.onPermissionDenied(R.string.no_permission)
                    is PermissionResult.PermissionDeniedPermanently -> askToOpenPermissionSetting()
                    is PermissionResult.ShowRational -> listener.onPermissionDenied(R.string.share_qrcode_no_permission_show_rational)
                }
            }
        }
    }

    fun requestCameraPermission(listener: PermissionRequestListener) {
        // Camera and both storage permissions go out in one request, so this single callback
        // reports the outcome for all three.
        DslPermissionManager.requestPermissions(
            act,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) {
            requestCode = REQUEST_CAMERA_PERMISSION
            resultCallback = {
                when (this) {
                    is PermissionResult.PermissionGranted -> {
                        listener.onPermissionGranted()
                    }
                    is PermissionResult.PermissionDenied -> listener.onPermissionDenied(R.string.no_permission)
                    is PermissionResult.PermissionDeniedPermanently -> askToOpenPermissionSetting()
                    is PermissionResult.ShowRational -> listener.onPermissionDenied(R.string.camera_permission_no_permission_show_rational)
                }
            }
        }

    }

    fun requestPhotoAlbumPermission(listener: PermissionRequestListener) {
        DslPermissionManager.requestPermissions(
            act,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) {
            // The rationale case reuses the camera rationale message, even though this request
            // asks only for storage.
            requestCode = REQUEST_EXTERNAL_STORAGE_PERMISSION
            resultCallback = {
                when (this) {
                    is PermissionResult.PermissionGranted -> listener.onPermissionGranted()
                    is PermissionResult.PermissionDenied -> listener.onPermissionDenied(R.string.no_permission)
                    is PermissionResult.PermissionDeniedPermanently -> askToOpenPermissionSetting()
                    is PermissionResult.ShowRational -> listener.onPermissionDenied(R.string.camera_permission_no_permission_show_rational)
                }
            }
        }
    }

    fun requestQRCodePermission(listener: PermissionRequestListener) {
        DslPermissionManager.requestPermissions(
            act,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) {
            requestCode = REQUEST_SHARE_QRCODE_PERMISSION
            resultCallback = {
                when (this) {
                    is PermissionResult.PermissionGranted -> listener.onPermissionGranted()
                    is PermissionResult.PermissionDenied -> listener.onPermissionDenied(R.string.no_permission)
                    is PermissionResult.PermissionDeniedPermanently -> askToOpenPermissionSetting()
                    is PermissionResult.ShowRational -> listener.onPermissionDenied(R.string.camera_permission_no_permission_show_rational)
                }
            }
        }
    }
    // endregion

    // region ask to open permission setting
    private fun askToOpenPermissionSetting() {
        // No listener method runs on a permanent denial, so any loading state the caller started
        // is ended here before the dialog opens.
        act.stopLoadingAction()
        SimpleConfirmDialog.show(
            act, R.string.no_permission_permanently,
            onConfirmClickListener = object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val packageName = act.packageName
                    // A "package" scheme URI with this app's package name makes
                    // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own details screen,
                    // where the user can grant permissions by hand.
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    act.startActivity(intent)
                }
            },
            confirmText = R.string.no_permission_open_now,
            cancelable = true,
            dismissOnConfirmClick = true
        )
    }
    // endregion

    interface PermissionRequestListener {
        fun onPermissionGranted()
        /**
         * errorRes is a string resource id that describes the denial to the user, either the
         * generic no_permission text or a rationale message.
         */
        fun onPermissionDenied(@StringRes errorRes: Int)
    }

    /**
     * Each constant tags a library request; both checkIfHasPermission and requestQRCodePermission
     * use 4444, so the code alone cannot tell those two requests apart.
     */
    companion object {
        const val REQUEST_CAMERA_PERMISSION = 3333
        const val REQUEST_EXTERNAL_STORAGE_PERMISSION = 2222
        const val REQUEST_SHARE_QRCODE_PERMISSION = 4444
        private const val TAG = "PermissionManager"
    }
}
