/*
 * Models one bookable facility: its booking settings, its list of areas, and its name, location,
 * opening hours, description and price list, each kept as English, Chinese and Simplified Chinese
 * variants plus a separate field marked with Translator.Translate. The class is Parcelable so
 * Android components can pass it whole: writeToParcel writes every field in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR rebuilds an instance through that
 * constructor, and the nested areas go through FacilityArea's own CREATOR. The ByLang getters pick
 * one language variant from a language code.
 */
package com.bravalin.soprop.datamodel.database.model.facility

import android.os.Parcel
import android.os.Parcelable
import com.bravalin.soprop.datamodel.language.Translator

open class Facility() : Parcelable {
    var FacilityId: String? = null
    var facilityName: String? = null
    var facilityCName: String? = null
    var facilitySCName: String? = null
    var advanceFrom: Int? = null
    var advanceTo: Int? = null
    /**
     * Defaults to false, but after unparcelling it can be null, because writeValue(null) reads
     * back as null and the safe cast keeps it. The same holds for the other Boolean? and Int?
     * fields.
     */
    var multiFunctionRoom: Boolean? = false
    var onlyForSiteStaff: Boolean? = false
    var reservationStartTime: String? = null
    var reservationEndTime: String? = null
    var interval: Int? = 0
    var facilityArea: ArrayList<FacilityArea>? = null
    var facilityIcon: String? = null
    var supportOnlinePayment: Boolean? = false
    var isContinuousSlot: Boolean? = false
    var CanBooking: Boolean? = false

    var locationEng: String? = null
    var locationChi: String? = null
    var locationSChi: String? = null
    @Translator.Translate
    var location: String? = null
    var FacilityImages: ArrayList<String>? = null

    var openingHourEng: String? = null
    var openingHourChi: String? = null
    var openingHourSChi: String? = null
    @Translator.Translate
    var openingHour: String? = null

    var descriptionEng: String? = null
    var descriptionChi: String? = null
    var descriptionSChi: String? = null
    @Translator.Translate
    var description: String? = null

    var priceListEng: String? = null
    var priceListChi: String? = null
    var priceListSChi: String? = null
    @Translator.Translate
    var priceList: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later read, so both methods must change together.
     */
    constructor(parcel: Parcel) : this() {
        FacilityId = parcel.readString()
        facilityName = parcel.readString()
        facilityCName = parcel.readString()
        facilitySCName = parcel.readString()
        // readValue plus a safe cast lets a null Int survive the round trip, which readInt could
        // not do.
        advanceFrom = parcel.readValue(Int::class.java.classLoader) as? Int
        advanceTo = parcel.readValue(Int::class.java.classLoader) as? Int
        multiFunctionRoom = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        onlyForSiteStaff = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        reservationStartTime = parcel.readString()
        reservationEndTime = parcel.readString()
        interval = parcel.readValue(Int::class.java.classLoader) as? Int
        // Passing the FacilityArea companion supplies its CREATOR for each element. A null list
        // written by writeTypedList reads back as null.
        facilityArea = parcel.createTypedArrayList(FacilityArea)
        facilityIcon = parcel.readString()
        supportOnlinePayment = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isContinuousSlot = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        CanBooking = parcel.readValue(Boolean::class.java.classLoader) as? Boolean

        locationEng = parcel.readString()
        locationChi = parcel.readString()
        locationSChi = parcel.readString()
        location = parcel.readString()
        FacilityImages = parcel.createStringArrayList()

        openingHourEng = parcel.readString()
        openingHourChi = parcel.readString()
        openingHourSChi = parcel.readString()
        openingHour = parcel.readString()

        descriptionEng = parcel.readString()
        descriptionChi = parcel.readString()
        descriptionSChi = parcel.readString()
        description = parcel.readString()

        priceListEng = parcel.readString()
        priceListChi = parcel.readString()
        priceListSChi = parcel.readString()
        priceList = parcel.readString()
    }

    /**
     * Maps "en" to facilityName, "zh" to facilityCName and "cn" to facilitySCName. Any other code,
     * including null, falls back to facilityCName, so getFacilityNameByLang("fr") returns the
     * Chinese name.
     */
    fun getFacilityNameByLang(language: String?): String? {
        return when (language) {
            "en" -> facilityName
            "zh" -> facilityCName
            "cn" -> facilitySCName
            else -> facilityCName
        }
    }

    /**
     * Uses the same code mapping and Chinese fallback as getFacilityNameByLang, applied to the
     * location variants.
     */
    fun getFacilityLocationByLang(language: String?): String? {
        return when (language) {
            "en" -> locationEng
            "zh" -> locationChi
            "cn" -> locationSChi
            else -> locationChi
        }
    }

    /**
     * The write order here is the contract the Parcel constructor relies on. Keep the two in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(FacilityId)
        parcel.writeString(facilityName)
        parcel.writeString(facilityCName)
        parcel.writeString(facilitySCName)
        parcel.writeValue(advanceFrom)
        parcel.writeValue(advanceTo)
        parcel.writeValue(multiFunctionRoom)
        parcel.writeValue(onlyForSiteStaff)
        parcel.writeString(reservationStartTime)
        parcel.writeString(reservationEndTime)
        parcel.writeValue(interval)
        // Writes each FacilityArea through its own writeToParcel, matching createTypedArrayList on
        // the read side.
        parcel.writeTypedList(facilityArea)
        parcel.writeString(facilityIcon)
        parcel.writeValue(supportOnlinePayment)
        parcel.writeValue(isContinuousSlot)
        parcel.writeValue(CanBooking)

        parcel.writeString(locationEng)
        parcel.writeString(locationChi)
        parcel.writeString(locationSChi)
        parcel.writeString(location)
        parcel.writeStringList(FacilityImages)

        parcel.writeString(openingHourEng)
        parcel.writeString(openingHourChi)
        parcel.writeString(openingHourSChi)
        parcel.writeString(openingHour)

        parcel.writeString(descriptionEng)
        parcel.writeString(descriptionChi)
        parcel.writeString(descriptionSChi)
        parcel.writeString(description)

        parcel.writeString(priceListEng)
        parcel.writeString(priceListChi)
        parcel.writeString(priceListSChi)
        parcel.writeString(priceList)
    }

    /**
     * Zero declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparcelling a Facility.
     */
    companion object CREATOR : Parcelable.Creator<Facility> {
        override fun createFromParcel(parcel: Parcel): Facility {
            return Facility(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<Facility?> {
            return arrayOfNulls(size)
        }
    }
}
