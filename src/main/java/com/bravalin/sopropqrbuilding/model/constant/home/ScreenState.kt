/*
 * Three screen states with integer IDs 0 to 2: None and two drawer states.
 */
package com.bravalin.sopropqrbuilding.model.constant.home

enum class ScreenState(val stateID: Int) {


    None(0),
    DrawerLeftOpen(1),
    DrawerRightOpen(2)
}
