/*
 * Access right states: Gson reads the JSON strings "1" to "4" as these constants, and the
 * companion maps a plain Int back to one.
 */
package com.bravalin.soprop.datamodel.constant.mobilepass

import com.google.gson.annotations.SerializedName

enum class QRAccessRightStatusEnum(val typeId: Int) {
    @SerializedName("1")
    Pending(1),

    @SerializedName("2")
    Accept(2),

    @SerializedName("3")
    Reject(3),

    @SerializedName("4")
    Cancel(4);

    companion object {
        /**
         * Linear scan over values(); an unmatched number such as 0 or 5 returns null.
         */
        fun toQRAccessRightStatus(value: Int): QRAccessRightStatusEnum? {
            for (status in QRAccessRightStatusEnum.values()) {
                if (status.typeId == value) {
                    return status
                }
            }
            return null
        }
    }
}
