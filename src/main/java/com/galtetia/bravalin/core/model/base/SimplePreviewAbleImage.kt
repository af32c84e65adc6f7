/*
 * Wraps a nullable URL string as a PreviewAbleImage and makes it parcelable by writing that single
 * string. The Parcel constructor reads the string back, so the write and read order must stay
 * matched if fields are added. CREATOR is the companion the platform uses to rebuild instances
 * from a parcel.
 */
package com.galtetia.bravalin.core.model.base

import android.os.Parcel
import android.os.Parcelable

import com.bravalin.soprop.datamodel.base.PreviewAbleImage

class SimplePreviewAbleImage(private val strURL:String?):PreviewAbleImage() {

    override val imageURL: String?
        get() = strURL

    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(strURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimplePreviewAbleImage> {
        override fun createFromParcel(parcel: Parcel): SimplePreviewAbleImage {
            return SimplePreviewAbleImage(parcel)
        }

        override fun newArray(size: Int): Array<SimplePreviewAbleImage?> {
            return arrayOfNulls(size)
        }
    }
}
