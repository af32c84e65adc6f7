/*
 * An image attached to an activity. It fits PreviewAbleImage by exposing its image string as
 * imageURL, and it parcels id, parentID and image with matching write and read order.
 */
package com.bravalin.soprop.datamodel.database.model.notice

import android.os.Parcel
import android.os.Parcelable
import com.bravalin.soprop.datamodel.base.PreviewAbleImage

class ActivityInfoImage() : PreviewAbleImage() {
    var id: Long = 0
    var parentID: Long? = null
    var image: String? = null

    override val imageURL: String?
        get() = image

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // parentID is optional, so it travels through writeValue/readValue, which keep null
        // distinct from 0L.
        parentID = parcel.readValue(Long::class.java.classLoader) as? Long
        image = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeValue(parentID)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityInfoImage> {
        override fun createFromParcel(parcel: Parcel): ActivityInfoImage {
            return ActivityInfoImage(parcel)
        }

        override fun newArray(size: Int): Array<ActivityInfoImage?> {
            return arrayOfNulls(size)
        }
    }
}
