/*
 * Exercises the feedback form opened from Home's menu, with the real WorkManager started before
 * each test and torn down after. The helpers pick entries in the form's choosers, open the
 * add-photo dialog and capture the request it starts, and generate PNG or JPEG images. Another
 * helper submits and then waits until the server has recorded the feedback and the screen is
 * finishing. The tests cover a gallery photo, an EXIF-rotated camera photo, scaling of a large
 * photo, each validation message in turn, and the case with no camera app.
 */
package com.bravalin.sopropqrbuilding.view.activity.others

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO

class FeedBackActTest : AppTestBase() {

    /**
     * The real WorkManager, started as its start-up initializer does, dropped again after each test; also
     * FileProvider's static cache of roots, which would keep pointing into an earlier test's files.
     */
    @Before
    fun startWorkManager() {
        // The FileProvider cache is cleared both before and after each test, so no cached root
        // points into another test's file directories.
        forgetFileProviderRoots()
        // WorkManager.initialize throws if an instance already exists, which is why
        // dropWorkManager clears the static instance after each test.
        WorkManager.initialize(app, Configuration.Builder().build())
        // Granting camera and storage permissions up front lets the photo flows run without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun dropWorkManager() {
        // Both the delegate and the static sDefaultInstance are cleared so the next test's
        // initialize call finds no instance left behind.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        forgetFileProviderRoots()
    }

    private fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun open(): FeedBackAct = openFromMenu(loginHome(), R.string.homeact_tab_menu_feedback)

    /** Picks [label] in the chooser that tapping [field] opens; returns all the chooser's options. */
    private fun choose(field: View, label: String): List<String> {
        field.performClick()
        idle()
        val list = latestDialog()!!.findViewById<RecyclerView>(R.id.lstData)
        // The texts of every row are gathered before the chosen row is tapped, so the caller sees
        // the full option list.
        val options = rows(list, 1).flatMap { texts(it) }
        tapRow(list, label)
        return options
    }

    /** Chooses camera (0) or gallery (1) in the add-photo dialog and returns the request the app starts. */
    private fun addPhoto(act: FeedBackAct, source: Int): IntentForResult {
        act.viewBinding.btnAddPhoto.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(source)
        idle()
        // The captured request is returned so the test can answer it through receiveResult with
        // the same intent.
        return shadowOf(act).nextStartedActivityForResult
    }

    private fun image(width: Int, height: Int, format: String): ByteArray {
        val img = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        // Each pixel's red is x*4 and green is y*4, with blue 0. For example, x=10, y=5 gives red
        // 40 and green 20; at the largest width used, 64, red peaks at 63*4=252, which still fits
        // in a byte.
        for (x in 0 until width) for (y in 0 until height) img.setRGB(x, y, (x * 4 shl 16) or (y * 4 shl 8))
        // The temp file exists only for ImageIO to write into; its encoded bytes are what is
        // returned.
        return File.createTempFile("photo", ".$format").also { ImageIO.write(img, format, it) }.readBytes()
    }

    private fun submitAndWait(act: FeedBackAct): StubServer.Feedback {
        act.viewBinding.btnSubmit.performClick()
        // The wait allows up to 30000 ms and needs both the server record and the activity
        // finishing, so the returned feedback is complete.
        waitUntil(30000) { server.feedback().isNotEmpty() && act.isFinishing }
        // single() fails if more than one feedback arrived from one submit.
        return server.feedback().single()
    }

    @Test
    fun sendsFeedbackWithAPhotoFromTheGallery() {
        val act = open()
        val ui = act.viewBinding
        val (compliment, complaint, mr, mrs) = listOf(R.string.feedback_compliment, R.string.feedback_complaint,
            R.string.feedback_title_mr, R.string.feedback_title_mrs).map { act.getString(it) }
        // The form starts filled from the logged-in profile: name, phone and email, with the
        // compliment type and the Mr title preselected.
        assertEquals(listOf("陳", "91234567", "resident@example.com", compliment, mr),
            listOf(ui.txtFeedbackName, ui.txtFeedbackTel, ui.txtFeedbackEmail, ui.txtFeedBackType, ui.txtUserTitle).map { it.text.toString() })
        assertEquals("楓林苑 - 12樓A室", ui.txtPropertyName.text.toString())

        choose(ui.txtFeedBackType, complaint)
        // choose returns the chooser's options, so this also checks that the property chooser
        // lists both owned units.
        assertEquals(listOf("楓林苑 - 12樓A室", "楓林苑 - 18樓C室"), choose(ui.txtPropertyName, "楓林苑 - 18樓C室"))
        choose(ui.txtUserTitle, mrs)
        assertEquals(listOf(complaint, "楓林苑 - 18樓C室", mrs),
            listOf(ui.txtFeedBackType, ui.txtPropertyName, ui.txtUserTitle).map { it.text.toString() })
        ui.txtFeedbackComment.setText("The lobby light is broken.")

        // The gallery app returns a picture.
        val pick = addPhoto(act, 1)
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The picture is written under filesDir so that a file Uri to it can be returned as the
        // gallery result.
        val photo = File(app.filesDir, "picked.png").apply { writeBytes(image(40, 30, "png")) }
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil { ui.imgPhoto.visibility == View.VISIBLE }
        assertEquals(View.GONE, ui.btnAddPhoto.visibility)

        val sent = submitAndWait(act)
        // After choosing complaint and Mrs, both feedbackType and title are sent as 2.
        assertEquals(listOf(2, 2, "陳", "91234567", "resident@example.com", "The lobby light is broken."),
            listOf(sent.fields["feedbackType"].asInt, sent.fields["title"].asInt, sent.fields["name"].asString,
                sent.fields["telNo"].asString, sent.fields["email"].asString, sent.fields["comment"].asString))
        // The 40x30 PNG is under the size limit, and the server receives it byte for byte.
        assertArrayEquals(photo.readBytes(), sent.image)
    }

    @Test
    fun sendsFeedbackWithAPhotoFromTheCameraTurnedUpright() {
        // Registering a resolver for ACTION_IMAGE_CAPTURE gives the camera option an app to
        // launch; withoutACameraAppSaysSoAndKeepsNoFile leaves this out.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "com.example.camera.Capture" }
        })
        val act = open()
        act.viewBinding.txtFeedbackComment.setText("Water on the stairs.")

        // The camera app writes a picture taken sideways (EXIF: turn 90°) where the app asked.
        val shot = addPhoto(act, 0)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        val sideways = File.createTempFile("shot", ".jpg").apply { writeBytes(image(64, 32, "jpg")) }
        ExifInterface(sideways.absolutePath).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        val output = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output Uri has to come from the app's FileProvider authority so the camera can write
        // into the app's files.
        assertEquals("com.bravalin.whizbiz.provider", output.authority)
        // The camera reply is simulated by writing the sideways JPEG into the external pictures
        // directory, under the Uri's last path segment.
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(sideways.readBytes())
        shadowOf(act).receiveResult(shot.intent, Activity.RESULT_OK, null)
        waitUntil { act.viewBinding.imgPhoto.visibility == View.VISIBLE }

        val sent = submitAndWait(act)
        val received = ImageIO.read(ByteArrayInputStream(sent.image))
        // The 64x32 shot with a 90° EXIF rotation must arrive upright, 32 wide and 64 high.
        assertEquals(listOf(32, 64), listOf(received.width, received.height))
    }

    @Test
    fun largePhotoIsScaledTo2048PixelsBeforeSending() {
        val act = open()
        act.viewBinding.txtFeedbackComment.setText("Noise from the roof.")
        val pick = addPhoto(act, 1)
        // Random pixels keep the PNG above 1024 KB.
        val img = BufferedImage(800, 500, BufferedImage.TYPE_INT_RGB)
        // A fixed seed of 1 gives the same pixels, and so the same file size, on every run.
        val random = java.util.Random(1)
        for (x in 0 until 800) for (y in 0 until 500) img.setRGB(x, y, random.nextInt())
        val photo = File(app.filesDir, "large.png").apply { ImageIO.write(img, "png", this) }
        // 1024 * 1024 is 1048576 bytes; the photo must exceed it for the scaling path to be taken.
        assertTrue(photo.length() > 1024 * 1024)
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil { act.viewBinding.imgPhoto.visibility == View.VISIBLE }

        val received = ImageIO.read(ByteArrayInputStream(submitAndWait(act).image))
        // The longer side becomes 2048 and the other keeps the ratio: 500 * 2048 / 800 = 1280.
        assertEquals(listOf(2048, 1280), listOf(received.width, received.height))
        // The picked file is expected to be deleted once it has been sent.
        assertFalse(photo.exists())
    }

    @Test
    fun eachCheckShowsItsOwnMessageAndSendsNothing() {
        val act = open()
        val ui = act.viewBinding
        ui.txtFeedbackComment.setText("Hello")
        // Each step applies an edit, waits past the click guard, taps submit, expects its message
        // as the first dialog text, and dismisses the dialog.
        fun submitShows(message: Int, edit: () -> Unit) {
            edit()
            later()
            ui.btnSubmit.performClick()
            assertEquals(act.getString(message), dialogTexts().firstOrNull())
            latestDialog()!!.dismiss()
        }
        // The edits build on one another: each corrects the field the previous step broke and
        // breaks the next one, so every check is reached in order.
        submitShows(R.string.feedback_name_warning) { ui.txtFeedbackName.setText("  ") }
        submitShows(R.string.feedback_validation_emptyPhone) { ui.txtFeedbackName.setText("Chan"); ui.txtFeedbackTel.setText("") }
        submitShows(R.string.feedback_tel_warning) { ui.txtFeedbackTel.setText("9123-456") }
        submitShows(R.string.feedback_validation_emptyPhoneNEmail) { ui.txtFeedbackTel.setText("91234567"); ui.txtFeedbackEmail.setText("") }
        submitShows(R.string.feedback_email_warning) { ui.txtFeedbackEmail.setText("resident@example") }
        submitShows(R.string.feedback_comment_warning) { ui.txtFeedbackEmail.setText("resident@example.com"); ui.txtFeedbackComment.setText(" ") }
        ui.txtFeedbackComment.setText("Hello")
        val pick = addPhoto(act, 1)
        val photo = File(app.filesDir, "gone.png").apply { writeBytes(image(40, 30, "png")) }
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil { ui.imgPhoto.visibility == View.VISIBLE }
        // Deleting the photo after it is shown makes the submit report the not-found message.
        submitShows(R.string.photo_select_image_not_found) { photo.delete() }
        idle()
        // No Feedback request may appear in the server log, and the form must still be open.
        assertFalse(server.log().any { "/mobile/Feedback" in it })
        assertFalse(act.isFinishing)
    }

    @Test
    fun withoutACameraAppSaysSoAndKeepsNoFile() {
        val act = open()
        addPhoto(act, 0)
        assertEquals(act.getString(R.string.camera_application_not_found), dialogTexts().firstOrNull())
        // After the failed camera attempt the pictures directory must be empty, so no output file
        // is left behind.
        assertEquals(emptyList<String>(), app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.list()!!.toList())
        assertEquals(View.VISIBLE, act.viewBinding.btnAddPhoto.visibility)
    }
}
