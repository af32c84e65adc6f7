/*
 * Leasing listing kinds with integer type IDs: Rental is 1, Sold is 2 and Request is 3.
 */
package com.bravalin.sopropqrbuilding.model.constant.starservice

enum class LeasingRentType(val typeID: Int) {
    Rental(1), Sold(2), Request(3)


}
