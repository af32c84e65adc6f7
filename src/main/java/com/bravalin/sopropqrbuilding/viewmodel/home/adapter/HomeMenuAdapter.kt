/*
 * Shows the home menu entries in a RecyclerView and opens each entry's target activity when it is
 * tapped. onCreateViewHolder gives every row the same click listener. onBindViewHolder stores the
 * row position in the view's tag, runs Translator on the item, and sets the icon and title. On a
 * click, the listener reads the tag back to find the item. The visitor-go entry opens only when
 * the current owned property allows it, and every other entry goes straight to
 * startActivityNormally.
 */
package com.bravalin.sopropqrbuilding.viewmodel.home.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemHomeTabMenuBinding
import com.bravalin.sopropqrbuilding.view.activity.visitorgo.VisitorGoHistoryAct
import com.bravalin.sopropqrbuilding.viewmodel.home.model.HomeMenuObject

class HomeMenuAdapter(private val act: BaseActivity<*>, private var dataList: List<HomeMenuObject>) : RecyclerView.Adapter<HomeMenuAdapter.MyViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(act)

    /**
     * One listener object serves all rows, so it finds the row only through the Int tag that
     * onBindViewHolder sets before any click.
     */
    private val onClickListener = object : GentleOnClickListener() {
        override fun onSingleClick(v: View) {
            val index = v.tag as Int
            val data = getItem(index)
            // Determine which activity to navigate to
            if (data.targetClass == VisitorGoHistoryAct::class.java){
                // Visitor Go is only available when the current property allows it
                val ownedProperty: OwnedProperty? = act.myApp.propertyManager.currentOwnedProperty
                // A null current property fails this check in the same way as a false flag, so
                // both show the disabled dialog.
                if (ownedProperty?.canVisitorGo == true){
                    startActivityNormally(data)
                }else{
                    SimpleConfirmDialog.show(act, R.string.home_act_visitorgo_button_disable)
                }
            }else{
                // other menu items open their activity directly
                startActivityNormally(data)
            }
        }
    }


    private fun startActivityNormally(data: HomeMenuObject) {
        val intent = Intent(act, data.targetClass)
        // A typeID of 0 is the HomeMenuObject default and sends no extra; a typeID of 3, for
        // example, puts EXTRA_SERVICE_TYPE_ID=3 on the intent.
        if (data.typeID != 0) {
            intent.putExtra("EXTRA_SERVICE_TYPE_ID", data.typeID)
        }
        act.startActivity(intent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewBinding = ItemHomeTabMenuBinding.inflate(inflater, parent, false)
        val menuView = viewBinding.root
        // The listener is attached once, when the view is created, so recycled rows keep it and
        // only their tag changes.
        menuView.setOnClickListener(onClickListener)

        return MyViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // set position to the view
        holder.itemView.tag = position

        // then get data from the list;
        val data = dataList[position]
        // This runs on every bind, before onBind reads the item.
        Translator.translate(data)
        holder.onBind(data)
    }

    override fun getItemCount() = dataList.size

    fun getItem(position: Int) = dataList[position]

    inner class MyViewHolder(val viewBinding: ItemHomeTabMenuBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun onBind(data: HomeMenuObject) {

            // please use viewBinding for updating UI instead of findViewById()
            viewBinding.imgMenuIcon.setImageResource(data.iconRes)
            viewBinding.txtDesc.text = act.getString(data.menuTitleRes)

        }
    }

    companion object {
        private val TAG = HomeMenuAdapter::class.java.simpleName
    }
}
