/*
 * Holds one primary property's details as mutable fields with no behavior. Name, address,
 * description and web link each come as Chi, Eng and SChi variants plus an unsuffixed field marked
 * with Translator.Translate.
 */
package com.bravalin.soprop.datamodel.database.model.landing

import com.bravalin.soprop.datamodel.language.Translator

class PrimaryProperty {
    var id : Int = 0

    var ChiName : String? = null
    var EngName : String? = null
    var SChiName : String? = null
    @Translator.Translate
    var Name : String? = null

    var ChiAddress : String? = null
    var EngAddress : String? = null
    var SChiAddress : String? = null
    @Translator.Translate
    var Address : String? = null

    var ChiDescription : String? = null
    var EngDescription : String? = null
    var SChiDescription : String? = null
    @Translator.Translate
    var Description : String? = null

    /**
     * The contact number, contact email and banner URL each have a single value only, with no
     * language variants.
     */
    var ContactNo : String? = null
    var ContactEmail : String? = null

    var ChiWebLink : String? = null
    var EngWebLink : String? = null
    var SChiWebLink : String? = null
    @Translator.Translate
    var WebLink : String? = null

    var BannerUrl : String? = null
}
