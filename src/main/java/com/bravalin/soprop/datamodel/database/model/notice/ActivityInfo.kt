/*
 * Models an activity notice for the inbox. Each text comes in chi, eng and sChi variants, plus an
 * un-prefixed field marked with Translator.Translate. As a BaseInbox, it reports postFromDate as
 * its posting date and always reports the Activity inbox type. As a Parcelable, it writes
 * activityId, each String? field and isReadLocally in one fixed order, and the Parcel constructor
 * mirrors that order.
 */
package com.bravalin.soprop.datamodel.database.model.notice

import android.os.Parcel
import android.os.Parcelable
import com.bravalin.soprop.datamodel.constant.inbox.InboxTypeEnum
import com.bravalin.soprop.datamodel.language.Translator

class ActivityInfo() : BaseInbox(), Parcelable {
    var activityId: Long = 0
    var buildingId: String? = null
    var chiTitle: String? = null
    var engTitle: String? = null
    var sChiTitle: String? = null
    /**
     * Carries the Translator.Translate marker, unlike its chi/eng/sChi siblings. It is parcelled
     * like any other string, right after sChiTitle, so a value set here survives the round trip.
     */
    @Translator.Translate
    var Title: String? = null
    var chiDate: String? = null
    var engDate: String? = null
    var sChiDate: String? = null
    @Translator.Translate
    var Date: String? = null
    var chiDisplayDateRange: String? = null
    var engDisplayDateRange: String? = null
    var sChiDisplayDateRange: String? = null
    @Translator.Translate
    var DisplayDateRange: String? = null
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
    var iconType: String? = null
    var chiIntroduction: String? = null
    var engIntroduction: String? = null
    var sChiIntroduction: String? = null
    @Translator.Translate
    var Introduction: String? = null
    /**
     * postFromDate also serves as postOnDate for BaseInbox, while postToDate is only stored and
     * parcelled here.
     */
    var postFromDate: String? = null
    var postToDate: String? = null
    var chiContent: String? = null
    var engContent: String? = null
    var sChiContent: String? = null
    @Translator.Translate
    var Content: String? = null
    var images: List<String>? = null
    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    var isReadLocally: Boolean = false

    /**
     * Has no backing field and forwards to postFromDate, so changing postFromDate changes the date
     * that BaseInbox consumers see.
     */
    override val postOnDate: String?
        get() = this.postFromDate

    /**
     * Fixed for the class: every ActivityInfo reports InboxTypeEnum.Activity's typeID, whatever
     * its fields hold.
     */
    override val inboxType: Int
        get() = InboxTypeEnum.Activity.typeID

    /**
     * Reads fields in exactly the writeToParcel order. Adding, removing or reordering a field on
     * only one side shifts every later read; for example, skipping the Title read would make Date
     * receive Title's text.
     */
    constructor(parcel: Parcel) : this() {
        activityId = parcel.readLong()
        buildingId = parcel.readString()
        chiTitle = parcel.readString()
        engTitle = parcel.readString()
        sChiTitle = parcel.readString()
        Title = parcel.readString()
        chiDate = parcel.readString()
        engDate = parcel.readString()
        sChiDate = parcel.readString()
        Date = parcel.readString()
        chiDisplayDateRange = parcel.readString()
        engDisplayDateRange = parcel.readString()
        sChiDisplayDateRange = parcel.readString()
        DisplayDateRange = parcel.readString()
        chiDisplayTime = parcel.readString()
        engDisplayTime = parcel.readString()
        sChiDisplayTime = parcel.readString()
        DisplayTime = parcel.readString()
        chiLocation = parcel.readString()
        engLocation = parcel.readString()
        sChiLocation = parcel.readString()
        Location = parcel.readString()
        iconType = parcel.readString()
        chiIntroduction = parcel.readString()
        engIntroduction = parcel.readString()
        sChiIntroduction = parcel.readString()
        Introduction = parcel.readString()
        postFromDate = parcel.readString()
        postToDate = parcel.readString()
        chiContent = parcel.readString()
        engContent = parcel.readString()
        sChiContent = parcel.readString()
        Content = parcel.readString()
        // Any nonzero byte reads as true, which matches the 1 or 0 written for isReadLocally.
        isReadLocally = parcel.readByte() != 0.toByte()
    }

    /**
     * Each string goes through writeString, which accepts null and is read back as null by
     * readString, so unset variants stay null after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(activityId)
        parcel.writeString(buildingId)
        parcel.writeString(chiTitle)
        parcel.writeString(engTitle)
        parcel.writeString(sChiTitle)
        parcel.writeString(Title)
        parcel.writeString(chiDate)
        parcel.writeString(engDate)
        parcel.writeString(sChiDate)
        parcel.writeString(Date)
        parcel.writeString(chiDisplayDateRange)
        parcel.writeString(engDisplayDateRange)
        parcel.writeString(sChiDisplayDateRange)
        parcel.writeString(DisplayDateRange)
        parcel.writeString(chiDisplayTime)
        parcel.writeString(engDisplayTime)
        parcel.writeString(sChiDisplayTime)
        parcel.writeString(DisplayTime)
        parcel.writeString(chiLocation)
        parcel.writeString(engLocation)
        parcel.writeString(sChiLocation)
        parcel.writeString(Location)
        parcel.writeString(iconType)
        parcel.writeString(chiIntroduction)
        parcel.writeString(engIntroduction)
        parcel.writeString(sChiIntroduction)
        parcel.writeString(Introduction)
        parcel.writeString(postFromDate)
        parcel.writeString(postToDate)
        parcel.writeString(chiContent)
        parcel.writeString(engContent)
        parcel.writeString(sChiContent)
        parcel.writeString(Content)
        parcel.writeByte(if (isReadLocally) 1 else 0)
    }

    /**
     * Zero signals that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion becomes the static field that Parcelable unmarshalling looks
     * up; newArray returns a null-filled array for the platform to populate.
     */
    companion object CREATOR : Parcelable.Creator<ActivityInfo> {
        override fun createFromParcel(parcel: Parcel): ActivityInfo {
            return ActivityInfo(parcel)
        }

        override fun newArray(size: Int): Array<ActivityInfo?> {
            return arrayOfNulls(size)
        }
    }
}
