/*
 * Shows the user's properties as an expandable list, with one group row per group item and one
 * tappable child row per unit, all read from the data provider. The list library calls the count,
 * id, create and bind methods, and each one delegates to the provider by group and child position.
 * Child rows get the current owned property, the row's position and the shared paddings, so they
 * can mark the selected unit and shape their background. A tap on a child reads the position pair
 * stored in the row's tag, switches the app-wide property if it differs, and then always reports
 * completion to the listener.
 */
package com.bravalin.sopropqrbuilding.viewmodel.property.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.PropertyListItemChildBinding
import com.bravalin.sopropqrbuilding.databinding.PropertyListItemGroupBinding
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.qr.QRNextManager
import com.bravalin.sopropqrbuilding.viewmodel.property.model.ExpandablePropertyDataProvider
import com.bravalin.sopropqrbuilding.viewmodel.property.model.PropertyChildData
import com.bravalin.sopropqrbuilding.viewmodel.property.model.PropertyGroupData

class ExpandablePropertyAdapter(
    private val act: BaseActivity<*>,
    private val dataProvider: ExpandablePropertyDataProvider,
    private val qrNextManager: QRNextManager,
    private val onPropertyChangeListener: SimpleActionListener
) : AbstractExpandableItemAdapter<PropertyListGroupViewHolder, PropertyListChildViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(act)
    /**
     * These paddings are read once, in pixels, and passed to every child bind, so a child row
     * never looks up resources itself.
     */
    private val paddingHorizontal: Int = act.resources.getDimensionPixelSize(R.dimen.property_act_data_list_child_padding_horizontal)
    private val paddingTop: Int = act.resources.getDimensionPixelSize(R.dimen.property_act_data_list_child_padding_top)
    private val paddingBottom: Int = act.resources.getDimensionPixelSize(R.dimen.property_act_data_list_child_padding_bottom)

    companion object {
        private const val TAG = "ExpandablePropertyAdap"
    }

    /**
     * Inner so that it can reach the data provider, the activity and the listener; a new instance
     * is attached to each child view holder when it is created.
     */
    inner class onPropertyClickListener : GentleOnClickListener() {
        override fun onSingleClick(v: View) {
            // The tag is the (group, child) pair that the child view holder writes on every bind,
            // so a click always resolves to the row's most recent position.
            val groupChild = v.tag as Pair<Int, Int>
            val itemData = dataProvider.getChildItem(groupChild.first, groupChild.second) as PropertyChildData
            Log.i(TAG, "onSingleClick(), buildingID: ${itemData.dataObject.buildingId}, UnitId: ${itemData.dataObject.unitId}, name:${itemData.dataObject.flatNameEng}")
            val flatId = itemData.dataObject.unitId
            val currentOwnedProperty = act.myApp.propertyManager.currentOwnedProperty
            val currentFlatId = currentOwnedProperty?.unitId

            // A tap on the unit that is already current skips the change and its observer
            // notification, but still reaches onFinished below.
            if (flatId != currentFlatId){
                // Change currentOwnedProperty in global MyApp.
                act.myApp.propertyManager.changePropertyWithNotifyObservers(itemData.dataObject)
            }
            onPropertyChangeListener.onFinished()
        }
    }

    init {
        Log.i(TAG, "ExpandablePropertyAdapter(), dataProvider.dataSize: ${dataProvider.getGroupCount()}")
        // Ids come from getGroupId and getChildId; a missing item falls back to id 0.
        setHasStableIds(true)
    }

    override fun getGroupCount(): Int {
        Log.i(TAG, "getGroupCount(), ${dataProvider.getGroupCount()}")
        return dataProvider.getGroupCount()
    }

    override fun getChildCount(groupPosition: Int): Int {
        Log.i(TAG, "getChildCount(), ${dataProvider.getChildCount(groupPosition)}")
        return dataProvider.getChildCount(groupPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        return dataProvider.getGroupItem(groupPosition)?.groupId ?: 0
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return dataProvider.getChildItem(groupPosition, childPosition)?.childId ?: 0
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): PropertyListGroupViewHolder {
        return PropertyListGroupViewHolder(PropertyListItemGroupBinding.inflate(inflater, parent, false))
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): PropertyListChildViewHolder {
        val viewBinding = PropertyListItemChildBinding.inflate(inflater, parent, false)
        // Child rows are the only ones given a click listener here; group rows expand and collapse
        // through the library.
        viewBinding.root.setOnClickListener(onPropertyClickListener())
        return PropertyListChildViewHolder(qrNextManager, viewBinding)
    }

    override fun onBindGroupViewHolder(holder: PropertyListGroupViewHolder, groupPosition: Int, viewType: Int) {
        holder.onBind(act.myApp, dataProvider.getGroupItem(groupPosition), groupPosition)
    }

    override fun onBindChildViewHolder(holder: PropertyListChildViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        // The current property is read at bind time, so the tick on a row only moves when that row
        // is bound again.
        holder.onBind(act.myApp.propertyManager.currentOwnedProperty, dataProvider.getChildItem(groupPosition, childPosition),
            groupPosition, childPosition, dataProvider.getChildCount(groupPosition),paddingHorizontal, paddingTop, paddingBottom)
    }

    override fun onCheckCanExpandOrCollapseGroup(holder: PropertyListGroupViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {
        val view = holder.itemView
        // Expansion is allowed only when the group view is both enabled and clickable; the group
        // holder sets clickable to true on each bind.
        if (view.isEnabled && view.isClickable) {
            return true
        }
        return false
    }

    fun refreshDataFromDataBase(){
        // The provider reloads first and the list is invalidated after, so every row rebinds
        // against the new data; the reverse order would rebind stale items.
        dataProvider.refreshDataFromDataBase()
        notifyDataSetChanged()
    }
}
