/*
 * Holds one transport entry for a building as HTML text in eng, chi and sChi variants plus an
 * unprefixed Translator.Translate field, tagged with a TransportInfoType.
 */
package com.bravalin.soprop.datamodel.database.model.others

import com.bravalin.soprop.datamodel.constant.info.TransportInfoType
import com.bravalin.soprop.datamodel.language.Translator

class TransportObj {
    var id: Long = 0

    var engHtml: String? = null
    var chiHtml: String? = null
    var sChiHtml: String? = null

    @Translator.Translate
    var Html: String? = null

    var type: TransportInfoType? = null

    var buildingId: Int? = null
}
