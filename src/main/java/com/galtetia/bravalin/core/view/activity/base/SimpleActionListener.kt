/*
 * VersionControlManager calls onFinished when the app may go past the version check.
 */
package com.galtetia.bravalin.core.view.activity.base

interface SimpleActionListener {
    fun onFinished()
}
