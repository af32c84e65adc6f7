/*
 * Builds a two-level list of owned properties from the local database, with one group per row of
 * the building grouping query and, under it, every owned property with that row's building id.
 * refreshDataFromDataBase must run before the accessors show anything, because dataList starts
 * empty and the accessors only read the snapshot it stores. Group rows and child rows are both
 * passed through Translator before they are stored.
 */
package com.bravalin.sopropqrbuilding.viewmodel.property.model

import android.util.Log
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.OwnedPropertyDao
import com.bravalin.sopropqrbuilding.viewmodel.property.model.base.AbstractExpandableDataProvider

class ExpandablePropertyDataProvider(private val act: BaseActivity<*>) : AbstractExpandableDataProvider() {
    /**
     * Starts empty, so every count is zero until the first refresh; refreshDataFromDataBase
     * replaces the whole list rather than editing it.
     */
    var dataList: List<Pair<PropertyGroupData, List<PropertyChildData>>> = ArrayList()

    /**
     * Makes one DAO call for the groups plus one per group for its children, so three buildings
     * cost four queries.
     */
    fun refreshDataFromDataBase() {
        val ownedPropertyDao: OwnedPropertyDao = AppDatabase.getDatabase(act.myApp).ownedPropertyDao

        val ownedPropertyGroupList = ownedPropertyDao.getDataGroupByBuildingID()
        Log.i(this.javaClass.simpleName, "refreshDataFromDataBase(), ownedPropertyGroupList: " + ownedPropertyGroupList.size)

        val tempDataList: MutableList<Pair<PropertyGroupData, List<PropertyChildData>>> = ArrayList()
        for (ownedProperty in ownedPropertyGroupList) {
            Translator.translate(ownedProperty)

            val group = PropertyGroupData(ownedProperty, false, ownedProperty.propertyID)
            val childList: MutableList<PropertyChildData> = ArrayList()

            val ownedPropertyList = ownedPropertyDao.getDataByBuildingId(ownedProperty.buildingId)
            for(ownedPropertyData in ownedPropertyList){
                childList.add(PropertyChildData(ownedPropertyData, ownedProperty.propertyID))
            }
            Log.i(this.javaClass.simpleName, "refreshDataFromDataBase().middle, ownedProperty.BuildingId:" + ownedProperty.buildingId + ", childList: " + ownedPropertyList.size)
            childList.forEach(action = { child: PropertyChildData -> Translator.translate(child) })

            tempDataList.add(Pair(group, childList))
        }
        // The list is built locally and assigned at the end, so this object's accessors never read
        // a half-filled list.
        dataList = tempDataList
        Log.i(this.javaClass.simpleName, "refreshDataFromDataBase().end, ownedPropertyGroupList: " + ownedPropertyGroupList.size)
    }

    override fun getGroupCount(): Int {
        return dataList.size
    }


    override fun getChildCount(groupPosition: Int): Int {
        // Unlike the item lookups below, this has no bounds check, so an out-of-range
        // groupPosition throws instead of returning zero.
        return dataList[groupPosition].second.size
    }


    override fun getGroupItem(groupPosition: Int): PropertyGroupData? {
        // Out-of-range positions return null; with 2 groups, getGroupItem(2) gives null.
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return null
        }

        return dataList[groupPosition].first
    }


    override fun getChildItem(groupPosition: Int, childPosition: Int): PropertyChildData? {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return null
        }

        val children = dataList[groupPosition].second

        // Both indexes are checked, so a valid group with a bad child index also yields null.
        return if (childPosition < 0 || childPosition >= children.size) {
            null
        } else children[childPosition]

    }


}
