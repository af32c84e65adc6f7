/*
 * Shows inbox attachment images in a RecyclerView, one cell per attachment. Each cell's root view
 * stores its adapter position in its tag and shares the single click listener passed in, so that
 * listener can find the item through getItem. Images load with Glide in the RGB_565 format,
 * center-cropped, with a tenth-size thumbnail shown first and a placeholder drawable shown on
 * error.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.galtetia.bravalin.core.model.config.MyApp
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxAttachmentObj
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemNoticeAttachmentBinding

class InboxImageAdapter(
    private val act : Activity,
    var data: List<InBoxAttachmentObj>,
    private var mOnItemClickListener: GentleOnClickListener
) : RecyclerView.Adapter<InboxImageAdapter.ViewHolder>() {

    companion object {
        private const val TAG = "InboxImageAdapter"
    }
    private val mLayoutInflater: LayoutInflater
    private val myApp : MyApp
    init {
        this.mLayoutInflater = LayoutInflater.from(act)
        // The cast throws ClassCastException unless the activity's application is a MyApp.
        this.myApp = act.application as MyApp
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemNoticeAttachmentBinding.inflate(mLayoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(val viewBinding: ItemNoticeAttachmentBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        init {
            // The listener is set once when the holder is created, and the tag written in onBind
            // tells it which row was tapped.
            viewBinding.root.setOnClickListener(mOnItemClickListener)
        }

        fun onBind(data: InBoxAttachmentObj, position: Int) {
            Log.i(TAG, "noticeImage.Image: ${data.imageURL}")
            viewBinding.root.tag = position


            // The tag is already updated at this point, but no image request starts once the
            // activity is finishing.
            if (act.isFinishing) {
                return
            }
            Log.i(TAG, "Start loading...")
            Glide.with(myApp)
                .load(data.imageURL)
                .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565).centerCrop())
                .thumbnail(0.1f)
                .error(Glide.with(act.applicationContext).load(R.drawable.bg_placeholder_qr_theme).centerCrop())
                .into(viewBinding.imgDesc)
        }
    }

    /**
     * Indexes the list directly, so a position outside data throws IndexOutOfBoundsException
     * instead of returning null.
     */
    fun getItem(position: Int): InBoxAttachmentObj? {
        return data[position]
    }
}
