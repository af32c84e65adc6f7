/*
 * NoticePrototype is an abstract base, extending NoticeBasePrototype, that fixes which values a
 * notice must give its screens. These are titles, post dates, reference number, emergency and
 * notice flags, content, two image lists and display strings.
 */
package com.bravalin.soprop.datamodel.database.model.notice

import com.bravalin.soprop.datamodel.base.PreviewAbleImage

/**
 * Notice prototype
 */
abstract class NoticePrototype : NoticeBasePrototype() {

    abstract fun getDetailsTitle(): String
    /**
     * These date getters are non-null, so an implementation needs some fallback string when it has
     * no date.
     */
    abstract fun getPostFromDateString(): String
    abstract fun getPostToDateString(): String
    abstract fun getTitleStringInEnglish(): String?
    abstract fun getReferenceNo(): String?
    abstract fun isEmergency(): Boolean
    abstract fun isNotice(): Boolean
    abstract fun getContentStr(): String?
    abstract fun getNoticeImagesList(): List<out PreviewAbleImage>?

    abstract fun getImagesById(): List<PreviewAbleImage>?


    abstract fun getDisplayDateRangeStr(): String?

    abstract fun getDisplayDateStr(): String?

    abstract fun getLocationStr(): String?

    abstract fun getDisplayTimeStr(): String?


}
