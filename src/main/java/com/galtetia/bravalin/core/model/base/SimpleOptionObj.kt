/*
 * Abstract option whose subclasses supply getDesc, which is declared with no return value.
 */
package com.galtetia.bravalin.core.model.base

abstract class SimpleOptionObj (){
   abstract fun getDesc();
}
