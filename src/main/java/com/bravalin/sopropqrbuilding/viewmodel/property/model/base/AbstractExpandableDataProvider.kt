/*
 * Defines the read side of an expandable list: group and child counts, and positional lookups that
 * return wrapped rows or null. Group and child wrappers share a dataObject holder and add their
 * own id.
 */
package com.bravalin.sopropqrbuilding.viewmodel.property.model.base

abstract class AbstractExpandableDataProvider {

    abstract fun getGroupCount(): Int

    abstract fun getChildCount(groupPosition: Int): Int

    abstract fun getGroupItem(groupPosition: Int): GroupData<*>?

    abstract fun getChildItem(groupPosition: Int, childPosition: Int): ChildData<*>?


    abstract class BaseData<D>{
        abstract val dataObject: D
    }
    abstract class GroupData<D> : BaseData<D>() {
        abstract val groupId: Long
        abstract var isSectionHeader: Boolean
    }

    abstract class ChildData<D> : BaseData<D>() {
        abstract val childId: Long
    }



}
