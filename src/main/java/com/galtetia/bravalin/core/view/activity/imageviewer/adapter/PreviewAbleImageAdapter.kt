/*
 * Supplies one page per image URL to a RecyclerView-based pager, loading each URL with Glide as a
 * bitmap and handing it to a subsampling image view in the item layout. Each ViewHolder keeps the
 * Glide target of its latest request, so rebinding a reused holder clears the old request before
 * starting a new one. When Glide clears a target, the view's image is recycled. setData swaps the
 * URL list and redraws every item.
 */
package com.galtetia.bravalin.core.view.activity.imageviewer.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.databinding.ItemImagePreviewBinding
import com.bravalin.soprop.datamodel.base.PreviewAbleImage

class PreviewAbleImageAdapter(
    private val act: Activity
    , private var imageUrls: List<String>
): RecyclerView.Adapter<PreviewAbleImageAdapter.ViewHolder>() {
    companion object {
        private const val TAG = "PreviewAbleImageAdapter"
    }

    /**
     * Created once from the activity and reused for every inflated page.
     */
    private val mLayoutInflater = LayoutInflater.from(act)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewAbleImageAdapter.ViewHolder {
        val viewBinding = ItemImagePreviewBinding.inflate(mLayoutInflater, parent, false )
        return ViewHolder(viewBinding)
    }

    /**
     * Follows the current list, so the count changes after setData replaces it.
     */
    override fun getItemCount(): Int {
        return imageUrls.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageURL = imageUrls[position]
        val imgPreview = holder.viewBinding.imgPreview
        Log.i(TAG, "instantiateItem, noticeImage.getImageURL(): ${imageURL}")

        Log.i(TAG, "instantiateItem, index: ${position}, width:" +
                "${act.window.decorView.measuredWidth}, h:" +
                "${act.window.decorView.measuredHeight}")
        // The request is bound to the activity, so it is tied to this screen's lifecycle.
        holder.target?.let { Glide.with(act).clear(it) }
        // The clear just above cancels this holder's previous request, so a slow load for an
        // earlier position cannot later draw into this reused view.
        val builder = Glide.with(act)
            .asBitmap()
            .load(imageURL)
        builder
            .fitCenter()
            .format(DecodeFormat.PREFER_RGB_565)

            .error(R.drawable.bg_placeholder_qr_theme)
        // The target is kept on the holder so the next bind of the same holder can clear it.
        holder.target = builder.into(object: CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                Log.i(TAG, "setupBackground.SimpleTarget" +
                        "().onResourceReady(), "+
                        "isRecycled:${resource.isRecycled}, "+
                        "isMutable: ${resource.isMutable}, "+
                        "isViewVisible:${imgPreview.visibility == View.VISIBLE}"
                )
                // A bitmap that is already recycled cannot be drawn, so it is dropped.
                if (resource.isRecycled)
                    return
                    if (imgPreview.visibility== View.VISIBLE) {
                        // Wrapping it as a cached bitmap stops the view from recycling a bitmap
                        // that Glide still manages.
                        val img = ImageSource.cachedBitmap(resource)
                        imgPreview.setImage(img)
                    }
                }
                // Runs when the request is cleared, for example on the next bind of this holder;
                // recycling resets the view so it stops using that bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imgPreview.recycle()
                }


        })



    }

    /**
     * Throws for a position outside the current list.
     */
    fun getItem(position: Int): String {
        return imageUrls[position]
    }

    fun setData(noticeImages: List<PreviewAbleImage>) {
        // Null URLs become empty strings, keeping one page per image.
        this.imageUrls = noticeImages.map { it.imageURL.orEmpty() }
        // The whole list may have changed, so every visible page is rebound.
        notifyDataSetChanged()
    }



    inner class ViewHolder(val viewBinding: ItemImagePreviewBinding
    ): RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Null until the first bind of this holder.
         */
        var target: CustomTarget<Bitmap>? = null
    }

}
