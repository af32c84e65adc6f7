/*
 * TrafficSpecial is a plain holder for one traffic item. Its text comes in eng, chi and sChi
 * variants plus Translator-marked fields.
 */
package com.bravalin.soprop.datamodel.database.model.notice

import com.bravalin.soprop.datamodel.language.Translator

class TrafficSpecial{

    var id:Int = 0
    var refDate:String? = null
    /**
     * These default to empty strings, not null, unlike the variants below.
     */
    @Translator.Translate var Content:String = ""
    @Translator.Translate var ShortContent:String = ""
    var engContent:String? = null
    var chiContent:String? = null
    var sChiContent:String? =null
    var engShortContent:String? = null
    var chiShortContent:String? =null
    var sChiShortContent:String? =null

}
