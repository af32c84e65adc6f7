/*
 * Describes a device for QR access and parcels its id, deviceId and deviceModel, reading them back
 * in the same order they are written.
 */
package com.bravalin.soprop.datamodel.database.model.mobilepass

import android.os.Parcel
import android.os.Parcelable

class QRDeviceObj() : Parcelable {
    var qrAccessList: List<QRAccessRightObj>? = null
    var id: Int = 0
    var deviceId: String? = null
    var deviceModel: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        deviceId = parcel.readString()
        deviceModel = parcel.readString()
    }

    /**
     * Reads an ArrayList with T's class loader and casts it unchecked to MutableList<T>, so
     * element types are not verified at this point.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> Parcel.readMutableList(): MutableList<T> {
        return readArrayList(T::class.java.classLoader) as MutableList<T>
    }

    /**
     * Writes three fields, and the Parcel constructor has to read exactly these three in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(deviceId)
        parcel.writeString(deviceModel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QRDeviceObj> {
        override fun createFromParcel(parcel: Parcel): QRDeviceObj {
            return QRDeviceObj(parcel)
        }

        override fun newArray(size: Int): Array<QRDeviceObj?> {
            return arrayOfNulls(size)
        }
    }
}
