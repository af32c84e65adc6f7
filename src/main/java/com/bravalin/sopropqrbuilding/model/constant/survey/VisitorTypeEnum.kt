/*
 * Visitor kinds, each carrying the integer typeID 1 or 2.
 */
package com.bravalin.sopropqrbuilding.model.constant.survey

enum class VisitorTypeEnum(val typeID: Int) {
    ONE_TIME_VISITOR(1),
    REPEATING_VISITOR(2)
}
