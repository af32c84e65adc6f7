/*
 * Carries one payment record between Android components through Parcel, with every field nullable.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 * getPaymentStatusByPaymentMethod maps a WeChat response code to a PaymentResult id and passes the
 * stored status through for other methods, and isDataValid checks only the identifying fields.
 */
package com.bravalin.soprop.datamodel.database.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.bravalin.soprop.datamodel.constant.payment.PaymentMethodEnum
import com.bravalin.soprop.datamodel.constant.payment.PaymentResult

open class PaymentData() : Parcelable {

    var paymentID: String? = null

    var orderID: String? = null

    var paymentType: Int? = null

    var totalPrice: Double? = null

    var paymentMethodEnum: Int? = null

    var paymentStatus: Int? = null

    var orderTime: Long? = null

    var weChatRespondCode: Int? = null

    /**
     * Reads fields in the same order writeToParcel writes them; readValue gives back nulls that
     * were written, and the safe cast turns a mismatched value into null.
     */
    constructor(parcel: Parcel) : this() {
        paymentID = parcel.readString()
        orderID = parcel.readString()
        paymentType = parcel.readValue(Int::class.java.classLoader) as? Int
        totalPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        paymentMethodEnum = parcel.readValue(Int::class.java.classLoader) as? Int
        paymentStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        orderTime = parcel.readValue(Long::class.java.classLoader) as? Long
        weChatRespondCode = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * If wechat pay method, get payment status via respond code instead
     */
    fun getPaymentStatusByPaymentMethod(): Int? {
        return when (paymentMethodEnum) {
            PaymentMethodEnum.WECHAT_PAY.methodID -> {

                // Any code other than 0, -1 or -2, including null, yields Unpaid, and
                // paymentStatus is ignored entirely for WeChat.
                when (weChatRespondCode) {
                    0 -> {//success
                        PaymentResult.Paid.resultID
                    }

                    -1 -> {//fail
                        PaymentResult.Unpaid.resultID
                    }

                    -2 -> {//cancel
                        PaymentResult.Canceled.resultID
                    }

                    else -> {
                        PaymentResult.Unpaid.resultID
                    }
                }
            }

            else -> {
                paymentStatus //return original payment status for other payment method
            }
        }
    }

    /**
     * Requires non-empty paymentID and orderID and a non-null paymentType; price, method, status
     * and time are not checked.
     */
    fun isDataValid(): Boolean {
        if (paymentID.isNullOrEmpty()) return false
        if (orderID.isNullOrEmpty()) return false
        if (paymentType == null) return false

        return true
    }

    /**
     * This order is the wire format, so any added field must be written and read at the same
     * position in both places.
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel): PaymentData {
            return PaymentData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
