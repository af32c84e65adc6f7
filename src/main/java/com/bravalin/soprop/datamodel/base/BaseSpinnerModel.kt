/*
 * Requires implementers to expose an integer id and a display name.
 */
package com.bravalin.soprop.datamodel.base

interface BaseSpinnerModel {
    val id : Int
    val name : String
}
