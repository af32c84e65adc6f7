/*
 * Receives the outcome of adding a photo: either a processed image file or a string resource id
 * for an error.
 */
package com.galtetia.bravalin.core.view.activity.photoselect

import java.io.File

interface AddPhotoListener {
    fun onError(errorRes: Int);
    fun onSelected(imageFile: File, index: Int?);
}
