/*
 * Service categories with non-contiguous integer type IDs; All carries 999 rather than a small ID.
 */
package com.bravalin.sopropqrbuilding.model.constant.starservice

enum class StarServiceType(val typeID: Int) {

    All(999),
    HouseKeeping(2),
    Maintenance(3),
    Laundry(5),
    UserManual(10),
    PayableMaintenance(12),

}
