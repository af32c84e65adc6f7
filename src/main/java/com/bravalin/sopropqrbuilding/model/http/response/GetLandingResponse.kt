/*
 * Carries the landing payload as a nullable LandingInfo; the success check is left entirely to the
 * base response.
 */
package com.bravalin.sopropqrbuilding.model.http.response

import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.bravalin.soprop.datamodel.database.model.landing.LandingInfo

class GetLandingResponse : BaseRespond() {

    var data: LandingInfo? = null
    override fun isSuccess(): Boolean =
        super.isSuccess()
}
