/*
 * Describes a visit record as a Parcelable: its QR code, visiting and recurrence settings, dates,
 * theme and list of visitors. Fields are written and read back in one fixed order. The nested
 * visitors list is parceled through Visitor's CREATOR, so each class's write order must match its
 * own reader.
 */
package com.bravalin.sopropqrbuilding.model.http.response.visitorgo

import android.os.Parcel
import android.os.Parcelable

class VisitorRecord() : Parcelable {
    var qrCode: String? = null
    var visitingType: Int? = null
    var startDate: String? = null
    var theme: String? = null
    var recurringType: Int? = null
    var endDate: String? = null
    var repeatDays: Int? = null
    var repeatWeekdays: String? = null
    var themeURL: String? = null
    var visitors: ArrayList<Visitor>? = null

    constructor(parcel: Parcel) : this() {
        qrCode = parcel.readString()
        // readValue and writeValue keep null distinct from zero for the nullable Int fields, which
        // readInt could not do.
        visitingType = parcel.readValue(Int::class.java.classLoader) as? Int
        startDate = parcel.readString()
        theme = parcel.readString()
        recurringType = parcel.readValue(Int::class.java.classLoader) as? Int
        endDate = parcel.readString()
        repeatDays = parcel.readValue(Int::class.java.classLoader) as? Int
        repeatWeekdays = parcel.readString()
        themeURL = parcel.readString()
        // Returns null when writeTypedList was given a null list.
        visitors = parcel.createTypedArrayList(Visitor)
    }

    fun hasRepeatWeekDays(): Boolean {
        // Null and empty both count as no repeat weekdays, while a lone space counts as present.
        return repeatWeekdays != null && repeatWeekdays!!.isNotEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrCode)
        parcel.writeValue(visitingType)
        parcel.writeString(startDate)
        parcel.writeString(theme)
        parcel.writeValue(recurringType)
        parcel.writeString(endDate)
        parcel.writeValue(repeatDays)
        parcel.writeString(repeatWeekdays)
        parcel.writeString(themeURL)
        parcel.writeTypedList(visitors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitorRecord> {
        override fun createFromParcel(parcel: Parcel): VisitorRecord {
            return VisitorRecord(parcel)
        }

        override fun newArray(size: Int): Array<VisitorRecord?> {
            return arrayOfNulls(size)
        }
    }
}
