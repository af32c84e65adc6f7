package com.bravalin.soprop.datamodel.database.model.booking

import com.bravalin.soprop.datamodel.constant.booking.BookingTypeEnum
import com.bravalin.soprop.datamodel.language.Translator

/**
 * A paid service application. items is not a column: the DAO stores them in
 * ServiceApplicationItem rows linked through parentID.
 */
class PayableServiceApplication() : BaseServiceApplication() {
    override var applicationType: BookingTypeEnum = BookingTypeEnum.Services

    var id: Long = 0

    var unitID: String? = null

    var ChiTimeslot: String? = null

    var EngTimeslot: String? = null

    var SChiTimeslot: String? = null

    @Translator.Translate
    var Timeslot: String? = null

    var Amount: Double? = null

    var OrderNo: String? = null

    var PaymentId: String? = null

    var PaymentStatus: Int? = null

    var PaymentMethod: String? = null

    var PaymentDate: String? = null

    var ReservedDate: String? = null

    var items: List<ServiceApplicationItem>? = null
}
