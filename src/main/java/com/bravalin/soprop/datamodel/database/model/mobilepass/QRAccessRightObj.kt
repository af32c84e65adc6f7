/*
 * Holds one QR access right record and passes it between Android components as a Parcelable. A
 * Parcel carries no field names, so the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Nullable Longs and the status go through writeValue/readValue so that
 * null survives the round trip. The status enum travels as its numeric typeId and is mapped back
 * to the enum when read.
 */
package com.bravalin.soprop.datamodel.database.model.mobilepass

import android.os.Parcel
import android.os.Parcelable
import com.bravalin.soprop.datamodel.constant.mobilepass.QRAccessRightStatusEnum

class QRAccessRightObj() : Parcelable {

    /**
     * Non-null and written with writeInt, so unlike every other field here it always comes back as
     * a number, with 0 for an instance that was never filled.
     */
    var id: Int = 0
    var deviceId: String? = null
    var refNo: String? = null
    var endpointId: String? = null
    var nameEng: String? = null
    var nameChi: String? = null
    var nameSChi: String? = null
    var buildingId: Long? = null
    var unitId: Long? = null
    var flatName: String? = null
    var status: QRAccessRightStatusEnum? = null
    var createdOn: String? = null
    var reason: String? = null
    var keyLastUpdate: Long? = null
    var qrCardNum: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        deviceId = parcel.readString()
        refNo = parcel.readString()
        endpointId = parcel.readString()
        nameEng = parcel.readString()
        nameChi = parcel.readString()
        nameSChi = parcel.readString()
        // readValue returns the boxed value or null, and `as? Long` also turns a value of an
        // unexpected type into null instead of throwing.
        buildingId = parcel.readValue(Long::class.java.classLoader) as? Long
        unitId = parcel.readValue(Long::class.java.classLoader) as? Long
        flatName = parcel.readString()
        // status is written with writeValue, so it has to be read back the same way
        status = (parcel.readValue(Int::class.java.classLoader) as? Int)?.let { QRAccessRightStatusEnum.toQRAccessRightStatus(it) }
        createdOn = parcel.readString()
        reason = parcel.readString()
        keyLastUpdate = parcel.readValue(Long::class.java.classLoader) as? Long
        qrCardNum = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(deviceId)
        parcel.writeString(refNo)
        parcel.writeString(endpointId)
        parcel.writeString(nameEng)
        parcel.writeString(nameChi)
        parcel.writeString(nameSChi)
        parcel.writeValue(buildingId)
        parcel.writeValue(unitId)
        parcel.writeString(flatName)
        // Only the numeric typeId is stored. A null status writes a null value, which the reading
        // side turns back into a null status because `as? Int` yields null and the let block is
        // skipped.
        parcel.writeValue(status?.typeId)
        parcel.writeString(createdOn)
        parcel.writeString(reason)
        parcel.writeValue(keyLastUpdate)
        parcel.writeString(qrCardNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Parcelable
     * unmarshalling looks up; newArray only allocates a null-filled array for the platform to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<QRAccessRightObj> {
        override fun createFromParcel(parcel: Parcel): QRAccessRightObj {
            return QRAccessRightObj(parcel)
        }

        override fun newArray(size: Int): Array<QRAccessRightObj?> {
            return arrayOfNulls(size)
        }
    }

}
