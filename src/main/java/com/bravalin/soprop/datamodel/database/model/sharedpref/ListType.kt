/*
 * Builds a runtime list type from an element class, so code that reads a reflected Type can get
 * both the container and its element class.
 */
package com.bravalin.soprop.datamodel.database.model.sharedpref

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Describes the type List<elementClass> at runtime.
 */
class ListType(private val elementClass: Class<*>) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(elementClass)
    }

    override fun getRawType(): Type {
        // MutableList::class.java resolves to java.util.List, so the raw type is the list
        // interface.
        return MutableList::class.java
    }

    override fun getOwnerType(): Type? {
        return null
    }
}
