package com.bravalin.soprop.datamodel.database.model.visitorgo

import com.bravalin.soprop.datamodel.base.BaseSpinnerModel

/**
 * A repeat option of a regular visit; id is a RecurringTypeEnum typeId.
 */
class RecurringType(override val id: Int, override val name: String) : BaseSpinnerModel
