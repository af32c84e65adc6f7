/*
 * Maps the name titles Mr, Mrs and Miss to the integer codes 0 to 2.
 */
package com.bravalin.sopropqrbuilding.model.constant

enum class UserNameTitle(val value: Int) {

    Mr(0),
    Mrs(1),
    Miss(2),


}
