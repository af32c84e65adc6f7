/*
 * Builds a visitor entry form by hand inside a LinearLayout, with one inflated row per VisitorTemp
 * and no RecyclerView. Three lists stay aligned by index: dataList holds the models, viewList the
 * row holders and lstData the row views, and every add, remove and clear changes all three
 * together. Each row's buttons carry their current index as a view tag, which the click handlers
 * read to pick the visitor to remove or retitle. Names stay in the row text fields until
 * getVisitorToJsonArray copies them into the models.
 */
package com.bravalin.sopropqrbuilding.viewmodel.visitorgo

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.gson.JsonArray
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.adapter.BaseSpinnerAdapter
import com.galtetia.bravalin.core.view.dialog.BaseSpinnerDialog
import com.bravalin.soprop.datamodel.base.BaseSpinnerModel
import com.bravalin.sopropqrbuilding.databinding.ItemVisitorgoVisitorRegBinding
import com.bravalin.sopropqrbuilding.model.constant.others.PersonTitleTypeObj
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.VisitorTemp

class VisitorTempAdapter(val act: BaseActivity<*>, private val lstData: LinearLayout) {
    val dataList: ArrayList<VisitorTemp> = ArrayList()
    val viewList: ArrayList<ViewHolder> = ArrayList()

    fun getCount(): Int {
        return dataList.size
    }

    fun getItem(index: Int): VisitorTemp {
        return dataList[index]
    }

    private fun getView(position: Int, data: VisitorTemp, parent: ViewGroup): ViewHolder {
        // attachToParent is false because addVisitor attaches the root itself after storing the
        // holder.
        val binding = ItemVisitorgoVisitorRegBinding.inflate(act.layoutInflater, parent, false)
        val holder = ViewHolder(binding)
        holder.onBind(position)
        return holder
    }

    fun addVisitor(data: VisitorTemp) {
        dataList.add(data)
        // The new row is bound with the last index, so the first visitor added gets 0 and shows no
        // remove button.
        val view = getView(dataList.size - 1, data, lstData)
        viewList.add(view)
        lstData.addView(view.viewBinding.root)
    }

    // Copies the typed names into the visitors and skips any that fail to serialize
    fun getVisitorToJsonArray(): JsonArray {
        val array = JsonArray()
        dataList.forEachIndexed { index, data ->
            data.name = viewList[index].viewBinding.txtFeedbackName.text.toString()
            val jsonObject = try {
                data.toJSONObject()
            } catch (e: Exception) {
                null
            }
            if (jsonObject != null) {
                array.add(jsonObject)
            }
        }
        return array
    }

    internal fun removeVisitor(removeItemPosition: Int) {
        dataList.removeAt(removeItemPosition)
        viewList.removeAt(removeItemPosition)
        // removeViewAt works only while lstData's child order matches dataList's order.
        lstData.removeViewAt(removeItemPosition)
        // Later rows shift down, so every holder is rebound to refresh its tags. With three
        // visitors, removing index 1 leaves the old index 2 row tagged 1, so its next tap removes
        // itself.
        viewList.forEachIndexed { index, viewHolder ->
            viewHolder.onBind(index)
        }
    }

    fun clearData() {
        dataList.clear()
        viewList.clear()
        lstData.removeAllViews()
    }

    fun isHasNameInput(): Boolean {
        // all returns true for an empty list, so with no rows this reports that every name is
        // filled in.
        return viewList.all {
            it.viewBinding.txtFeedbackName.text.toString().isNotEmpty()
        }
    }

    inner class ViewHolder(val viewBinding: ItemVisitorgoVisitorRegBinding) {
        var baseOptionDialog: BaseSpinnerDialog? = null

        init {
            viewBinding.btnRemoveOwner.setOnClickListener(object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    removeVisitor(v.tag as Int)
                }
            })
            viewBinding.txtUserTitle.setOnClickListener(object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    act.hideKeyBoard(v)
                    val position = v.tag as Int
                    showUserTitleDialog(position)
                }
            })
        }

        internal fun showUserTitleDialog(position: Int) {
            // The chosen title's id is written to the model and its name is shown on the row;
            // position is captured when the dialog opens.
            baseOptionDialog =
                BaseSpinnerDialog.newInstance(
                    act,
                    BaseSpinnerAdapter(
                        act,
                        PersonTitleTypeObj.getAll(act),
                        object : BaseSpinnerAdapter.SimpleActionListener {
                            override fun onFinished(data: BaseSpinnerModel) {
                                act.hideKeyBoard(viewBinding.root)
                                baseOptionDialog?.dismiss()
                                val obj = data as PersonTitleTypeObj
                                dataList[position].title = obj.id
                                viewBinding.txtUserTitle.text = data.name
                            }
                        }),
                )
            baseOptionDialog?.show()
        }

        fun onBind(position: Int) {
            viewBinding.txtUserTitle.tag = position
            viewBinding.btnRemoveOwner.tag = position
            // The first visitor cannot be removed
            if (position == 0) {
                viewBinding.btnRemoveOwner.visibility = View.GONE
            } else {
                viewBinding.btnRemoveOwner.visibility = View.VISIBLE
            }
        }
    }
}
