/*
 * Wraps one OwnedProperty as a group row; the provider sets isSectionHeader to false and groupId
 * to the propertyID.
 */
package com.bravalin.sopropqrbuilding.viewmodel.property.model

import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.sopropqrbuilding.viewmodel.property.model.base.AbstractExpandableDataProvider

class PropertyGroupData(
        override val dataObject: OwnedProperty,
        override var isSectionHeader: Boolean,
        override val groupId: Long
) : AbstractExpandableDataProvider.GroupData<OwnedProperty>()
