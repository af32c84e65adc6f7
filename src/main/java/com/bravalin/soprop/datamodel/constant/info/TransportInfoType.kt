/*
 * Gson reads JSON strings "1" to "3" as these constants; typeId repeats that number.
 */
package com.bravalin.soprop.datamodel.constant.info

import com.google.gson.annotations.SerializedName

enum class TransportInfoType(val typeId:Short ) {
    @SerializedName("1")
    Bus(1),

    @SerializedName("2")
    MiniBus(2),

    @SerializedName("3")
    Shuttle(3),
}
