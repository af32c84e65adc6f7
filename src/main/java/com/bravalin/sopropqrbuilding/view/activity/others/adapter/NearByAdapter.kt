/*
 * A RecyclerView adapter that passes each NearByInfo to Translator when a list arrives, binds its
 * logo and text fields, and keeps the expanded state on the data items themselves. One shared
 * click listener on each row root reads the row position from the view tag, flips that item's
 * isExpanded and rebinds just that row. The detail labels open a dial confirmation, an email
 * composer or the in-app browser with the item's values.
 */
package com.bravalin.sopropqrbuilding.view.activity.others.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.database.model.others.NearByInfo
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemNearbyInfoBinding
import com.bravalin.sopropqrbuilding.view.activity.browser.InAppBrowserAct
import com.bravalin.sopropqrbuilding.viewmodel.others.SocialMediaContactMan

/**
 * Rows of nearby places. A row shows its name and logo; tapping it opens or closes the details,
 * following the item's isExpanded. Phone, email and website in the details can be tapped.
 */
class NearByAdapter(private val act: BaseActivity<*>, private var dataList: List<NearByInfo>) : RecyclerView.Adapter<NearByAdapter.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(act)

    /**
     * Each item is handed to Translator once, when the list is received, rather than on every
     * bind.
     */
    init {
        dataList.forEach {
            Translator.translate(it)
        }
    }

    // The position comes from the tag set in onBindViewHolder.
    private val onClick = object : GentleOnClickListener() {
        override fun onSingleClick(v: View) {
            // The tag is the Int written on bind. Because it is rewritten on every bind, a reused
            // view reports the position it currently shows.
            val position = v.tag as Int
            val data = dataList[position]
            // The state lives on the item, so it survives view recycling. For example, tapping a
            // collapsed row marks it expanded, and only that position is rebound.
            data.isExpanded = !data.isExpanded
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNearbyInfoBinding.inflate(layoutInflater, parent, false)
        // This is set once per view holder, and the same listener object serves every row.
        binding.llRoot.setOnClickListener(onClick)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewBinding.llRoot.tag = position
        holder.onBind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * New items are translated before the swap, and every row is then rebound.
     */
    fun setDataList(dataList: List<NearByInfo>) {
        dataList.forEach {
            Translator.translate(it)
        }
        this.dataList = dataList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val viewBinding: ItemNearbyInfoBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun onBind(data: NearByInfo) {
            // Loading with the application context ties the Glide request to the app rather than
            // the activity.
            Glide.with(act.applicationContext)
                .load(data.iconUrl)
                .into(viewBinding.imgCompanyLogo)

            viewBinding.lblCompanyName.text = data.Name ?: ""
            setText(viewBinding.lblAddress, data.Address)
            setText(viewBinding.lblOpeningHour, data.OpeningHours)
            setText(viewBinding.lblPhoneNumber, data.contactNo)
            setText(viewBinding.lblEmailAddress, data.email)
            setText(viewBinding.lblWebSite, data.website)

            // Collapsed rows hide the details; the arrow turns over when they are shown.
            viewBinding.llMainContent.visibility = if (data.isExpanded) View.VISIBLE else View.GONE
            viewBinding.imgArrow.rotation = if (data.isExpanded) 180f else 0f

            // The listeners are set again on every bind so that they capture the item this row
            // shows now.
            viewBinding.lblPhoneNumber.setOnClickListener(object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    SimpleConfirmDialog.show(act, R.string.contactus_dial, object : GentleOnClickListener() {
                        override fun onSingleClick(v: View) {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call.
                            act.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", data.contactNo, null)))
                        }
                    }, true)
                }
            })
            viewBinding.lblEmailAddress.setOnClickListener(object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    // A missing email is passed on as an empty string.
                    SocialMediaContactMan(act).openEmail(data.email ?: "")
                }
            })
            viewBinding.lblWebSite.setOnClickListener(object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    val intent = Intent(act, InAppBrowserAct::class.java)
                    intent.putExtra(InAppBrowserAct.EXTRA_URL, data.website)
                    act.startActivity(intent)
                    act.enterFromRightAnimation()
                }
            })
        }

        // A field with no value hides its line.
        private fun setText(textView: TextView, text: String?) {
            // Null is written as empty text before the view is hidden, so a reused view keeps no
            // old value.
            textView.text = text ?: ""
            textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
