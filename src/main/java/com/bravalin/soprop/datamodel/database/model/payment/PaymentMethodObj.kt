/*
 * Describes one selectable payment method by numeric code, icon resource id and display text, and
 * makes it Parcelable so it can travel in Intents or Bundles.
 */
package com.bravalin.soprop.datamodel.database.model.payment

import android.os.Parcel
import android.os.Parcelable

class PaymentMethodObj(
    var code: Int,
    var iconRes: Int,
    var desc: String
) :
    Parcelable {

    /**
     * Reads in the order writeToParcel writes; a null desc becomes an empty string because desc is
     * non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(iconRes)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodObj> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodObj {
            return PaymentMethodObj(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodObj?> {
            return arrayOfNulls(size)
        }
    }
}
