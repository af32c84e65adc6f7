package com.bravalin.soprop.datamodel.gson.type.booking

import com.bravalin.soprop.datamodel.constant.booking.BookingTypeEnum

class BookingTypeConverter {

    /**
     * Null or an unknown id gives All, because applicationType is never null.
     */
    fun fromInt(value: Int?): BookingTypeEnum {
        for (type in BookingTypeEnum.values()) {
            if (value != null && value == type.typeID) {
                return type
            }
        }
        return BookingTypeEnum.All
    }

    fun fromBookingTypeEnum(data: BookingTypeEnum?): Int? {
        return data?.typeID
    }
}
