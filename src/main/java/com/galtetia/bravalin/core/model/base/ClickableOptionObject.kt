/*
 * Option with a mutable description whose click behavior each subclass supplies.
 */
package com.galtetia.bravalin.core.model.base

abstract class ClickableOptionObject (var desc:String){
    abstract fun onClick();
}
