/*
 * Gson factory that gives every List-typed property one adapter. Reading takes the raw JSON
 * element and normalises it in toList, with fromArray keeping only the scalar entries. Writing
 * serialises the list as a JSON array, or JSON null.
 */
package com.bravalin.soprop.datamodel.gson.type

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads Advertisement.ImageLinkList whether the server sends an array of strings, a string
 * holding such an array, a single link string or null. Writes it back as an array.
 */
class AdvertisementTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null for non-List types lets Gson move on to its other factories.
        if (!List::class.java.isAssignableFrom(type.rawType)) {
            return null
        }
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        // Whatever element type the List declares, read builds an ArrayList of String.
        val adapter = object : TypeAdapter<ArrayList<String>?>() {
            override fun write(out: JsonWriter, value: ArrayList<String>?) {
                // A null list is written as a JSON null, anything else as the tree Gson builds for
                // it.
                elementAdapter.write(out, if (value == null) JsonNull.INSTANCE else gson.toJsonTree(value))
            }

            override fun read(reader: JsonReader): ArrayList<String>? {
                return toList(elementAdapter.read(reader))
            }
        }
        @Suppress("UNCHECKED_CAST")
        return adapter as TypeAdapter<T>
    }

    private fun toList(json: JsonElement?): ArrayList<String>? {
        if (json == null || json.isJsonNull) {
            return null
        }
        if (json.isJsonArray) {
            return fromArray(json.asJsonArray)
        }
        if (json.isJsonPrimitive) {
            // A primitive such as a number is taken in its string form before trimming.
            val text = json.asString.trim()
            if (text.isEmpty()) {
                return ArrayList()
            }
            // A string like "[\"a.jpg\",\"b.jpg\"]" is parsed as JSON; if parsing fails, the
            // exception leaves read.
            if (text.startsWith("[")) {
                return fromArray(JsonParser.parseString(text).asJsonArray)
            }
            return arrayListOf(text)
        }
        // A JSON object is neither array, primitive nor null, so it yields an empty list.
        return ArrayList()
    }

    private fun fromArray(array: JsonArray): ArrayList<String> {
        val result = ArrayList<String>()
        for (element in array) {
            // Nested arrays, objects and JSON nulls are skipped; numbers and booleans become
            // strings, e.g. [1,"a",null] gives ["1","a"].
            if (element.isJsonPrimitive) {
                result.add(element.asString)
            }
        }
        return result
    }
}
