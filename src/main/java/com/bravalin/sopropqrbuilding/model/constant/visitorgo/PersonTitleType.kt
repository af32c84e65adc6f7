/*
 * Personal titles Mr, Mrs and Miss, mapped to integer IDs 1 to 3.
 */
package com.bravalin.sopropqrbuilding.model.constant.visitorgo

enum class PersonTitleType(val titleID: Int) {
    TYPE_MR(1),
    TYPE_MRS(2),
    TYPE_MISS(3)
}
