/*
 * Base response that counts as successful only when its uppercase Status field equals 1.
 */
package com.galtetia.bravalin.core.http.respond

open class UpperCaseBaseRespond {
    var Status: Int = 0
    var Error: String? = null

    open fun isSuccess(): Boolean {
       return Status == 1
    }

    val errMsg
    get() =Error;
}
