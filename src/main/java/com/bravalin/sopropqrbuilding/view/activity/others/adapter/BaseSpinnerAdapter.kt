/*
 * Shows a list of BaseSpinnerModel entries as single-line text rows and reports the tapped entry
 * to an optional listener. A single click listener is attached to each row when its holder is
 * created. Binding writes the row's position into the view tag, and at click time the listener
 * reads that tag back to look the entry up in dataList.
 */
package com.bravalin.sopropqrbuilding.view.activity.others.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtetia.bravalin.core.databinding.ItemClickStringOptionBinding
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.base.BaseSpinnerModel

class BaseSpinnerAdapter(
    private val act: BaseActivity<*>,
    val dataList: ArrayList<out BaseSpinnerModel>,
    private val onClickListener: SimpleActionListener?
) : RecyclerView.Adapter<BaseSpinnerAdapter.ViewHolder>() {

    interface SimpleActionListener {
        fun onFinished(data: BaseSpinnerModel?)
    }

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(act)

    // The clicked item's position is stored in the view's tag
    private val onClick = View.OnClickListener {
        val position = it.tag as Int
        val item = dataList[position]
        onClickListener?.onFinished(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
                ItemClickStringOptionBinding.inflate(mLayoutInflater, parent, false)

        // The listener is set once per holder rather than per bind, because it resolves the item
        // from the tag at click time.
        binding.root.setOnClickListener(onClick)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This must be rewritten on every bind, because recycled holders move to new positions and
        // the click handler trusts this value.
        holder.itemView.tag = position

        val item: BaseSpinnerModel = dataList[position]

        holder.onBind(item)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(val view: ItemClickStringOptionBinding) :
            RecyclerView.ViewHolder(view.root) {
        fun onBind(data: BaseSpinnerModel) {
            view.txtDesc.text = data.name
        }
    }
}
