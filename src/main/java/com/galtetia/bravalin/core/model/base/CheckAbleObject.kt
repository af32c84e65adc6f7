/*
 * Plain holder pairing an optional description with a checked flag that starts unchecked.
 */
package com.galtetia.bravalin.core.model.base

open class CheckAbleObject{
    var desc:String? = null
    var isChecked = false
}
