/*
 * Holds one visitor theme with localized names, ids, a URL, a building id and a click flag, and
 * makes it Parcelable so it can travel in an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.bravalin.soprop.datamodel.database.model.visitorgo

import android.os.Parcel
import android.os.Parcelable

class VisitorTheme() : Parcelable {
    var id: Int = 0
    var themeSChiName: String? = null
    var themeChiName: String? = null
    var themeEngName: String? = null
    var themeId: String? = null
    var themeURL: String? = null
    var isClicked: Boolean = false
    var buildingId: String? = null

    /**
     * Reads the fields in the order writeToParcel writes them; changing one side alone shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        themeSChiName = parcel.readString()
        themeChiName = parcel.readString()
        themeEngName = parcel.readString()
        themeId = parcel.readString()
        themeURL = parcel.readString()
        // The Boolean travels as a byte, 1 or 0; any nonzero byte reads back as true.
        isClicked = parcel.readByte() != 0.toByte()
        buildingId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(themeSChiName)
        parcel.writeString(themeChiName)
        parcel.writeString(themeEngName)
        parcel.writeString(themeId)
        parcel.writeString(themeURL)
        parcel.writeByte(if (isClicked) 1 else 0)
        parcel.writeString(buildingId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitorTheme> {
        override fun createFromParcel(parcel: Parcel): VisitorTheme {
            return VisitorTheme(parcel)
        }

        override fun newArray(size: Int): Array<VisitorTheme?> {
            return arrayOfNulls(size)
        }
    }
}
