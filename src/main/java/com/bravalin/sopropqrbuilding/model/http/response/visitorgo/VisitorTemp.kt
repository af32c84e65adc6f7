/*
 * Holds a visitor's title and name with a random UUID id, and serializes only title and name into
 * a Gson JsonObject, leaving the id out.
 */
package com.bravalin.sopropqrbuilding.model.http.response.visitorgo

import com.google.gson.JsonObject
import org.json.JSONException
import java.util.UUID

class VisitorTemp(var title: Int, var name: String) {
    var id: String = UUID.randomUUID().toString() // GUID


    @Throws(JSONException::class)
    fun toJSONObject(): JsonObject {
        val jObj = JsonObject()
        jObj.addProperty("title", title)
        jObj.addProperty("name", name)
        return jObj
    }
}
