/*
 * Holds one inbox message attachment (its id, owning message id and URL), moves it through an
 * Android Parcel, and offers the URL as the image URL for previews.
 */
package com.bravalin.soprop.datamodel.database.model.notice.inboxmsg

import android.os.Parcel
import android.os.Parcelable

import com.bravalin.soprop.datamodel.base.PreviewAbleImage

class InBoxAttachmentObj : PreviewAbleImage {
    var id: Int = 0
    var msgID: Long? = null
    var url: String? = null

    override val imageURL: String?
        get() = url


    constructor() {}

    constructor(msgID: Long?, url: String?) : this() {
        this.url = url
        this.msgID = msgID
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (id, msgID, url); changing only
     * one side shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // readValue pairs with writeValue, so a null msgID comes back as null.
        msgID = parcel.readValue(Long::class.java.classLoader) as? Long
        url = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeValue(this.msgID)
        dest.writeString(this.url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InBoxAttachmentObj> {
        override fun createFromParcel(parcel: Parcel): InBoxAttachmentObj {
            return InBoxAttachmentObj(parcel)
        }

        override fun newArray(size: Int): Array<InBoxAttachmentObj?> {
            return arrayOfNulls(size)
        }
    }

}
