/*
 * A notice image that fits PreviewAbleImage by returning its image string as imageURL, and it
 * parcels id, parentID and image in one shared order.
 */
package com.bravalin.soprop.datamodel.database.model.notice

import android.os.Parcel
import android.os.Parcelable
import com.bravalin.soprop.datamodel.base.PreviewAbleImage

class NoticeImage() : PreviewAbleImage() {
    var id: Long = 0
    var parentID: Long? = null
    var image: String? = null

    override val imageURL: String? get() = image

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // Reads must follow writeToParcel's order, and the nullable parentID uses readValue so a
        // written null comes back as null rather than 0.
        parentID = parcel.readValue(Long::class.java.classLoader) as? Long
        image = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeValue(parentID)
        parcel.writeString(image)
    }

    /**
     * Zero signals that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NoticeImage> {
        override fun createFromParcel(parcel: Parcel): NoticeImage {
            return NoticeImage(parcel)
        }

        override fun newArray(size: Int): Array<NoticeImage?> {
            return arrayOfNulls(size)
        }
    }
}
