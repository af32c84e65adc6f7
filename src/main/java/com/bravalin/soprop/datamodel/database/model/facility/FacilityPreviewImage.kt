/*
 * Wraps a single image URL string as a PreviewAbleImage, returning it from imageURL and parcelling
 * it as one string.
 */
package com.bravalin.soprop.datamodel.database.model.facility

import android.os.Parcel
import android.os.Parcelable
import com.bravalin.soprop.datamodel.base.PreviewAbleImage

class FacilityPreviewImage(private val strURL: String?) : PreviewAbleImage() {
    /**
     * Reads the one string that writeToParcel writes. A null URL round-trips as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override val imageURL: String?
        get() = strURL

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(strURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FacilityPreviewImage> {
        override fun createFromParcel(parcel: Parcel): FacilityPreviewImage {
            return FacilityPreviewImage(parcel)
        }

        override fun newArray(size: Int): Array<FacilityPreviewImage?> {
            return arrayOfNulls(size)
        }
    }
}
