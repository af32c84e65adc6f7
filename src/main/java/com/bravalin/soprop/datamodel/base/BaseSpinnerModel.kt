package com.bravalin.soprop.datamodel.base

/**
 * Items shown in a spinner expose a numeric ID and display name.
 */
interface BaseSpinnerModel {
    fun getId() : Int
    fun getName() : String
}
