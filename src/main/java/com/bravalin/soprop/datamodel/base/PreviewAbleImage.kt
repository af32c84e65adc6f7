/*
 * Parcelable base whose subclasses supply a nullable image URL string.
 */
package com.bravalin.soprop.datamodel.base

import android.os.Parcelable

abstract class PreviewAbleImage : Parcelable{
    abstract val imageURL : String?
}
