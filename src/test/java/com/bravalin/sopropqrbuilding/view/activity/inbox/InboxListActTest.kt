/*
 * Opens the inbox from Home's mail icon in English and checks the seeded messages' order, the
 * unread count and the empty view. openInbox returns only once the list has stopped loading. The
 * second test hides every seeded message on the server beforehand, sees the empty state, then adds
 * a message on the server and refreshes to get it.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox

import android.view.View
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.loginHome
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

class InboxListActTest : AppTestBase() {

    private fun openInbox(): InboxListAct {
        val home = loginHome("en")
        home.viewBinding.actionBar.imgMailBoxNotification.performClick()
        return follow<InboxListAct>(home).also { list -> waitUntil { !list.isLoading } }
    }

    @Test
    fun mailIconListsMessagesNewestFirstWithUnreadCount() {
        val list = openInbox()
        val titles = rows(list.viewBinding.lstData, 3).map { texts(it).first() }
        assertEquals(listOf("Management fee notice", "Parcel waiting", "Welcome to the residents' app"), titles)
        // Two of the three listed messages count as unread.
        assertEquals("2", list.viewBinding.txtInboxUnreadCount.text.toString())
        assertEquals(View.GONE, list.viewBinding.llNoData.visibility)
    }

    @Test
    fun emptyInboxShowsNoDataViewWhoseRefreshFetchesNewMessages() {
        val home = loginHome("en")
        val deviceId = app.configManager.deviceId
        // Hides messages 601 to 603 through the server, as another device of the account would,
        // before the inbox is opened.
        for (msgId in 601..603) {
            postToServer("mobile/SetInboxMsgStatus", """{"deviceid":"$deviceId","msgId":$msgId,"setRead":false,"setHide":true}""")
        }
        home.viewBinding.actionBar.imgMailBoxNotification.performClick()
        val list = follow<InboxListAct>(home)
        waitUntil { !list.isLoading }
        assertEquals(View.VISIBLE, list.viewBinding.llNoData.visibility)
        assertEquals(View.GONE, list.viewBinding.lstData.visibility)
        assertEquals("0", list.viewBinding.txtInboxUnreadCount.text.toString())

        // The new message goes to account 5001 with no read flag, and after Refresh it must be the
        // only row and the only unread one.
        server.addInboxMessage(5001, JsonParser.parseString(
            """{"msgId":604,"buildingId":101,"engTitle":"Lift maintenance","engMessage":"Tomorrow.","createdOn":"2024-07-02 08:00:00"}"""
        ).asJsonObject)
        list.viewBinding.btnRefresh.performClick()
        waitUntil { !list.isLoading }
        assertEquals(listOf("Lift maintenance"), rows(list.viewBinding.lstData, 1).map { texts(it).first() })
        assertEquals("1", list.viewBinding.txtInboxUnreadCount.text.toString())
        assertEquals(View.GONE, list.viewBinding.llNoData.visibility)
    }
}
