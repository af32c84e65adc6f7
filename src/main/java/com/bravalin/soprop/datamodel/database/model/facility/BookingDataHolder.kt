/*
 * Carries a facility booking (facility, area, date, chosen time slots) together with the inherited
 * payment fields, and can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must use the same field order. getStartTimeStamp and getEndTimeStamp read
 * the first and last slot's "HH:mm - HH:mm" text and put those clock times on bookingDate. Both
 * return -1 when there is nothing to build a time from.
 */
package com.bravalin.soprop.datamodel.database.model.facility

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.bravalin.soprop.datamodel.database.model.payment.PaymentData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BookingDataHolder : PaymentData, Parcelable {
    var facility: Facility? = null
    var facilityArea: FacilityArea? = null
    var bookingDate: Date? = null
    var selectableTimes: ArrayList<SelectableTime>? = null

    constructor() : super()

    /**
     * The inherited payment fields are set through super, and bookingDate is not nullable here.
     */
    constructor(paymentStatus: Int?
                , facility: Facility?
                , facilityArea: FacilityArea?
                , bookingDate: Date
                , selectableTimes: ArrayList<SelectableTime>?
                , totalPrice: Double?
                , orderID: String?
                , paymentID: String?
                , paymentType: Int
                , paymentMethodEnum: Int?
                , orderTime: Long? = null) {
        super.paymentStatus = paymentStatus
        this.facility = facility
        this.facilityArea = facilityArea
        this.bookingDate = bookingDate
        this.selectableTimes = selectableTimes
        super.totalPrice = totalPrice
        super.orderID = orderID
        super.paymentID = paymentID
        super.paymentType = paymentType
        super.paymentMethodEnum = paymentMethodEnum
        super.orderTime = orderTime
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any reordering or added
     * field on one side only shifts every value after it.
     */
    constructor(parcel: Parcel) : this() {
        this.paymentID = parcel.readString()
        this.orderID = parcel.readString()
        this.paymentType = parcel.readValue(Int::class.java.classLoader) as? Int
        this.totalPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        this.paymentMethodEnum = parcel.readValue(Int::class.java.classLoader) as? Int
        this.paymentStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        this.orderTime = parcel.readValue(Long::class.java.classLoader) as? Long
        this.weChatRespondCode = parcel.readValue(Int::class.java.classLoader) as? Int
        this.facility = parcel.readParcelable(Facility::class.java.classLoader)
        this.facilityArea = parcel.readParcelable(FacilityArea::class.java.classLoader)
        // Paired with writeSerializable, so the Date comes back as a Serializable copy.
        this.bookingDate = parcel.readSerializable() as Date
        // Must stay last to match the writeTypedList call, and it rebuilds each slot through
        // SelectableTime.CREATOR.
        this.selectableTimes = parcel.createTypedArrayList(SelectableTime.CREATOR)


    }

    /**
     * writeValue keeps nulls for the nullable numbers, which the matching readValue calls cast
     * back with as?.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentID)
        parcel.writeString(orderID)
        parcel.writeValue(paymentType)
        parcel.writeValue(totalPrice)
        parcel.writeValue(paymentMethodEnum)
        parcel.writeValue(paymentStatus)
        parcel.writeValue(orderTime)
        parcel.writeValue(weChatRespondCode)
        parcel.writeParcelable(facility, 0)
        parcel.writeParcelable(facilityArea, 0)
        parcel.writeSerializable(bookingDate)
        parcel.writeTypedList(selectableTimes)
    }

    /**
     * Uses only the first slot. For example, "09:00 - 10:00" on a bookingDate gives 09:00 that day
     * in milliseconds. It returns -1 with no slots, an empty period, or no bookingDate, the last
     * because getSingleTimeStamp then returns null.
     */
    fun getStartTimeStamp(): Long {
        if ((selectableTimes?.size ?: 0) > 0
                && !selectableTimes!![0].timePeriod.isNullOrEmpty()) {
            // Takes the text before the first " - " and does not trim it. A period that doesn't
            // parse as HH:mm makes SimpleDateFormat.parse throw ParseException.
            val startTimeOfFirstSelectableTime = selectableTimes!![0].timePeriod!!.split(" - ")[0]
            val startTimeStampInCal = getSingleTimeStamp(startTimeOfFirstSelectableTime)
            return startTimeStampInCal?.timeInMillis ?: -1L
        }
        return -1L
    }


    /**
     * End is the last " - " segment of the last slot. For example, slots "09:00 - 10:00" and
     * "10:00 - 11:00" give 11:00 on bookingDate. Returns -1 with no slots, an empty period or no bookingDate.
     */
    fun getEndTimeStamp(): Long {
        if ((selectableTimes?.size ?: 0) > 0) {
            val selectableTime = selectableTimes!![selectableTimes!!.size - 1]
            if (selectableTime.timePeriod.isNullOrEmpty() || bookingDate == null)
                return -1L
            // Trimming removes stray spaces around the last segment before it is parsed as HH:mm.
            val endTime = selectableTime.timePeriod!!.split(" - ")
                    .run {
                        return@run this[this.size - 1]
                    }.trim()
            Log.i(javaClass.simpleName, "getEndTimeStamp(), " + endTime)
            val endTimeStamp = SimpleDateFormat("HH:mm").parse(endTime)
            val bookingCal = Calendar.getInstance()
            // Only the hour and minute are copied from the parsed time, so the day, and the
            // seconds and milliseconds, come from bookingDate in the default time zone.
            return bookingCal.apply {
                this.time = bookingDate
                this.set(Calendar.HOUR_OF_DAY
                        , Calendar.getInstance().apply {
                    this.time = endTimeStamp
                }.get(Calendar.HOUR_OF_DAY))
                this.set(Calendar.MINUTE
                        , Calendar.getInstance().apply {
                    this.time = endTimeStamp
                }.get(Calendar.MINUTE))
            }.timeInMillis


        }
        return -1L
    }

    /**
     * Puts an "HH:mm" clock time on bookingDate's day. For example, "14:30" on a date gives that
     * day at 14:30, keeping bookingDate's seconds. It returns null when there is no date or no
     * text.
     */
    private fun getSingleTimeStamp(strTime: String?): Calendar? {
        if (bookingDate == null || strTime.isNullOrEmpty())
            return null
        val timeStamp = SimpleDateFormat("HH:mm").parse(strTime)
        val bookingCal = Calendar.getInstance()
        return bookingCal.apply {
            this.time = bookingDate
            this.set(Calendar.HOUR_OF_DAY
                    , Calendar.getInstance().apply {
                this.time = timeStamp
            }.get(Calendar.HOUR_OF_DAY))
            this.set(Calendar.MINUTE
                    , Calendar.getInstance().apply {
                this.time = timeStamp
            }.get(Calendar.MINUTE))
        }
    }


    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<BookingDataHolder> {
        override fun createFromParcel(parcel: Parcel): BookingDataHolder {
            return BookingDataHolder(parcel)
        }

        override fun newArray(size: Int): Array<BookingDataHolder?> {
            return arrayOfNulls(size)
        }
    }
}
