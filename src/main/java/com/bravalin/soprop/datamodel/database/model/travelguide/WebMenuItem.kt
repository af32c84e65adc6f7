/*
 * Holds one web menu entry: its view type, title and image resource.
 */
package com.bravalin.soprop.datamodel.database.model.travelguide

class WebMenuItem(
    val viewType: Int,
    val title: String,
    val imageRes: Int
) {

    /**
     * The two-argument form always uses ViewTypeMenuItem.
     */
    constructor(title: String, imageRes: Int) : this(ViewTypeMenuItem, title, imageRes)

    companion object {
        const val ViewTypeWebControl = 111
        const val ViewTypeMenuItem = 222
    }
}
