/*
 * Pairs one image URL with its own id and its parent record's id, and exposes the URL to
 * PreviewAbleImage through imageURL. Its three fields are parcelled in a fixed order that the
 * Parcel constructor reads back.
 */
package com.bravalin.soprop.datamodel.database.model.landing

import android.os.Parcel
import android.os.Parcelable
import com.bravalin.soprop.datamodel.base.PreviewAbleImage

class SpecialNewsImg() : PreviewAbleImage() {
    var id: Long = 0
    var parentID: Long? = null
    var imgURL: String? = null
    override val imageURL: String? get() = imgURL

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        parentID = parcel.readValue(Long::class.java.classLoader) as? Long
        imgURL = parcel.readString()
    }

    /**
     * SpecialNews.convertToImagesList uses this constructor, and id stays 0 here.
     */
    constructor(parentID: Long?, imgURL:String?):this(){
        this.parentID = parentID
        this.imgURL = imgURL
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // writeValue lets a null parentID come back as null from readValue.
        parcel.writeValue(parentID)
        parcel.writeString(imgURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecialNewsImg> {
        override fun createFromParcel(parcel: Parcel): SpecialNewsImg {
            return SpecialNewsImg(parcel)
        }

        override fun newArray(size: Int): Array<SpecialNewsImg?> {
            return arrayOfNulls(size)
        }
    }
}
