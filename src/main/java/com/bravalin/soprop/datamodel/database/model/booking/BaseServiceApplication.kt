package com.bravalin.soprop.datamodel.database.model.booking

import com.bravalin.soprop.datamodel.constant.booking.BookingTypeEnum

/**
 * Common base of facility bookings and payable service applications; each subclass fixes its own
 * applicationType.
 */
abstract class BaseServiceApplication {
    abstract var applicationType: BookingTypeEnum
}
