/*
 * Takes one seeded single-visit pass through its details dialog, opened by tapping the list row.
 * The dialog shows the visitor and a QR image, shares the pass image or the address through the
 * system chooser, saves a PNG, and finally removes the pass. Each step reads its result where the
 * code leaves it: the chooser intent, the files in ShareQRCodeManager's folders, the latest toast
 * and the server's pass list.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.model.visitorgo.ShareQRCodeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

class VisitorGoHistoryDetailsDialogTest : VisitorGoTestBase() {

    @Test
    fun detailShowsPassQRSharesSavesAndRemovesIt() {
        val home = login()
        val code = seedPass(1, LocalDate.now().plusDays(1), null, 3 to "Cat")
        val list = openVisitorGo(home)
        // Storage permissions are granted up front, since the share and save steps write image
        // files.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(rows(list.viewBinding.lstData)[0])
        val details = dialog as VisitorGoHistoryDetailsDialog
        idle()
        assertEquals("Ms. Cat", details.viewBinding.lblVisitorName.text.toString())
        // The QR image decodes back to the qrCode that seedPass returned, which ties the picture
        // to this pass.
        assertEquals(code, decode((details.viewBinding.imgQRCode.drawable as BitmapDrawable).bitmap))

        // Share → "Visitor Pass": the pass image through the FileProvider, with the address text
        tap(details.viewBinding.btnShare)
        tap(find(dialog.window!!.decorView, app.getString(R.string.visitor_pass)))
        // The started intent is a chooser, and the image-sharing intent it offers sits in its
        // EXTRA_INTENT extra.
        val image = nextIntent(list).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = image.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.bravalin.whizbiz.provider", uri.authority)
        // The expected text is the unit's address in the form the app shares it.
        val address = "Address: 海濱道8號 12樓A室 楓林苑"
        assertEquals(address, image.getStringExtra(Intent.EXTRA_TEXT))
        // single() also requires the share folder to hold exactly one file, the image just
        // written, and more than 100 bytes rules out an empty file.
        val shared = ShareQRCodeManager.getDirectory(list, true).listFiles()!!.single()
        assertTrue(shared.length() > 100 && uri.path!!.endsWith("/WhizBizQRCode/${shared.name}"))
        // Share → "Address": the address text alone
        tap(details.viewBinding.btnShare)
        tap(find(dialog.window!!.decorView, app.getString(R.string.address)))
        val text = nextIntent(list).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("text/plain", address), listOf(text.type, text.getStringExtra(Intent.EXTRA_TEXT)))

        // Save: a PNG in the folder the code saves to, and the toast
        tap(details.viewBinding.btnDownload)
        // getDirectory with false gives the save folder, which is kept apart from the share folder
        // used above.
        val saved = ShareQRCodeManager.getDirectory(list, false).listFiles()!!.single()
        assertTrue(saved.name.endsWith(".png") && saved.length() > 100)
        assertEquals(app.getString(R.string.visitor_pass_save_to_camera_folder), ShadowToast.getTextOfLatestToast())

        // Remove: confirm, the stand-in deletes it, the detail closes
        tap(details.viewBinding.btnRemove)
        tap(dialog.findViewById(R.id.btnConfirm))
        waitUntil { !details.isShowing }
        assertEquals(0, passes().size())
        // The list has finished any reload that the removal started.
        assertFalse(list.isLoading)
    }
}
