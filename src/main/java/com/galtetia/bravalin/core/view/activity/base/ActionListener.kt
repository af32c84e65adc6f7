/*
 * Callback for the end of an action, with a separate failure outcome.
 */
package com.galtetia.bravalin.core.view.activity.base

interface ActionListener {
    fun onFinished()
    fun onFail()
}
