/*
 * Holds one referral entry as mutable fields with no behavior: a building id and referral code,
 * plus title, content, link and banner link, each as Chi, Eng and SChi variants and an unsuffixed
 * field marked with Translator.Translate.
 */
package com.bravalin.soprop.datamodel.database.model.landing

import com.bravalin.soprop.datamodel.language.Translator

class ReferralObj {
    var id: Int = 0

    /**
     * BuildingId is a String here, while OwnedProperty keeps buildingId as a Long.
     */
    var BuildingId: String? = null
    var ReferralCode: String? = null

    var ChiTitle: String? = null
    var EngTitle: String? = null
    var SChiTitle: String? = null
    @Translator.Translate
    var Title: String? = null

    var ChiContent: String? = null
    var EngContent: String? = null
    var SChiContent: String? = null
    @Translator.Translate
    var Content: String? = null

    var ChiLink: String? = null
    var EngLink: String? = null
    var SChiLink: String? = null
    @Translator.Translate
    var Link: String? = null

    var ChiBannerLink: String? = null
    var EngBannerLink: String? = null
    var SChiBannerLink: String? = null
    @Translator.Translate
    var BannerLink: String? = null
}
