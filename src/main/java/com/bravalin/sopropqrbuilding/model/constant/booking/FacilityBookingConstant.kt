/*
 * Compile-time integer day counts, 2 and 30, for facility booking windows.
 */
package com.bravalin.sopropqrbuilding.model.constant.booking

object FacilityBookingConstant {

    const val RESERVABLE_AFTER_DAYS = 2
    const val DAY_BEFORE_RESERVED = 30
}
