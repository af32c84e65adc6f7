/*
 * Booking categories, each carrying a numeric typeID; All uses 999.
 */
package com.bravalin.soprop.datamodel.constant.booking

enum class BookingTypeEnum(val typeID: Int) {
    All(999),
    Course(111),
    Services(222),
    Facilities(333),
    Events(444)
}
