/*
 * Lets Gson turn a JSON number into a TransportInfoType by matching it against each constant's
 * typeId; an unmatched id gives null.
 */
package com.bravalin.soprop.datamodel.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.bravalin.soprop.datamodel.constant.info.TransportInfoType
import java.lang.reflect.Type

class TransportInfoTypeDeserializer : JsonDeserializer<TransportInfoType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TransportInfoType? {
        for (type in TransportInfoType.values()) {
            val typeId = type.typeId

            // The first constant in declaration order wins. A null element never matches, so the
            // method returns null. For example, JSON 2 gives the constant whose typeId is 2.
            if (json != null && typeId == json.asShort) {
                return type
            }
        }
        return null
    }
}
