/*
 * Opens the first inbox message from the list and checks three things: the text and date shown,
 * the local read flag, and the read state sent to the server. It then opens the attachment in the
 * image viewer and hides the message after a confirmation dialog. The list is kept through an
 * ActivityController, so pausing and resuming it shows the unread count and rows it loads again
 * afterwards.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox

import com.bravalin.soprop.datamodel.base.PreviewAbleImage
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.loginHome
import com.galtetia.bravalin.core.view.activity.imageviewer.ImageViewerAct
import com.galtetia.bravalin.core.view.dialog.MessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InboxListDetailsActTest : AppTestBase() {

    @Test
    fun openingMarksReadThenHideRemovesTheMessage() {
        val home = loginHome("en")
        home.viewBinding.actionBar.imgMailBoxNotification.performClick()
        // The controller is kept so the list can be paused and resumed later; a plain follow would
        // give only the activity.
        val list = followWithController(home, InboxListAct::class.java)
        waitUntil { !list.get().isLoading }
        rows(list.get().viewBinding.lstData, 3)[0].performClick()
        val details = follow<InboxListDetailsAct>(list.get())

        // read: shown, stored as read, reported to the server; the list's unread count drops
        assertEquals("Management fee notice", details.viewBinding.txtNoticeTitle.text.toString())
        // The date is shown to the minute, without seconds.
        assertEquals("2024-07-01 10:30", details.viewBinding.txtDesc.text.toString())
        assertTrue(AppDatabase.getDatabase(app).inBoxObjDao.getSingleByID(601)!!.isReadLocally)
        // The server logs each status change per message and account, so matching this line shows
        // that opening the message reported read=true.
        waitUntil { server.log().contains("Inbox message 601 of account 5001: read=true, hidden=false") }
        // The unread count is checked only after the list goes through pause and resume.
        list.pause().resume()
        assertEquals("1", list.get().viewBinding.txtInboxUnreadCount.text.toString())

        // the attachment opens the image viewer at that image
        rows(details.viewBinding.lstAttachment, 1)[0].performClick()
        val viewer = nextIntent(details)
        assertEquals(ImageViewerAct::class.java.name, viewer.component!!.className)
        // Index 0 of the attachment list is the position the viewer is asked to start at.
        assertEquals(0, viewer.getIntExtra("START_POSTITION", -1))
        val images = viewer.getParcelableArrayListExtra<PreviewAbleImage>("IMAGE_LIST")!!
        assertEquals(listOf(server.baseUrl() + "stub/img/inbox_photo.png"), images.map { it.imageURL })

        // hide: asks first, then the server drops it and the screen closes
        details.viewBinding.btnHide.performClick()
        val dialog = latestDialog()
        assertTrue(dialog is MessageDialog)
        // The dialog's texts come in this order: title, message, negative button, positive button.
        assertEquals(listOf("Delete message", "Delete this message?", "Cancel", "OK"), dialogTexts(dialog))
        confirmDialog(dialog)
        // The screen closes only after the confirmation, and the server log must then show the
        // message hidden as well as read.
        waitUntil { details.isFinishing }
        assertTrue(server.log().contains("Inbox message 601 of account 5001: read=true, hidden=true"))

        // the list it returns to shows the server's list
        list.pause().resume()
        waitUntil { !list.get().isLoading }
        assertEquals(listOf("Parcel waiting", "Welcome to the residents' app"),
            rows(list.get().viewBinding.lstData, 2).map { texts(it).first() })
        assertEquals("1", list.get().viewBinding.txtInboxUnreadCount.text.toString())
    }
}
