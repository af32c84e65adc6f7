/*
 * Holds one area of a facility, with an id, a second id and a name in three language variants. It
 * is parcelled field by field in a fixed order and unparcelled as elements of Facility's
 * facilityArea list through CREATOR.
 */
package com.bravalin.soprop.datamodel.database.model.facility

import android.os.Parcel
import android.os.Parcelable

class FacilityArea() : Parcelable {
    var facilityAreaId: String? = null
    var facilityMFRId: String? = null
    var facilityName: String? = null
    var facilityCName: String? = null
    var facilitySCName: String? = null

    constructor(parcel: Parcel) : this() {
        facilityAreaId = parcel.readString()
        facilityMFRId = parcel.readString()
        facilityName = parcel.readString()
        facilityCName = parcel.readString()
        facilitySCName = parcel.readString()
    }

    /**
     * Only "en" selects facilityName. Every other code, including "cn" and null, returns
     * facilityCName.
     */
    fun getNameByLang(language: String?): String? {
        return when (language) {
            "en" -> facilityName
            "zh" -> facilityCName
            else -> facilityCName
        }
    }

    /**
     * Must write in the same order the Parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facilityAreaId)
        parcel.writeString(facilityMFRId)
        parcel.writeString(facilityName)
        parcel.writeString(facilityCName)
        parcel.writeString(facilitySCName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FacilityArea> {
        override fun createFromParcel(parcel: Parcel): FacilityArea {
            return FacilityArea(parcel)
        }

        override fun newArray(size: Int): Array<FacilityArea?> {
            return arrayOfNulls(size)
        }
    }
}
