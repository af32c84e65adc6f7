/*
 * Per-property settings holding a tenant rental URL, facility booking terms, handyman terms and a
 * resident handbook. Each comes as Chi, SChi and Eng fields plus one unprefixed field marked
 * Translator.Translate. The object is Parcelable: writeToParcel writes id and then every string in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.bravalin.soprop.datamodel.database.model.landing

import android.os.Parcel
import android.os.Parcelable

import com.bravalin.soprop.datamodel.language.Translator

class BuildingDefinedValueObj() : Parcelable {
    var id = 0

    var propertyID: String? = null

    var ChiTenantRentalUrl: String? = null

    var SChiTenantRentalUrl: String? = null

    var EngTenantRentalUrl: String? = null

    /**
     * This annotated field is parcelled as its own string beside its three prefixed variants, so
     * its value travels with the object rather than being rebuilt from them.
     */
    @Translator.Translate
    var TenantRentalUrl: String? = null

    var ChiFacilityBookingTNC: String? = null

    var SChiFacilityBookingTNC: String? = null

    var EngFacilityBookingTNC: String? = null

    @Translator.Translate
    var FacilityBookingTNC: String? = null

    var ChiHandymanTNC: String? = null

    var SChiHandymanTNC: String? = null

    var EngHandymanTNC: String? = null

    @Translator.Translate
    var HandymanTNC: String? = null

    var ChiResidentHandbook: String? = null

    var SChiResidentHandbook: String? = null

    var EngResidentHandbook: String? = null

    @Translator.Translate
    var ResidentHandbook: String? = null

    /**
     * Reads in exactly writeToParcel's order, and readString returns null for a written null, so
     * unset fields stay null. A field added on one side only shifts every later value into the
     * wrong property.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        propertyID = parcel.readString()
        ChiTenantRentalUrl = parcel.readString()
        SChiTenantRentalUrl = parcel.readString()
        EngTenantRentalUrl = parcel.readString()
        TenantRentalUrl = parcel.readString()
        ChiFacilityBookingTNC = parcel.readString()
        SChiFacilityBookingTNC = parcel.readString()
        EngFacilityBookingTNC = parcel.readString()
        FacilityBookingTNC = parcel.readString()
        ChiHandymanTNC = parcel.readString()
        SChiHandymanTNC = parcel.readString()
        EngHandymanTNC = parcel.readString()
        HandymanTNC = parcel.readString()
        ChiResidentHandbook = parcel.readString()
        SChiResidentHandbook = parcel.readString()
        EngResidentHandbook = parcel.readString()
        ResidentHandbook = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the nullable strings below need no wrapping.
        parcel.writeInt(id)
        parcel.writeString(propertyID)
        parcel.writeString(ChiTenantRentalUrl)
        parcel.writeString(SChiTenantRentalUrl)
        parcel.writeString(EngTenantRentalUrl)
        parcel.writeString(TenantRentalUrl)
        parcel.writeString(ChiFacilityBookingTNC)
        parcel.writeString(SChiFacilityBookingTNC)
        parcel.writeString(EngFacilityBookingTNC)
        parcel.writeString(FacilityBookingTNC)
        parcel.writeString(ChiHandymanTNC)
        parcel.writeString(SChiHandymanTNC)
        parcel.writeString(EngHandymanTNC)
        parcel.writeString(HandymanTNC)
        parcel.writeString(ChiResidentHandbook)
        parcel.writeString(SChiResidentHandbook)
        parcel.writeString(EngResidentHandbook)
        parcel.writeString(ResidentHandbook)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android uses to rebuild
     * instances via the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BuildingDefinedValueObj> {
        override fun createFromParcel(parcel: Parcel): BuildingDefinedValueObj {
            return BuildingDefinedValueObj(parcel)
        }

        override fun newArray(size: Int): Array<BuildingDefinedValueObj?> {
            return arrayOfNulls(size)
        }
    }

}
