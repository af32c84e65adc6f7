/*
 * Describes one place near a building, linked back through buildingId. Name, address and opening
 * hours each have eng, chi and sChi variants plus an unprefixed Translator.Translate field, while
 * mapAddress, contact details and the icon URL are single values.
 */
package com.bravalin.soprop.datamodel.database.model.others

import com.bravalin.soprop.datamodel.language.Translator

class NearByInfo {
    var nearByInfoId: Long = 0
    var isExpanded = false
    /**
     * Nullable, so an unset index stays null instead of 0.
     */
    var idx: Int? = null

    var engName: String? = null
    var chiName: String? = null
    var sChiName: String? = null

    @Translator.Translate
    var Name: String? = null

    var mapAddress: String? = null

    var engAddress: String? = null
    var chiAddress: String? = null
    var sChiAddress: String? = null

    @Translator.Translate
    var Address: String? = null

    var engOpeningHours: String? = null
    var chiOpeningHours: String? = null
    var sChiOpeningHours: String? = null

    @Translator.Translate
    var OpeningHours: String? = null

    var contactNo: String? = null
    var website: String? = null
    var email: String? = null
    var buildingId: Long = 0
    var iconUrl: String? = null
}
