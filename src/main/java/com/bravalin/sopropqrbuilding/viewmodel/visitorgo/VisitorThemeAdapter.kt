/*
 * Shows visitor QR themes in a RecyclerView as a single-choice list, loading each theme image with
 * Glide and titling it in the app's language. The selection is one index, mSelectedPos, shared by
 * all holders. A tap stores the tapped row's tag there and redraws the whole list, so only the
 * matching row gets the active style. Loading a new list or calling resetSelection moves the
 * selection back to the first item, and callers read the choice through getSelectedItemPos.
 */
package com.bravalin.sopropqrbuilding.viewmodel.visitorgo

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.recyclerview.widget.RecyclerView
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.visitorgo.VisitorTheme
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.VisitorgoItemVisitorThemeBinding

class VisitorThemeAdapter(val act: BaseActivity<*>) :
    RecyclerView.Adapter<VisitorThemeAdapter.VisitorViewHolder>() {

    private val mLayoutInflater: LayoutInflater
    private var mActivity: Activity = act
    /**
     * The language is read once here, so a later language change only takes effect in a new
     * adapter.
     */
    private var mLang: String? = act.myApp.languageManager.getLang()
    var visitorThemeList: List<VisitorTheme> = ArrayList()
    /**
     * Starts at 0, so the first theme counts as selected until a tap; for an empty list
     * getSelectedItemPos still returns 0.
     */
    var mSelectedPos: Int = 0

    init {

        mLayoutInflater = LayoutInflater.from(act)
    }

    override fun getItemCount(): Int {
        return visitorThemeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorViewHolder {
        val itemBinding =
            VisitorgoItemVisitorThemeBinding.inflate(mLayoutInflater, parent, false)
        return VisitorViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: VisitorViewHolder,
        position: Int,
    ) {
        holder.onBind(visitorThemeList[position], position)
    }

    fun setDataList(list: List<VisitorTheme>?) {
        this.visitorThemeList = list ?: ArrayList()
        this.mSelectedPos = 0
        // A full refresh is needed because both the items and the highlighted row may have
        // changed.
        notifyDataSetChanged()
    }

    fun getSelectedItemPos(): Int {
        return mSelectedPos
    }

    fun resetSelection() {
        this.mSelectedPos = 0
        notifyDataSetChanged()
    }

    inner class VisitorViewHolder(val view: VisitorgoItemVisitorThemeBinding) :
        RecyclerView.ViewHolder(view.root) {

        init {
            view.visitorThemeContainer.setOnClickListener { clickedView ->
                clickedView?.requestFocus()
                act.hideKeyBoard(clickedView)
                // onBind set this tag, so it is the row's position from its latest bind.
                var position = clickedView.tag as Int
                mSelectedPos = position
                if (visitorThemeList.size > position) {
                    // Redrawing every row turns the old selection inactive and the new one active
                    // in one pass.
                    this@VisitorThemeAdapter.notifyDataSetChanged()
                }
            }
        }

        fun onBind(data: VisitorTheme, position: Int) {
            view.visitorThemeContainer.tag = position

            // While the image loads, a thumbnail at 20% of full size shows first, and the same
            // placeholder drawable covers both loading and failure.
            Glide
                .with(mActivity.applicationContext)
                .load(data.themeURL ?: "")
                .fitCenter()
                .placeholder(R.drawable.bg_placeholder_qr_theme)
                .error(R.drawable.bg_placeholder_qr_theme)
                .thumbnail(0.2f)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // The QR overlay becomes visible only after the theme image is ready.
                        view.ivThemeQR.visibility = View.VISIBLE
                        // Returning false lets Glide still put the drawable into ivTheme.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide show the error drawable.
                        return false
                    }
                })
                .into(view.ivTheme)

            // A null or unknown language falls back to themeChiName.
            val localizedThemeName: String? = when (mLang) {
                "en" -> data.themeEngName
                "cn" -> data.themeSChiName
                else -> data.themeChiName
            }

            view.tvThemeTitle.text = localizedThemeName
            // Every bind restyles the row, because a recycled holder may still carry the other
            // style.
            if (mSelectedPos == position) {
                displayAsClicked()
            } else {
                displayAsNotClicked()
            }
        }

        private fun displayAsClicked() {
            // The selected row is fully opaque, with white text on the active background.
            view.vThemeContainer.alpha = 1f
            view.tvThemeTitle.setBackgroundResource(R.drawable.visitor_record_active_bg)
            view.tvThemeTitle.setTextColor(Color.WHITE)
        }

        private fun displayAsNotClicked() {
            // Unselected rows are dimmed to 70% opacity, with a gray title on the inactive
            // background.
            view.vThemeContainer.alpha = 0.7f
            view.tvThemeTitle.setBackgroundResource(R.drawable.visitor_record_inactive_bg)
            view.tvThemeTitle.setTextColor(Color.parseColor("#7B322F2E"))
        }
    }
}
