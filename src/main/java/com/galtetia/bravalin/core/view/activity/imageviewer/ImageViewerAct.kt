/*
 * Shows a full-screen pager of images passed in through intent extras, and closes when the close
 * button is tapped. onCreate sets the status bar mode and then handleExtra reads the URL list and
 * start index. Only when a list is found does setupBodyUI build the adapter and pager; otherwise
 * an error dialog finishes the activity on click.
 */
package com.galtetia.bravalin.core.view.activity.imageviewer

import android.os.Bundle
import android.util.Log
import android.view.View

import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.databinding.FragmentImageViewerBinding
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.imageviewer.adapter.PreviewAbleImageAdapter
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.galtetia.bravalin.core.view.statusbar.StatusBarMan
import com.bravalin.soprop.datamodel.base.PreviewAbleImage

class ImageViewerAct: BaseActivity<FragmentImageViewerBinding>() {
    companion object  {
        const val IMAGE_LIST = "IMAGE_LIST"
        const val IMAGE_URI_LIST = "IMAGE_URI_LIST"
        const val START_POSTITION = "START_POSTITION"
    }
    private var imageUrlArr: List<String>? = null
    private var startPosition: Int = 0

    private var imageAdapter: PreviewAbleImageAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarMan(this).statusBarDarkTransparentMode()
        handleExtra()
    }


    private fun handleExtra() {
        val extras = intent.extras
        // A plain string list under IMAGE_URI_LIST takes priority, and IMAGE_LIST is read only
        // when that key gives null.
        imageUrlArr = extras?.getStringArrayList(IMAGE_URI_LIST)
        if (imageUrlArr==null) {
            // Null URLs become empty strings so the list keeps one entry per image, e.g. items
            // with URLs a, null, c give [a, "", c].
            imageUrlArr = extras?.getParcelableArrayList<PreviewAbleImage>(IMAGE_LIST)?.map { ele ->
                ele.imageURL.orEmpty()
            }
        }
        startPosition = extras?.getInt(START_POSTITION, 0) ?: 0

        // An empty list is not null, so it still reaches setupBodyUI and gives a pager with no
        // pages.
        if (imageUrlArr==null) {
            SimpleConfirmDialog.show(this, R.string.loading_error, View.OnClickListener {
                finish()
            })
        } else {
            setupBodyUI()
        }
    }

    override fun setupBodyUI() {
        Log.i(javaClass.simpleName, "setupBodyUI()")

        imageAdapter= PreviewAbleImageAdapter(this,  imageUrlArr ?: ArrayList())
        viewBinding.viewpager.adapter = imageAdapter

        // Position 0 is already the pager's default item, so only other values are applied, and
        // only after the adapter is attached.
        if (startPosition!=0) {
            viewBinding.viewpager.currentItem = startPosition
        }

        viewBinding.btnClose.setOnClickListener { finish() }
    }
}
