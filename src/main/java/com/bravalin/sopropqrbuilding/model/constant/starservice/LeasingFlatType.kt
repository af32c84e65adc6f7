/*
 * Leasing property kinds with integer type IDs: Housing is 1 and Parking is 2.
 */
package com.bravalin.sopropqrbuilding.model.constant.starservice

enum class LeasingFlatType(val typeID: Int) {

    Housing(1),
    Parking(2)

}
