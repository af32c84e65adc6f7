/*
 * Holds a visitor's numeric title and name as a Parcelable for passing between Android components;
 * the Parcel constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.bravalin.sopropqrbuilding.model.http.response.visitorgo

import android.os.Parcel
import android.os.Parcelable

open class Visitor() : Parcelable {
    var title = 0
    var name: String? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readInt()
        name = parcel.readString()
    }

    constructor(title: Int, Name: String) : this() {
        this.title = title
        this.name = Name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR field by name and rebuilds each instance through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<Visitor> {
        override fun createFromParcel(parcel: Parcel): Visitor {
            return Visitor(parcel)
        }

        override fun newArray(size: Int): Array<Visitor?> {
            return arrayOfNulls(size)
        }
    }
}
