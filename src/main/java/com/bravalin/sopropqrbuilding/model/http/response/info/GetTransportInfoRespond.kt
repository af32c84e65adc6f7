/*
 * Holds the transport entries of a response; the list is null until assigned.
 */
package com.bravalin.sopropqrbuilding.model.http.response.info

import com.bravalin.soprop.datamodel.database.model.others.TransportObj
import java.util.ArrayList

class GetTransportInfoRespond {

    var transportList: ArrayList<TransportObj>? = null
}
