/*
 * Converts a list of strings to a JSON array string and back with Gson.
 */
package com.bravalin.soprop.datamodel.gson.type

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringArrayConverter {

    fun fromString(value: String): ArrayList<String> {
        // The anonymous TypeToken subclass keeps the String element type, which erasure would
        // otherwise lose.
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    fun fromArrayList(list: ArrayList<String>): String {
        return Gson().toJson(list)
    }
}
