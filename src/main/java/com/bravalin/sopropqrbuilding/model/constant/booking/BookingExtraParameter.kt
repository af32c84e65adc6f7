/*
 * String keys for booking and payment extras, kept in a companion object so callers use them
 * without creating an instance.
 */
package com.bravalin.sopropqrbuilding.model.constant.booking

class BookingExtraParameter() {

    companion object {

        const val EXTRA_IS_COME_FROM_PAYMENT = "EXTRA_IS_COME_FROM_PAYMENT"
        /**
         * This key's value does not match its constant name, so always pass the constant rather
         * than a literal.
         */
        const val EXTRA_IS_PAYMENT_CANCEL = "333"
        const val EXTRA_PAYMENT_ID = "EXTRA_PAYMENT_ID"
        const val EXTRA_BOOKING_DATA = "EXTRA_BOOKING_DATA"
        const val EXTRA_IS_COME_FROM_CUSTOMER_SERVICE = "EXTRA_IS_COME_FROM_CUSTOMER_SERVICE"
    }
}
