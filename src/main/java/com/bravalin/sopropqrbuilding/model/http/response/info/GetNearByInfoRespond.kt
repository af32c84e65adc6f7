/*
 * Adds a nearby info list to whatever BaseRespond carries; the list stays null until assigned.
 */
package com.bravalin.sopropqrbuilding.model.http.response.info

import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.bravalin.soprop.datamodel.database.model.others.NearByInfo

class GetNearByInfoRespond: BaseRespond() {

    var nearByInfoList: List<NearByInfo>? = null
}
