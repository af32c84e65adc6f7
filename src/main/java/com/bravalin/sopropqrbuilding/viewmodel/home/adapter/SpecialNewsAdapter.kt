/*
 * Shows special news banners in a RecyclerView, loading each image with Glide and routing to the
 * news item when a banner is tapped. setDataList replaces the adapter's own copy of the list and
 * redraws every row. Each holder writes its current index into the root view's tag when it is
 * bound. The click listener, set once in init, reads that index back, translates the item, logs a
 * click event with its id and passes it to SpecialNewsRouter.
 */
package com.bravalin.sopropqrbuilding.viewmodel.home.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.galtetia.bravalin.core.model.config.MyApp
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNews
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemSpecialNewsBannerBinding
import com.bravalin.sopropqrbuilding.viewmodel.home.SpecialNewsRouter

class SpecialNewsAdapter(private val act: BaseActivity<*>) : RecyclerView.Adapter<SpecialNewsAdapter.MyViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(act)
    /**
     * This is the adapter's own copy, so changes to the caller's list appear only after
     * setDataList is called again.
     */
    private val dataList = ArrayList<SpecialNews>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewBinding = ItemSpecialNewsBannerBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(act.myApp, viewBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList[position]
        holder.onBindViewHolder(data, position)
    }

    override fun getItemCount() = dataList.size

    fun setDataList(dataList: List<SpecialNews>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        // This rebinds every row, because the whole list may have changed.
        notifyDataSetChanged()
    }

    inner class MyViewHolder(private val context: MyApp, private val viewBinding: ItemSpecialNewsBannerBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        init {
            // MyViewHolder is an inner class, so this listener looks up dataList as it is when the
            // click happens, not as it was when the holder was created.
            viewBinding.root.setOnClickListener(object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    val index = v.tag as Int
                    val data = dataList[index]
                    Translator.translate(data)
                    act.logEvent("specialnews", "banner_clicked", data.specialNewsId.toString())
                    SpecialNewsRouter.route(act, data, false)

                }
            })

        }

        fun onBindViewHolder(data: SpecialNews, index: Int) {
            // The tag is rewritten on each bind because a recycled holder can move to another
            // position.
            viewBinding.root.tag = index

            val requestBuilder: RequestBuilder<Drawable> = Glide.with(context.applicationContext).load(data.bannerURL)
            // RGB_565 uses two bytes per pixel instead of four and has no alpha, which suits
            // opaque banners.
            val builder = requestBuilder.centerCrop().format(DecodeFormat.PREFER_RGB_565);

            val bgRequestBuilder = Glide.with(act.myApp).load(R.drawable.bg_placeholder_qr_theme)
            val bgBuilder = bgRequestBuilder.centerCrop();

            // A 20%-size thumbnail is shown first; if the URL fails to load, the themed
            // placeholder drawable is loaded instead.
            builder.error(bgBuilder).thumbnail(0.2f).into(viewBinding.imgBanner)

        }

    }

}
