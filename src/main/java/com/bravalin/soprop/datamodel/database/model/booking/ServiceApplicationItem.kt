package com.bravalin.soprop.datamodel.database.model.booking

import com.bravalin.soprop.datamodel.language.Translator

/**
 * One line of a PayableServiceApplication; parentID is the parent row's id.
 */
class ServiceApplicationItem() {
    var id: Long = 0

    var parentID: Long? = null

    var ChiName: String? = null

    var SChiName: String? = null

    var EngName: String? = null

    @Translator.Translate
    var Name: String? = null

    var Qty: Int? = null

    var UnitPrice: Float? = null
}
