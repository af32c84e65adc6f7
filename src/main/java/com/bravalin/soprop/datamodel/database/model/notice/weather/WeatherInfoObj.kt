/*
 * Holds one weather report: reference date, report time, temperature, humidity, icon type, the
 * report text in three language variants beside a Translator.Translate field, and a list of
 * warnings.
 */
package com.bravalin.soprop.datamodel.database.model.notice.weather

import com.bravalin.soprop.datamodel.language.Translator

import java.util.ArrayList

class WeatherInfoObj {
    var id: Int = 0
    var refDate: String? = null
    var reportTime: String? = null
    var temperature: String? = null
    var relativeHumidity: String? = null
    var iconType: String? = null

    var chiReport: String? = null
    var engReport: String? = null
    var sChiReport: String? = null
    @Translator.Translate
    var Report: String? = null
    var warning: ArrayList<WeatherWarning>? = null


}
