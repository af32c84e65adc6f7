/*
 * Plain contact-details holder with no parcelling: hotline, email and messaging IDs, and for
 * Facebook, Instagram and LinkedIn a link field plus Chi, SChi and Eng display names and one name
 * marked Translator.Translate.
 */
package com.bravalin.soprop.datamodel.database.model.landing

import com.bravalin.soprop.datamodel.language.Translator

class ContactInfo {
    var id = 0

    var BuildingId: Long? = null

    var Hotline: String? = null

    var Email: String? = null

    var Whatsapp: String? = null

    var WeChat: String? = null

    var ChiFacebookName: String? = null

    var SChiFacebookName: String? = null

    var EngFacebookName: String? = null

    @Translator.Translate
    var FacebookName: String? = null

    var Facebook: String? = null

    var ChiInstagramName: String? = null

    var SChiInstagramName: String? = null

    var EngInstagramName: String? = null

    @Translator.Translate
    var InstagramName: String? = null

    var Instagram: String? = null

    var ChiLinkedinName: String? = null

    var SChiLinkedinName: String? = null

    var EngLinkedinName: String? = null

    @Translator.Translate
    var LinkedinName: String? = null

    var Linkedin: String? = null

    /**
     * Nullable, so an absent value stays null and is distinct from false.
     */
    var CanSubmitFeedback: Boolean? = null
}
