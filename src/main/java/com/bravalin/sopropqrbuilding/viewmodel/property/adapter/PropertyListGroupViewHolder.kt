/*
 * Binds a group row in the expandable property list: it shows the building name and address and
 * loads the banner image. The banner is center cropped with only its top corners rounded. If
 * loading fails, a placeholder with all corners rounded is shown instead. The expand icon is
 * switched between minus and plus from the library's expand state.
 */
package com.bravalin.sopropqrbuilding.viewmodel.property.adapter

import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.galtetia.bravalin.core.model.config.MyApp
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.PropertyListItemGroupBinding
import com.bravalin.sopropqrbuilding.viewmodel.property.model.PropertyGroupData
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class PropertyListGroupViewHolder(private val viewBinding: PropertyListItemGroupBinding
 ) : AbstractExpandableItemViewHolder(viewBinding.root) {

    fun onBind(myApp: MyApp, groupData: PropertyGroupData?, groupPosition: Int) {
        Log.i("PropertyListGroupVB", "onBind(), groupPosition: $groupPosition")
        // Clickable is set on every bind because the adapter allows expand or collapse only while
        // the item view is clickable.
        itemView.isClickable = true
        val translatedData = groupData?.dataObject
        viewBinding.txtBuildingName.text = translatedData?.building ?: ""
        viewBinding.txtUnitName.text = translatedData?.address ?: ""

        // The same radius is used for the banner and the placeholder, so the two differ only in
        // which corners are rounded.
        val cornerRadius = myApp.resources.getDimensionPixelSize(R.dimen.mobile_pass_dialog_property_background_corner_radius)

        val requestBuilder = Glide
            .with(myApp)
            .load(groupData?.dataObject?.bannerURL)
            .centerCrop()
            .transform(
                MultiTransformation(CenterCrop(), RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP))
            )

        val errorBuilder = Glide
            .with(myApp)
            .load(R.drawable.bg_placeholder_no_padding)
            .transform(
                MultiTransformation(CenterCrop(), RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL))
            )

        // The error request is attached before the load is started, so a failed banner falls back
        // to the placeholder in the same image view.
        requestBuilder.error(errorBuilder).into(viewBinding.imgBackground)

        // The icon is changed only when the library marks the expand state as updated; otherwise
        // the row keeps the icon it already has.
        if (expandState.isUpdated) {
            if (expandState.isExpanded) {
                viewBinding.imgExpanded.setImageResource(R.drawable.btn_value_minus)
            } else {
                viewBinding.imgExpanded.setImageResource(R.drawable.btn_value_add)
            }
        }
    }
}
