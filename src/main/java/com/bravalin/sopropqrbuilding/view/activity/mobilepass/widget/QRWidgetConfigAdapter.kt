/*
 * Shows owned properties as clickable rows and reports the tapped one through
 * OnBuildingSelectListener. Each row's position is stored as the root view's tag at bind time, and
 * the one click listener attached when the holder is created reads it back to pick the item from
 * dataList.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.databinding.ItemQrWidgetBinding

class QRWidgetConfigAdapter(
    private val act: BaseActivity<*>,
    val listener: OnBuildingSelectListener,
    val dataList: List<OwnedProperty>,
) : RecyclerView.Adapter<QRWidgetConfigAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = act.layoutInflater

    init {
        // Each item goes through Translator.translate once, here at construction, before any row
        // is bound.
        dataList.forEach { Translator.translate(it) }
    }

    inner class ViewHolder(val viewBinding: ItemQrWidgetBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        init {
            // The listener is attached once per holder; rebinding a recycled holder only changes
            // the tag, so a click maps to the item currently bound.
            viewBinding.root.setOnClickListener(object : GentleOnClickListener() {

                override fun onSingleClick(v: View) {
                    // the row's tag holds its position in dataList
                    val position = v.tag as Int
                    listener.onBuildingSelect(dataList[position])
                }
            })
        }

        fun onBind(building: OwnedProperty, index: Int) {
            viewBinding.root.tag = index
            // A null flatName gives an empty suffix, so building "Tower A" with no flat shows
            // "Tower A " with a trailing space.
            viewBinding.txtBuildingName.text = "${building.building} ${building.flatName ?: ""}"
        }
    }

    interface OnBuildingSelectListener {
        fun onBuildingSelect(building: OwnedProperty)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQrWidgetBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(dataList[position], position)
    }
}
