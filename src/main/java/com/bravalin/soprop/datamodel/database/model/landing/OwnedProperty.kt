/*
 * Describes one owned property and carries it between Android components as a Parcelable: ids,
 * building, address and flat name in Chi, Eng and SChi variants plus an unsuffixed field, company
 * values, a banner URL and two access flags. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order with matching write and read calls, because a Parcel holds
 * values only by position. The platform rebuilds instances through CREATOR, which calls that
 * constructor. The class also extends java.util.Observable, but no code in this class calls
 * setChanged or notifyObservers.
 */
package com.bravalin.soprop.datamodel.database.model.landing

import android.os.Parcel
import android.os.Parcelable

import com.bravalin.soprop.datamodel.language.Translator

import java.util.Observable

class OwnedProperty() : Observable(), Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Nullable Longs and Booleans
     * come back through readValue and a safe cast, so a null written by writeValue returns as null
     * instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        propertyID = parcel.readLong()
        buildingId = parcel.readValue(Long::class.java.classLoader) as? Long
        blockId = parcel.readValue(Long::class.java.classLoader) as? Long
        floorId = parcel.readValue(Long::class.java.classLoader) as? Long
        unitId = parcel.readValue(Long::class.java.classLoader) as? Long
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        buildingChi = parcel.readString()
        buildingEng = parcel.readString()
        buildingSChi = parcel.readString()
        building = parcel.readString()
        addressEng = parcel.readString()
        addressChi = parcel.readString()
        addressSChi = parcel.readString()
        address = parcel.readString()
        flatNameChi = parcel.readString()
        flatNameEng = parcel.readString()
        flatNameSChi = parcel.readString()
        flatName = parcel.readString()
        companyEng = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        companyChi = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        companySChi = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        company = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        bannerURL = parcel.readString()
        // Each flag is one byte, and any nonzero byte reads as true, which matches the 1 or 0
        // written in writeToParcel.
        canMobileAccess = parcel.readByte() != 0.toByte()
        canVisitorGo = parcel.readByte() != 0.toByte()
    }

    /**
     * Non-null with a default of 0, unlike the other ids, so it is parcelled with writeLong and
     * readLong rather than writeValue and readValue.
     */
    var propertyID: Long = 0
    var buildingId: Long? = null
    var blockId: Long? = null
    var floorId: Long? = null
    var unitId: Long? = null
    var companyId: Long? = null

    var buildingChi: String? = null
    var buildingEng: String? = null
    var buildingSChi: String? = null
    @Translator.Translate
    var building: String? = null

    var addressEng: String? = null
    var addressChi: String? = null
    var addressSChi: String? = null
    @Translator.Translate
    var address: String? = null

    var flatNameChi: String? = null
    var flatNameEng: String? = null
    var flatNameSChi: String? = null
    @Translator.Translate
    var flatName: String? = null

    /**
     * The company variants are Boolean, not String like the other language groups, so they go
     * through writeValue and readValue, which keep null distinct from false.
     */
    var companyEng: Boolean? = null
    var companyChi: Boolean? = null
    var companySChi: Boolean? = null
    @Translator.Translate
    var company: Boolean? = null

    var bannerURL: String? = null
    var canMobileAccess: Boolean = false
    var canVisitorGo: Boolean = false

    /**
     * The write order defines the parcel layout. Adding, removing or reordering a field needs the
     * same change in the Parcel constructor, or every later field is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(propertyID)
        parcel.writeValue(buildingId)
        parcel.writeValue(blockId)
        parcel.writeValue(floorId)
        parcel.writeValue(unitId)
        parcel.writeValue(companyId)
        parcel.writeString(buildingChi)
        parcel.writeString(buildingEng)
        parcel.writeString(buildingSChi)
        parcel.writeString(building)
        parcel.writeString(addressEng)
        parcel.writeString(addressChi)
        parcel.writeString(addressSChi)
        parcel.writeString(address)
        parcel.writeString(flatNameChi)
        parcel.writeString(flatNameEng)
        parcel.writeString(flatNameSChi)
        parcel.writeString(flatName)
        parcel.writeValue(companyEng)
        parcel.writeValue(companyChi)
        parcel.writeValue(companySChi)
        parcel.writeValue(company)
        parcel.writeString(bannerURL)
        // true is written as 1 and false as 0.
        parcel.writeByte(if (canMobileAccess) 1 else 0)
        parcel.writeByte(if (canVisitorGo) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild OwnedProperty from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OwnedProperty> {
        override fun createFromParcel(parcel: Parcel): OwnedProperty {
            return OwnedProperty(parcel)
        }

        /**
         * Every slot starts as null, for example size 3 gives three nulls, until the caller fills
         * the array.
         */
        override fun newArray(size: Int): Array<OwnedProperty?> {
            return arrayOfNulls(size)
        }
    }
}
