/*
 * Describes one weather warning by id, code and icon URL. Its content, short content and title
 * each come in three language variants, each beside a field annotated with Translator.Translate.
 */
package com.bravalin.soprop.datamodel.database.model.notice.weather

import com.bravalin.soprop.datamodel.language.Translator

class WeatherWarning {
    var weatherWarningID: Int = 0

    var chiContent: String? = null
    var engContent: String? = null
    var sChiContent: String? = null
    @Translator.Translate
    var Content: String? = null

    var chiShortContent: String? = null
    var engShortContent: String? = null
    var sChiShortContent: String?= null
    @Translator.Translate
    var ShortContent: String?= null


    var chiTitle: String? = null
    var engTitle: String? = null
    var sChiTitle: String? = null

    @Translator.Translate
    var Title: String? = null

    var iconUrl: String? = null
    var warnCode: String? = null

}
