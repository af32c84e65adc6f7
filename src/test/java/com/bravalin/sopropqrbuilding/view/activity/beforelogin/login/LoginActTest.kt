package com.bravalin.sopropqrbuilding.view.activity.beforelogin.login

import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.sopropqrbuilding.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginActTest : AppTestBase() {

    @Test
    fun phoneLoginSyncsLandingAndOpensHome() {
        val home = login()
        assertTrue(app.configManager.isLoggedIn())
        assertEquals("91234567", app.account?.telNo)
        val db = AppDatabase.getDatabase(app)
        assertEquals(2, db.ownedPropertyDao.getAll().size)
        waitUntil { texts(home).isNotEmpty() }
        println(texts(home))
    }
}
