/*
 * Models an inbox message whose title, body and sender text each come in three language variants
 * beside a field annotated with Translator.Translate, along with read flags, creation time and
 * attachment strings. The parcel constructor and writeToParcel must handle the same fields in the
 * same order. The CREATOR companion rebuilds instances through that constructor. Overridden
 * getters supply BaseInbox with the inbox type and post date.
 */
package com.bravalin.soprop.datamodel.database.model.notice.inboxmsg

import android.os.Parcel
import android.os.Parcelable

import com.bravalin.soprop.datamodel.constant.inbox.InboxTypeEnum
import com.bravalin.soprop.datamodel.database.model.notice.BaseInbox
import com.bravalin.soprop.datamodel.language.Translator

import java.util.ArrayList

class InBoxObj : BaseInbox, Parcelable {
    var id: Long = 0
    var msgId: Long? = null
    var chiTitle: String? = null
    var engTitle: String? = null
    var sChiTitle: String? = null

    @Translator.Translate
    var Title: String? = null
    var chiMessage: String? = null
    var engMessage: String? = null
    var sChiMessage: String? = null

    @Translator.Translate
    var Message: String? = null

    /**
     * Fixed to the Inbox type id, so every InBoxObj reports the same inbox type.
     */
    override val inboxType: Int
        get() = InboxTypeEnum.Inbox.typeID


    var chiFromMessage: String? = null
    var engFromMessage: String? = null
    var sChiFromMessage: String? = null

    @Translator.Translate
    var FromMessage: String? = null
    /**
     * Nullable, so it can be unknown; isReadLocally is kept apart and defaults to false.
     */
    var read: Boolean? = null
    var createdOn: String? = null

    var attachment: ArrayList<String>? = null

    var isReadLocally: Boolean = false

    /**
     * Returns createdOn unchanged as the post date, with no parsing.
     */
    override val postOnDate: String?
        get() = this.createdOn

    constructor() {}

    constructor(parcel: Parcel) : this() {
        this.id = parcel.readLong()
        this.msgId = parcel.readValue(Long::class.java.classLoader) as? Long
        this.chiTitle = parcel.readString()
        this.engTitle = parcel.readString()
        this.sChiTitle = parcel.readString()
        this.Title = parcel.readString()
        this.chiMessage = parcel.readString()
        this.engMessage = parcel.readString()
        this.sChiMessage = parcel.readString()
        this.Message = parcel.readString()
        this.chiFromMessage = parcel.readString()
        this.engFromMessage = parcel.readString()
        this.sChiFromMessage = parcel.readString()
        this.FromMessage = parcel.readString()
        // readValue pairs with writeValue, so a null read comes back as null; the as? cast gives
        // null for any non-Boolean value.
        this.read = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        this.createdOn = parcel.readString()
        // Pairs with writeStringList and gives null when a null list was written.
        this.attachment = parcel.createStringArrayList()
        // One byte stands for the flag: true is written as 1, and any nonzero byte reads back as
        // true.
        this.isReadLocally = parcel.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeValue(this.msgId)
        dest.writeString(this.chiTitle)
        dest.writeString(this.engTitle)
        dest.writeString(this.sChiTitle)
        dest.writeString(this.Title)
        dest.writeString(this.chiMessage)
        dest.writeString(this.engMessage)
        dest.writeString(this.sChiMessage)
        dest.writeString(this.Message)
        dest.writeString(this.chiFromMessage)
        dest.writeString(this.engFromMessage)
        dest.writeString(this.sChiFromMessage)
        dest.writeString(this.FromMessage)
        dest.writeValue(this.read)
        dest.writeString(this.createdOn)
        dest.writeStringList(this.attachment)
        dest.writeByte((if (this.isReadLocally) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InBoxObj> {
        override fun createFromParcel(parcel: Parcel): InBoxObj {
            return InBoxObj(parcel)
        }

        override fun newArray(size: Int): Array<InBoxObj?> {
            return arrayOfNulls(size)
        }
    }
}
