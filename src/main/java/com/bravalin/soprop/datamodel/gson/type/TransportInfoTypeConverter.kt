/*
 * Maps a TransportInfoType to its Short typeId and back, returning null for null input or an id
 * that no constant has.
 */
package com.bravalin.soprop.datamodel.gson.type

import com.bravalin.soprop.datamodel.constant.info.TransportInfoType

class TransportInfoTypeConverter {

    fun fromInt(value: Short?): TransportInfoType? {
        for (type in TransportInfoType.values()) {
            val typeId = type.typeId

            // Compares Short values. The first constant in declaration order with that id wins.
            if (value != null && value == typeId) {
                return type
            }
        }
        return null
    }

    fun fromTransportInfoType(data: TransportInfoType?): Short? {
        return data?.typeId
    }
}
