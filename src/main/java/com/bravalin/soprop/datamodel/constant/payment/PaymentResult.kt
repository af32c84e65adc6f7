/*
 * Payment outcomes: Unpaid is 0, Paid is 1 and Canceled is 999.
 */
package com.bravalin.soprop.datamodel.constant.payment

enum class PaymentResult(val resultID: Int) {
    Paid(1),
    Unpaid(0),
    Canceled(999)
}
