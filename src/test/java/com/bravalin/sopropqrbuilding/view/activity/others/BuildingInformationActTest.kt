/*
 * Tests the building information screen opened from Home's menu. The first test puts an older
 * description into the local database and checks that it shows right after creation. It then waits
 * for the server's description, name, address and banner, and drives the hotline, WhatsApp and
 * email buttons through the dialogs and intents they produce. The second test reseeds the server
 * without a WhatsApp number or email and expects only the hotline button to stay visible. Native
 * graphics mode makes the banner bitmap's pixels readable.
 */
package com.bravalin.sopropqrbuilding.view.activity.others

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.others.BuildingDescription
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.loginHome
import com.bravalin.sopropqrbuilding.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuildingInformationActTest : AppTestBase() {

    @Test
    fun showsCachedThenServerDescriptionWithContacts() {
        val home = loginHome()
        // The cached row is keyed by the current property's buildingId, so it matches the building
        // the screen will load.
        val buildingId = app.propertyManager.currentOwnedProperty!!.buildingId
        AppDatabase.getDatabase(app).buildingDescriptionDAO.insertAll(listOf(BuildingDescription().apply {
            this.buildingId = buildingId!!
            chiDescription = "舊的介紹"
        }))

        home.viewBinding.llTabLayoutAndList.btnTabMenu.performClick()
        tapRow(home.viewBinding.llTabLayoutAndList.lstData, home.getString(R.string.homeact_tab_menu_building_information))
        // Created only, so the server's answer cannot have been handled yet.
        val screen = Robolectric.buildActivity(BuildingInformationAct::class.java, nextIntent(home)).create()
        val act = screen.get()
        val ui = act.viewBinding
        assertEquals("舊的介紹", ui.lblBuildingDesc.text.toString())
        screen.start().postCreate(null).resume().visible()
        // Waiting for isLoading to turn false as well as for the new text ensures the load has
        // finished before the other labels are read.
        waitUntil { ui.lblBuildingDesc.text.startsWith("楓林苑為一幢二十層高住宅大廈") && !act.isLoading }
        assertEquals("楓林苑", ui.lblBuildingName.text.toString())
        assertEquals("海濱道8號", ui.lblUnitName.text.toString())
        // The banner is the server's picture (a plain #2E6DA4 image), not the placeholder.
        waitUntil { (ui.imgBuildingCard.drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } == 0xFF2E6DA4.toInt() }

        // Hotline: asks first, then dials.
        ui.btnHotLine.performClick()
        assertEquals(listOf(act.getString(R.string.contactus_dial)), dialogTexts().take(1))
        // The dial intent is only started once the prompt is confirmed, so nextIntent is read
        // after confirmDialog.
        confirmDialog()
        val dial = nextIntent(act)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:21234567", dial.data.toString())

        // WhatsApp not installed: says so; installed: opens the chat with the number.
        ui.btnWhatsApp.performClick()
        assertEquals(act.getString(R.string.contact_act_social_not_installed, act.getString(R.string.contact_act_whatsapp)), dialogTexts().first())
        // The dialog is dismissed so the later checks cannot pick up this stale not-installed
        // dialog.
        latestDialog()!!.dismiss()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        // later moves the clock past the click guard; without it the second tap on the same
        // WhatsApp button would be ignored.
        later()
        ui.btnWhatsApp.performClick()
        val chat = nextIntent(act)
        assertEquals("com.whatsapp.Conversation", chat.component!!.className)
        // The chat is addressed by jid, which is the building's number followed by
        // "@s.whatsapp.net".
        assertEquals("51234567@s.whatsapp.net", chat.getStringExtra("jid"))

        ui.btnEmail.performClick()
        val mail = nextIntent(act)
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
        assertArrayEquals(arrayOf("office@maplecourt.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun contactBlockShowsOnlyTheBuildingsContacts() {
        // reseed restarts the server with a building description that has no whatsappNumber or
        // email, so the screen receives the hotline only.
        reseed { it.building.getAsJsonObject("description").apply { remove("whatsappNumber"); remove("email") } }
        val act = openFromMenu<BuildingInformationAct>(loginHome(), R.string.homeact_tab_menu_building_information)
        waitUntil { !act.isLoading }
        val ui = act.viewBinding
        // divider009 is expected hidden as well once neither WhatsApp nor email is present.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE),
            listOf(ui.btnHotLine, ui.btnWhatsApp, ui.btnEmail, ui.divider009).map { it.visibility })
    }
}
