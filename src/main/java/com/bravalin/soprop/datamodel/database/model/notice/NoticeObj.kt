/*
 * NoticeObj holds one notice as an inbox entry: most text fields come as chi, eng and sChi
 * variants plus a capitalized field marked with Translator.Translate, and event scheduling values
 * sit next to them. It travels between components as a Parcelable. The Parcel constructor reads
 * the fields in exactly the order that writeToParcel writes them, and CREATOR calls that
 * constructor. To BaseInbox it reports a fixed inbox type and uses postFromDate as its post date.
 */
package com.bravalin.soprop.datamodel.database.model.notice

import android.os.Parcel
import android.os.Parcelable
import com.bravalin.soprop.datamodel.constant.inbox.InboxTypeEnum
import com.bravalin.soprop.datamodel.constant.inbox.NoticeType
import com.bravalin.soprop.datamodel.language.Translator

/**
 * Extends BaseInbox so it can be handled next to other inbox kinds, and implements Parcelable so
 * it can be passed through a Parcel.
 */
class NoticeObj() : BaseInbox(), Parcelable {
    var buildingNoticeId: Long = 0
    var chiNoticeTitle: String? = null
    var engNoticeTitle: String? = null
    var sChiNoticeTitle: String? = null
    /**
     * This is marked with Translator.Translate, unlike the three variants above it, and it is
     * parceled as its own string.
     */
    @Translator.Translate
    var NoticeTitle: String? = null
    /**
     * Defaults to the typeID of NoticeType.TYPE_NORMAL, so an object built with the no-arg
     * constructor counts as a normal notice.
     */
    var noticeType: Int = NoticeType.TYPE_NORMAL.typeID

    var chiEstateName: String? = null
    var engEstateName: String? = null
    var sChiEstateName: String? = null
    @Translator.Translate
    var EstateName: String? = null
    var iconType: Int = 0
    var icon: String? = null
    /**
     * Also returned through postOnDate, so leaving it null leaves the inbox post date null.
     */
    var postFromDate: String? = null
    var postToDate: String? = null

    var chiDisplayDateRange: String? = null
    var engDisplayDateRange: String? = null
    var sChiDisplayDateRange: String? = null
    @Translator.Translate
    var DisplayDateRange: String? = null
    var chiDisplayDate: String? = null
    var engDisplayDate: String? = null
    var sChiDisplayDate: String? = null
    @Translator.Translate
    var DisplayDate: String? = null
    var chiDisplayTime: String? = null
    var engDisplayTime: String? = null
    var sChiDisplayTime: String? = null
    @Translator.Translate
    var DisplayTime: String? = null
    var chiLocation: String? = null
    var engLocation: String? = null
    var sChiLocation: String? = null
    @Translator.Translate
    var Location: String? = null
    var chiDescription: String? = null
    var engDescription: String? = null
    var sChiDescription: String? = null
    @Translator.Translate
    var Description: String? = null

    var eventFromDate: String? = null
    var eventToDate: String? = null
    /**
     * Kotlin booleans have no direct Parcel call here, so this and the other Boolean fields travel
     * as one byte each.
     */
    var eventAllDay: Boolean = false
    var eventRecurrence: String? = null
    var eventRecurrenceInterval: Int = 0
    var eventRecurrenceUntil: String? = null
    var eventRecurrenceCount: Int = 0


    var chiContent: String? = null
    var engContent: String? = null
    var sChiContent: String? = null
    @Translator.Translate
    var Content: String? = null
    var images: ArrayList<String>? = null
    var buildingId: String? = null
    var refNo: String? = null
    var listIcon: String? = null
    var homeIcon: String? = null
    var emptyRecord: Boolean = false
    var phone: String? = null
    var isReadLocally: Boolean = false

    /**
     * Reads must match writeToParcel field for field and type for type. A Parcel carries no field
     * names, so one skipped or reordered read shifts every value after it into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        buildingNoticeId = parcel.readLong()
        chiNoticeTitle = parcel.readString()
        engNoticeTitle = parcel.readString()
        sChiNoticeTitle = parcel.readString()
        NoticeTitle = parcel.readString()
        noticeType = parcel.readInt()
        chiEstateName = parcel.readString()
        engEstateName = parcel.readString()
        sChiEstateName = parcel.readString()
        EstateName = parcel.readString()
        iconType = parcel.readInt()
        icon = parcel.readString()
        postFromDate = parcel.readString()
        postToDate = parcel.readString()
        chiDisplayDateRange = parcel.readString()
        engDisplayDateRange = parcel.readString()
        sChiDisplayDateRange = parcel.readString()
        DisplayDateRange = parcel.readString()
        chiDisplayDate = parcel.readString()
        engDisplayDate = parcel.readString()
        sChiDisplayDate = parcel.readString()
        DisplayDate = parcel.readString()
        chiDisplayTime = parcel.readString()
        engDisplayTime = parcel.readString()
        sChiDisplayTime = parcel.readString()
        DisplayTime = parcel.readString()
        chiLocation = parcel.readString()
        engLocation = parcel.readString()
        sChiLocation = parcel.readString()
        Location = parcel.readString()
        chiDescription = parcel.readString()
        engDescription = parcel.readString()
        sChiDescription = parcel.readString()
        Description = parcel.readString()
        eventFromDate = parcel.readString()
        eventToDate = parcel.readString()
        // Any nonzero byte means true. writeToParcel writes 1 or 0, so a round trip keeps the
        // value.
        eventAllDay = parcel.readByte() != 0.toByte()
        eventRecurrence = parcel.readString()
        eventRecurrenceInterval = parcel.readInt()
        eventRecurrenceUntil = parcel.readString()
        eventRecurrenceCount = parcel.readInt()
        chiContent = parcel.readString()
        engContent = parcel.readString()
        sChiContent = parcel.readString()
        Content = parcel.readString()
        buildingId = parcel.readString()
        refNo = parcel.readString()
        listIcon = parcel.readString()
        homeIcon = parcel.readString()
        emptyRecord = parcel.readByte() != 0.toByte()
        phone = parcel.readString()
        // This is the last read, to match the last write in writeToParcel.
        isReadLocally = parcel.readByte() != 0.toByte()
    }

    /**
     * Always the Notice typeID, whatever the field values are.
     */
    override val inboxType: Int
        get() = InboxTypeEnum.Notice.typeID

    override val postOnDate: String?
        get() = postFromDate


    /**
     * The write order here fixes the layout that the Parcel constructor reads. Any field added to
     * both methods must sit at the same position in each.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(buildingNoticeId)
        parcel.writeString(chiNoticeTitle)
        parcel.writeString(engNoticeTitle)
        parcel.writeString(sChiNoticeTitle)
        parcel.writeString(NoticeTitle)
        parcel.writeInt(noticeType)
        parcel.writeString(chiEstateName)
        parcel.writeString(engEstateName)
        parcel.writeString(sChiEstateName)
        parcel.writeString(EstateName)
        parcel.writeInt(iconType)
        parcel.writeString(icon)
        parcel.writeString(postFromDate)
        parcel.writeString(postToDate)
        parcel.writeString(chiDisplayDateRange)
        parcel.writeString(engDisplayDateRange)
        parcel.writeString(sChiDisplayDateRange)
        parcel.writeString(DisplayDateRange)
        parcel.writeString(chiDisplayDate)
        parcel.writeString(engDisplayDate)
        parcel.writeString(sChiDisplayDate)
        parcel.writeString(DisplayDate)
        parcel.writeString(chiDisplayTime)
        parcel.writeString(engDisplayTime)
        parcel.writeString(sChiDisplayTime)
        parcel.writeString(DisplayTime)
        parcel.writeString(chiLocation)
        parcel.writeString(engLocation)
        parcel.writeString(sChiLocation)
        parcel.writeString(Location)
        parcel.writeString(chiDescription)
        parcel.writeString(engDescription)
        parcel.writeString(sChiDescription)
        parcel.writeString(Description)
        parcel.writeString(eventFromDate)
        parcel.writeString(eventToDate)
        // Writes 1 for true and 0 for false, so the reader's nonzero check gets the flag back.
        parcel.writeByte(if (eventAllDay) 1 else 0)
        parcel.writeString(eventRecurrence)
        parcel.writeInt(eventRecurrenceInterval)
        parcel.writeString(eventRecurrenceUntil)
        parcel.writeInt(eventRecurrenceCount)
        parcel.writeString(chiContent)
        parcel.writeString(engContent)
        parcel.writeString(sChiContent)
        parcel.writeString(Content)
        parcel.writeString(buildingId)
        parcel.writeString(refNo)
        parcel.writeString(listIcon)
        parcel.writeString(homeIcon)
        parcel.writeByte(if (emptyRecord) 1 else 0)
        parcel.writeString(phone)
        parcel.writeByte(if (isReadLocally) 1 else 0)
    }

    /**
     * Returning 0 means no special contents flag, such as a file descriptor, is set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin turns a companion object named CREATOR into a static CREATOR field. Android's
     * Parcelable lookup finds the creator by that name.
     */
    companion object CREATOR : Parcelable.Creator<NoticeObj> {
        override fun createFromParcel(parcel: Parcel): NoticeObj {
            return NoticeObj(parcel)
        }

        /**
         * Android uses this to size arrays of this type when reading them from a Parcel, and every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<NoticeObj?> {
            return arrayOfNulls(size)
        }
    }


}
