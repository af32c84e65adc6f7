/*
 * Lets AddPhotoManager forward activity results to whichever selection manager is currently
 * active.
 */
package com.galtetia.bravalin.core.view.activity.photoselect

import android.content.Intent

interface BasePermissionRequestReceiver {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?);
}
