/*
 * Binds a list of LanguageObj to RecyclerView rows and shows each item's desc. Each row's position
 * is stored as its view tag when it is bound. One shared listener reads that tag, stores the
 * item's code through the app's LanguageManager, applies it to act and then passes the click on to
 * the caller's listener. The cast to MyApp requires the application context to be that class.
 */
package com.bravalin.sopropqrbuilding.view.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtetia.bravalin.core.model.config.MyApp
import com.galtetia.bravalin.core.model.config.language.LanguageManager
import com.galtetia.bravalin.core.model.datamodel.LanguageObj
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.bravalin.sopropqrbuilding.databinding.ItemBeforeloginLanguageBinding

import java.util.ArrayList

class LanguageObjAdapter(
    val act: Activity,
    private val dataList: ArrayList<LanguageObj>,
    private val onClick: GentleOnClickListener
) : RecyclerView.Adapter<LanguageObjAdapter.ViewHolder>() {

    private val mLayoutInflater: LayoutInflater

    /**
     * The inflater is created once from act and reused for every row.
     */
    init {
        mLayoutInflater = LayoutInflater.from(act)
    }

    /**
     * This single instance serves every row, so it finds the clicked row from the tag instead of
     * keeping its own state.
     */
    private val onClickListener: GentleOnClickListener = object : GentleOnClickListener() {
        override fun onSingleClick(v: View) {
            // The tag holds the position from the latest bind; for example, a holder bound at
            // position 2 gives dataList[2].
            val position = v.getTag() as Int
            val item: LanguageObj = getItem(position)
            val app = act.applicationContext as MyApp
            val languageManager: LanguageManager = app.getLanguageManager()
            languageManager.setLang(item.code)
            languageManager.setLanguageToAllContext(act)
            // The caller's listener runs last, after the language has been applied.
            onClick.onClick(v)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemBeforeloginLanguageBinding.inflate(mLayoutInflater, parent, false)
        // The listener is attached only once, when the holder is created; reused holders get a
        // fresh tag in onBindViewHolder.
        viewBinding.root.setOnClickListener(onClickListener)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // the position is read back from the tag by onClickListener
        holder.itemView.setTag(position)

        holder.onBindViewHolder(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * A position outside 0 until dataList.size throws, as ArrayList access does.
     */
    fun getItem(position: Int): LanguageObj {
        return dataList[position]
    }

    class ViewHolder(val viewBinding: ItemBeforeloginLanguageBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun onBindViewHolder(data: LanguageObj) {
            viewBinding.txtDesc.text = data.desc
        }

    }
}
