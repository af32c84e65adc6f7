/*
 * Shows a list of BaseSpinnerModel names as clickable rows and reports the tapped model to an
 * optional listener. Every row shares one click listener, which finds its model through the row's
 * tag, an index written during binding.
 */
package com.galtetia.bravalin.core.view.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtetia.bravalin.core.databinding.ItemClickStringOptionBinding
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.base.BaseSpinnerModel

class BaseSpinnerAdapter(act: BaseActivity<*>,
                                  val           dataList         : ArrayList<out BaseSpinnerModel>,
                                  private val   onClickListener  : SimpleActionListener?)
            : RecyclerView.Adapter<BaseSpinnerAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = act.layoutInflater

    /**
     * Casts the tag to Int and indexes dataList, so it relies on onBind having stored the row's
     * adapter position there.
     */
    private val onClick = View.OnClickListener { v ->
        val index = v.tag as Int
        val data = dataList[index]
        // With a null listener the click is received but nothing is reported.
        onClickListener?.onFinished(data)
    }

    inner class ViewHolder(val view: ItemClickStringOptionBinding) : RecyclerView.ViewHolder(view.root) {
        fun onBind(data: BaseSpinnerModel) {
            Log.i(this::class.java.simpleName, "onBind(), position:${adapterPosition}")
            // This is set again on each bind because recycled views move to new positions and
            // would otherwise carry an old index.
            view.root.tag = adapterPosition
            view.root.setOnClickListener(onClick)

            val txtDesc: TextView = view.txtDesc
            txtDesc.text = data.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemClickStringOptionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    interface SimpleActionListener {
        fun onFinished(data: BaseSpinnerModel)
    }
}
