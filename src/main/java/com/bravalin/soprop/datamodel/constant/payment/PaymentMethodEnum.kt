/*
 * Payment methods; each methodID is a power of two, and bitwisePosition holds a bit index.
 */
package com.bravalin.soprop.datamodel.constant.payment

enum class PaymentMethodEnum(val methodID: Int, val bitwisePosition: Int) {
    MPayCreditCard(1, 0),
    StripePayCreditCard(2, 1),
    ApplePay(4, 2),
    StripeGooglePay(8, 3),
    WECHAT_PAY(16, 4),
    AliPay_CN(32, 5),     // Same value of AliPay_HK
    AliPay_HK(64, 5)
}
