/*
 * Lists owned properties as "building - flat" rows and hands the tapped OwnedProperty to an
 * optional listener. When the adapter is built, every property in dataList is passed through
 * Translator once, before any row is bound. Each bind stores the row position in the root view's
 * tag and attaches the shared click listener, which maps that tag back to an entry of dataList.
 */
package com.bravalin.sopropqrbuilding.view.activity.others.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtetia.bravalin.core.databinding.ItemClickStringOptionBinding
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.soprop.datamodel.language.Translator

class SpinnerPropertyAdapter(
    act: BaseActivity<*>,
    val dataList: List<OwnedProperty>,
    private val onClickListener: SimpleActionListener?
) : RecyclerView.Adapter<SpinnerPropertyAdapter.ViewHolder>() {

    interface SimpleActionListener {
        fun onFinished(data: OwnedProperty)
    }

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(act)

    // The clicked item's position is stored in the view's tag
    private val onClick = View.OnClickListener {
        val item = dataList[it.tag as Int]
        onClickListener?.onFinished(item)
    }

    init {
        // Translate each property

        for (c in dataList) {
            // This runs once, at construction and for every item, so binding never translates.
            // Items added to the backing list afterwards are not passed through it by this
            // adapter.
            Translator.translate(c)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemClickStringOptionBinding.inflate(mLayoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: OwnedProperty = dataList[position]
        holder.onBind(item, position)
    }

    inner class ViewHolder(val viewBinding: ItemClickStringOptionBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {

        fun onBind(data: OwnedProperty, position: Int) {
            viewBinding.root.tag = position
            // The listener is reattached on every bind. That is harmless, because it is the same
            // instance and reads the freshly set tag.
            viewBinding.root.setOnClickListener(onClick)

            // For example, building "A" with flat "12" displays as "A - 12".
            val displayUnitFlat = "${data.building} - ${data.flatName}"

            viewBinding.txtDesc.text = displayUnitFlat
        }
    }
}
