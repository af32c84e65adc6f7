/*
 * Payment response codes held as strings: two success codes, 100 and 134, plus one code named as
 * cancelled.
 */
package com.bravalin.sopropqrbuilding.model.constant.starservice.payableservice

object PaymentRespondCode {


    const val RESPOND_CODE_SUCCESS_100 = "100"
    const val RESPOND_CODE_SUCCESS_134 = "134"
    const val RESPOND_CODE_CANCELLED = "9999999"
}
