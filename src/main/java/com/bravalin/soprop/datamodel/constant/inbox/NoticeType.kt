package com.bravalin.soprop.datamodel.constant.inbox

// TYPE : 1 = Normal, 2 = Emergency, 3 = SoLeisure

enum class NoticeType(val typeID: Int) {
    /**
     * Declared in descending typeID order, so ordinal never matches typeID.
     */
    TYPE_SOLEISURE_INFO(3),
    TYPE_EMERGENCY(2),
    TYPE_NORMAL(1)
}
