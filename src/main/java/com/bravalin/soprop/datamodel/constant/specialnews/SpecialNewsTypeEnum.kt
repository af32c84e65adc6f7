/*
 * Special news kinds, numbered 1 to 4 through typeID.
 */
package com.bravalin.soprop.datamodel.constant.specialnews

enum class SpecialNewsTypeEnum(val typeID: Int) {
    NORMAL(1),
    INTERNAL(2),
    EXTERNAL(3),
    SOMALL(4)
}
