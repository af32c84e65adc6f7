/*
 * Wraps one OwnedProperty as a child row; the provider sets childId to its group's propertyID.
 */
package com.bravalin.sopropqrbuilding.viewmodel.property.model

import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.sopropqrbuilding.viewmodel.property.model.base.AbstractExpandableDataProvider

class PropertyChildData(
        override val dataObject: OwnedProperty,
        override val childId: Long) : AbstractExpandableDataProvider.ChildData<OwnedProperty>()
