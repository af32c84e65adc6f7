/*
 * Gson model of an advertisement with quota, type, priority, reset interval and web URL;
 * ImageLinkList is parsed through AdvertisementTypeAdapterFactory.
 */
package com.bravalin.soprop.datamodel.database.model.landing

import com.google.gson.annotations.JsonAdapter
import com.bravalin.soprop.datamodel.gson.type.AdvertisementTypeAdapterFactory

import java.util.ArrayList

class Advertisement {
    var advertisementID: Long = 0

    var Id: String? = null

    var Quota = 0

    var AdvType = 0

    var Priority = 0

    var ResetInterval = 0

    var WebUrl: String? = null

    @JsonAdapter(AdvertisementTypeAdapterFactory::class)
    var ImageLinkList: ArrayList<String>? = null
}
