/*
 * Holds one building's profile as mutable fields. Each text comes in eng, chi and sChi variants
 * plus an unprefixed field marked Translator.Translate, next to contact details and a banner URL.
 */
package com.bravalin.soprop.datamodel.database.model.others

import com.bravalin.soprop.datamodel.language.Translator

class BuildingDescription{
    /**
     * Defaults to 0, not null, until assigned.
     */
    var buildingId: Long = 0

    var engName: String? = null
    var chiName: String? = null
    var sChiName: String? = null

    /**
     * No code in this class sets Name; it starts null like every text field.
     */
    @Translator.Translate
    var Name: String? = null

    var engAddress: String? = null
    var chiAddress: String? = null
    var sChiAddress: String? = null

    @Translator.Translate
    var Address: String? = null

    var engDescription: String? = null
    var chiDescription: String? = null
    var sChiDescription: String? = null

    @Translator.Translate
    var Description: String? = null

    var phoneNumber: String? = null
    var whatsappNumber: String? = null
    var email: String? = null
    var bannerUrl: String? = null
}
