/*
 * Shows image attachments as a row of Glide-loaded thumbnails and opens ImageViewerAct on tap.
 * onBindViewHolder stores each row's position as the root view's tag, and the click listener
 * installed once in the holder's init reads that tag back to pick the starting image. Because
 * MyViewHolder is an inner class, the listener sends whatever list setDataList last installed,
 * together with that index, to the viewer.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.notice

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.imageviewer.ImageViewerAct
import com.bravalin.soprop.datamodel.base.PreviewAbleImage
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemNoticeAttachmentBinding

/**
 * The list is passed whole as an intent extra; as an ArrayList it goes through the Serializable
 * overload of putExtra, so its elements must serialize as well.
 */
class NoticeAttachmentAdapter(private val act: BaseActivity<*>, private var dataList: ArrayList<out PreviewAbleImage> ) : RecyclerView.Adapter<NoticeAttachmentAdapter.MyViewHolder>() {
    private val layoutInflater : LayoutInflater = LayoutInflater.from(act)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeAttachmentAdapter.MyViewHolder {
        val binding = ItemNoticeAttachmentBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(act, binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.onBindViewHolder(dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setDataList(dataList: ArrayList<out PreviewAbleImage>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }


    /**
     * The context is the activity handed to the adapter and is used both for Glide and for
     * starting the viewer.
     */
    inner class MyViewHolder(private val context: Context, private val viewBinding: ItemNoticeAttachmentBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        init {
            // attach a click listener to the root layout
            viewBinding.root.setOnClickListener(object : GentleOnClickListener(){
                override fun onSingleClick(v: View) {
                    // The tag is written in onBindViewHolder, so it always holds the position of
                    // the last bind for this recycled view.
                    val position: Int = v.tag as Int
                    val intent = Intent(context, ImageViewerAct::class.java)
                    // These extra key strings must match exactly what ImageViewerAct reads.
                    intent.putExtra("IMAGE_LIST", dataList)
                    intent.putExtra("START_POSTITION", position)
                    context.startActivity(intent)
                }
            })

        }


        fun onBindViewHolder(data: PreviewAbleImage, index: Int) {
            //root layout
            viewBinding.root.tag = index

            // Loads the image center-cropped, shows a thumbnail at one tenth of full size while
            // loading, and falls back to the placeholder drawable on error; into() replaces any
            // earlier request for this recycled view.
            val builder = Glide.with(context)
                .load(data.imageURL)
            builder.centerCrop()
            builder.thumbnail(0.1f)
            builder.error(R.drawable.bg_placeholder_qr_theme)
            builder.into(viewBinding.imgDesc)

        }

    }

}
