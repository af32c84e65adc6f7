/*
 * Drives the image viewer from a notice's attachments: it opens at the tapped image, each page
 * gets its picture from the server, and the close button finishes it. Started with nothing to
 * show, it shows a loading error and finishes once that dialog is confirmed.
 */
package com.galtetia.bravalin.core.view.activity.imageviewer

import androidx.recyclerview.widget.RecyclerView
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.view.activity.inbox.notice.NoticeDetailsAct
import com.galtetia.bravalin.core.view.activity.imageviewer.adapter.PreviewAbleImageAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ImageViewerActTest : AppTestBase() {

    /**
     * ViewPager2 keeps its pages in a RecyclerView as its first child. This gives null until the
     * page at that position is bound, so waitUntil can poll it.
     */
    private fun page(viewer: ImageViewerAct, position: Int) =
        ((viewer.viewBinding.viewpager.getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(position) as PreviewAbleImageAdapter.ViewHolder?)?.viewBinding?.imgPreview

    @Test
    fun opensAtTheTappedImageAndPagesToTheOthers() {
        val home = loginHome("en")
        // Picks notice 302 by the NoticeObj kept in each row's tag, not by its position.
        rows(home.viewBinding.llTabLayoutAndList.lstData, 4).first { (it.tag as? NoticeObj)?.buildingNoticeId == 302L }.performClick()
        val notice = follow<NoticeDetailsAct>(home)
        // The second attachment is tapped, so the viewer must start at index 1, not 0.
        rows(notice.viewBinding.lstNoticeAttachment, 2)[1].performClick()
        val viewer = follow<ImageViewerAct>(notice)

        assertEquals(2, viewer.viewBinding.viewpager.adapter!!.itemCount)
        assertEquals(1, viewer.viewBinding.viewpager.currentItem)
        // hasImage turns true only when the fetched picture has been set.
        waitUntil { page(viewer, 1)?.hasImage() == true }   // fetched from the stand-in
        // Pages back to the first image, which must load as well.
        viewer.viewBinding.viewpager.currentItem = 0
        waitUntil { page(viewer, 0)?.hasImage() == true }
        viewer.viewBinding.btnClose.performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun withoutImagesItShowsLoadingErrorAndCloses() {
        // Started with no intent extras, so there are no images to show.
        val viewer = start(ImageViewerAct::class.java)
        assertEquals(listOf(app.getString(R.string.loading_error)), dialogTexts().take(1))
        // Confirming the error dialog is what finishes the viewer.
        confirmDialog()
        assertTrue(viewer.isFinishing)
    }
}
