/*
 * Login channels with Short type IDs: SMS is 1, Email is 2, and InValid is 6464.
 */
package com.bravalin.sopropqrbuilding.model.constant.beforelogin

enum class LoginMethod(val typeId: Short) {


    SMS(1),
    Email(2),
    InValid(6464)
}
