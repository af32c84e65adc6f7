/*
 * Binds one unit row in the expandable property list and styles it by its place within its group.
 * The first, last and middle rows each get their own background and vertical padding, so the
 * group's children read as a single card. The row records its (group, child) position in the root
 * view's tag for the adapter's click handler. It shows the unit name, a tick and highlight when
 * the unit matches the current property, and a QR marker based on the QR manager's status for that
 * unit id.
 */
package com.bravalin.sopropqrbuilding.viewmodel.property.adapter

import android.graphics.Color
import android.util.Log
import android.view.View
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.galtetia.bravalin.core.model.mobilepass.qr.QRStatusEnum
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.PropertyListItemChildBinding
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.qr.QRNextManager
import com.bravalin.sopropqrbuilding.viewmodel.property.model.PropertyChildData

class PropertyListChildViewHolder(private val qrNextManager: QRNextManager,
                                  private val viewBinding: PropertyListItemChildBinding
) : AbstractExpandableItemViewHolder(viewBinding.root) {

    fun onBind(currentProperty: OwnedProperty?,
               childData: PropertyChildData?,
               groupPosition: Int,
               childPosition: Int,
               childCount: Int,
               paddingHorizontal: Int,
               paddingTop: Int,
               paddingBottom: Int) {
        Log.i("PropertyListChildVH", "onBind(), groupPosition: $groupPosition, childPosition: $childPosition")
        // This is rewritten on each bind because recycled holders move to new positions.
        this.viewBinding.root.tag = Pair(groupPosition, childPosition)

        when {
            // A lone child carries both top and bottom padding and uses the bottom background,
            // which closes the card.
            childCount == 1 -> {
                viewBinding.llBackground.setBackgroundResource(R.drawable.bg_property_child_bottom)
                viewBinding.llBackground.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
            }
            // For example, with childCount 3, position 0 gets the top background and top padding,
            // position 2 gets the bottom background and bottom padding, and position 1 gets plain
            // white with no vertical padding. A count of zero or less matches no branch and leaves
            // the background unchanged.
            childCount > 1 -> {
                if (childPosition == 0) {
                    viewBinding.llBackground.setBackgroundResource(R.drawable.bg_property_child_top)
                    viewBinding.llBackground.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, 0)
                } else if (childPosition == childCount -1) {
                    viewBinding.llBackground.setBackgroundResource(R.drawable.bg_property_child_bottom)
                    viewBinding.llBackground.setPadding(paddingHorizontal, 0, paddingHorizontal, paddingBottom)
                } else {
                    viewBinding.llBackground.setBackgroundColor(Color.WHITE)
                    viewBinding.llBackground.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                }
            }
        }
        val translatedData = childData?.dataObject
        translatedData?.let { Translator.translate(it) }

        viewBinding.txtDesc.text = translatedData?.flatName ?: ""
        Log.i("PropertyListChildVB", "onBind(), data?.flatName: ${translatedData?.flatName}, data?.flatName: ${translatedData?.flatNameChi}")

        // If both unit ids are null, the comparison also holds and the tick is shown.
        if (translatedData?.unitId == currentProperty?.unitId) {
            viewBinding.imgTick.visibility = View.VISIBLE
            viewBinding.imgBackground.visibility = View.VISIBLE
        } else {
            viewBinding.imgTick.visibility = View.INVISIBLE
            viewBinding.imgBackground.visibility = View.INVISIBLE
        }

        val qrStatusEnum = qrNextManager.checkQRStatus(translatedData?.unitId.toString())
        // The marker is shown for both Ready and Pending and hidden for every other status;
        // INVISIBLE keeps its space in the layout.
        if (qrStatusEnum == QRStatusEnum.Ready || qrStatusEnum == QRStatusEnum.Pending) {
            viewBinding.btnHasQRCode.visibility = View.VISIBLE
        } else {
            viewBinding.btnHasQRCode.visibility = View.INVISIBLE
        }
    }
}
