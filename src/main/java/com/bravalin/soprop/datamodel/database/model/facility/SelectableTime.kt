/*
 * Describes one time slot a user can pick: its period text, availability, ownership and past
 * flags, selection state, start time and interval. Fields are parcelled and unparcelled in one
 * fixed order, and isAvailableToBook combines two of the flags.
 */
package com.bravalin.soprop.datamodel.database.model.facility

import android.os.Parcel
import android.os.Parcelable

class SelectableTime() : Parcelable {
    var timePeriod: String? = null
    var avaliability: Boolean? = null
    var isBookedByMe: Boolean? = null
    var isTimePast: Boolean? = null
    var isChecked: Boolean = false
    var strStartTime: String? = null
    var interval: Int = 0

    constructor(parcel: Parcel) : this() {
        timePeriod = parcel.readString()
        avaliability = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isBookedByMe = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isTimePast = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // isChecked is non-nullable, so it travels as a single byte, 1 for true and 0 for false.
        isChecked = parcel.readByte() != 0.toByte()
        strStartTime = parcel.readString()
        // writeToParcel always passes a non-null Int here, so the plain cast matches what was
        // written.
        interval = parcel.readValue(Int::class.java.classLoader) as Int
    }

    /**
     * Returns true only when avaliability is exactly true and isTimePast is exactly false. A null
     * in either counts as not bookable, so avaliability=true with isTimePast=null gives false.
     * isBookedByMe and isChecked play no part.
     */
    fun isAvailableToBook(): Boolean {
        return avaliability == true && isTimePast == false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timePeriod)
        parcel.writeValue(avaliability)
        parcel.writeValue(isBookedByMe)
        parcel.writeValue(isTimePast)
        parcel.writeByte(if (isChecked) 1.toByte() else 0)
        parcel.writeString(strStartTime)
        parcel.writeValue(interval)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectableTime> {
        override fun createFromParcel(parcel: Parcel): SelectableTime {
            return SelectableTime(parcel)
        }

        override fun newArray(size: Int): Array<SelectableTime?> {
            return arrayOfNulls(size)
        }
    }
}
