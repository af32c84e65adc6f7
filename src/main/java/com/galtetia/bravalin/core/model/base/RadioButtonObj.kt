/*
 * Radio option with a fixed id and label, a mutable checked state, and three predefined id
 * constants.
 */
package com.galtetia.bravalin.core.model.base

class RadioButtonObj (val id:Int, val desc:String, var isChecked:Boolean){
    companion object {
        const val ID_RESERVE = 1
        const val ID_PRICE_LIST = 2
        const val ID_RECORD = 3
    }
}
