/*
 * Booking record for a facility that holds names in three language variants, the booking slot, the
 * booker's names and payment details, and can pass between Android components as a Parcelable. The
 * three ByLang getters each pick one name variant from a language code. writeToParcel and the
 * Parcel constructor are a matched pair, and CREATOR routes unparcelling into that constructor. A
 * field added or moved must change in both places in the same position, or every later value is
 * read into the wrong field.
 */
package com.bravalin.soprop.datamodel.database.model.facility.record

import android.os.Parcel
import android.os.Parcelable

import com.bravalin.soprop.datamodel.constant.booking.BookingTypeEnum
import com.bravalin.soprop.datamodel.database.model.booking.BaseServiceApplication

class FacilityBookingRecord() : BaseServiceApplication(), Parcelable {
    /**
     * Defaults to Facilities but is still parcelled and restored, so an unparcelled record takes
     * whatever ordinal was written.
     */
    override var applicationType: BookingTypeEnum = BookingTypeEnum.Facilities

    var id: Long = 0

    var RefNo: String? = null

    var unitID: String? = null

    var facilityName: String? = null

    var facilityCName: String? = null

    var facilitySCName: String? = null

    var facilityAreaName: String? = null

    var facilityAreaCName: String? = null

    var facilityAreaSCName: String? = null

    var bookingDate: String? = null

    var timePerid: String? = null

    var facilityIcon: String? = null

    var bookedByName: String? = null

    var bookedByCName: String? = null

    var bookedBySCName: String? = null

    var paymentStatus: Int? = null


    var price: String? = null

    var orderNo: String? = null

    var orderTime: Long? = null

    var paymentMethod: Int? = null

    var paymentDate: String? = null

    /**
     * Maps "en" to facilityName, "zh" to facilityCName and "cn" to facilitySCName. Any other code,
     * such as "fr", falls back to facilityCName, and the result is null when the chosen field was
     * never set.
     */
    fun getFacilityNameByLang(language: String): String? {
        return when (language) {
            "en" -> facilityName
            "zh" -> facilityCName
            "cn" -> facilitySCName
            else -> facilityCName
        }
    }

    /**
     * Uses the same code mapping and fallback as getFacilityNameByLang, applied to the area names.
     */
    fun getAreaNameByLang(language: String): String? {
        return when (language) {
            "en" -> facilityAreaName
            "zh" -> facilityAreaCName
            "cn" -> facilityAreaSCName
            else -> facilityAreaCName
        }
    }

    /**
     * Uses the same code mapping and fallback, applied to the booker's names.
     */
    fun getBookedNameByLang(language: String): String? {
        return when (language) {
            "en" -> bookedByName
            "zh" -> bookedByCName
            "cn" -> bookedBySCName
            else -> bookedByCName
        }
    }

    /**
     * Reads in writeToParcel's order, not declaration order, so RefNo comes after timePerid. A
     * null written with writeValue comes back as null, and the as? casts yield null instead of
     * throwing if the stored type differs.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        unitID = parcel.readValue(String::class.java.classLoader) as? String
        facilityName = parcel.readValue(String::class.java.classLoader) as? String
        facilityCName = parcel.readValue(String::class.java.classLoader) as? String
        facilitySCName = parcel.readValue(String::class.java.classLoader) as? String
        facilityAreaName = parcel.readValue(String::class.java.classLoader) as? String
        facilityAreaCName = parcel.readValue(String::class.java.classLoader) as? String
        facilityAreaSCName = parcel.readValue(String::class.java.classLoader) as? String
        bookingDate = parcel.readValue(String::class.java.classLoader) as? String
        timePerid = parcel.readValue(String::class.java.classLoader) as? String
        RefNo = parcel.readValue(String::class.java.classLoader) as? String
        facilityIcon = parcel.readValue(String::class.java.classLoader) as? String
        bookedByName = parcel.readValue(String::class.java.classLoader) as? String
        bookedByCName = parcel.readValue(String::class.java.classLoader) as? String
        bookedBySCName = parcel.readValue(String::class.java.classLoader) as? String
        paymentStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        price = parcel.readValue(String::class.java.classLoader) as? String
        orderNo = parcel.readValue(String::class.java.classLoader) as? String
        orderTime = parcel.readValue(Long::class.java.classLoader) as? Long
        paymentMethod = parcel.readValue(Int::class.java.classLoader) as? Int
        paymentDate = parcel.readValue(String::class.java.classLoader) as? String
        // Restores the enum by ordinal, so both sides must share the BookingTypeEnum declaration
        // order. An ordinal outside values() throws ArrayIndexOutOfBoundsException.
        applicationType = BookingTypeEnum.values()[parcel.readInt()]
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null, so it is written as a plain long. The nullable fields below go through
        // writeValue, which tags each value's type so nulls and boxed Int/Long round-trip.
        parcel.writeLong(id)
        parcel.writeValue(unitID)
        parcel.writeValue(facilityName)
        parcel.writeValue(facilityCName)
        parcel.writeValue(facilitySCName)
        parcel.writeValue(facilityAreaName)
        parcel.writeValue(facilityAreaCName)
        parcel.writeValue(facilityAreaSCName)
        parcel.writeValue(bookingDate)
        parcel.writeValue(timePerid)
        parcel.writeValue(RefNo)
        parcel.writeValue(facilityIcon)
        parcel.writeValue(bookedByName)
        parcel.writeValue(bookedByCName)
        parcel.writeValue(bookedBySCName)
        parcel.writeValue(paymentStatus)
        parcel.writeValue(price)
        parcel.writeValue(orderNo)
        parcel.writeValue(orderTime)
        parcel.writeValue(paymentMethod)
        parcel.writeValue(paymentDate)
        parcel.writeInt(applicationType.ordinal)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field Android looks up to
     * rebuild this class from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<FacilityBookingRecord> {
        override fun createFromParcel(parcel: Parcel): FacilityBookingRecord {
            return FacilityBookingRecord(parcel)
        }

        override fun newArray(size: Int): Array<FacilityBookingRecord?> {
            return arrayOfNulls(size)
        }
    }

}
