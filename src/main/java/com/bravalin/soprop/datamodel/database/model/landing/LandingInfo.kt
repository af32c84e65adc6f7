/*
 * Holds one landing payload as plain mutable fields with no behavior: version and update flags,
 * account and contact details, the owned properties, and the notice, weather, traffic, activity
 * and special-news lists.
 */
package com.bravalin.soprop.datamodel.database.model.landing

import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.soprop.datamodel.database.model.notice.TrafficSpecial
import com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherInfoObj

class LandingInfo {
    var forceUpdate: Boolean? = null
    var latestVersion: Float? = null
    var applink: String? = null
    var deviceId: String? = null
    var ownedProperty: List<OwnedProperty>? = null
    var chiLastName: String? = null
    var engLastName: String? = null
    var sChiLastName : String? = null
    var email : String? = null
    var telNo : String? = null
    var accountId: Long? = null
    /**
     * Unlike every other field here, this defaults to 0 rather than null, so an object built
     * without setting it reads 0, though it can still be set to null.
     */
    var personalTitle : Int? = 0
    var notice: List<NoticeObj>? = null
    var weatherInfo: WeatherInfoObj? = null
    var trafficSpecial: List<TrafficSpecial>? = null
    var activityInfo: List<ActivityInfo>? = null
    var specialNewsList : ArrayList<SpecialNews>? = null

}
