/*
 * Checks that ConfigManager keeps its state: values set through app.configManager read back
 * through ConfigManager.getInstance, and after logoutProcedure only the login flag and the access
 * token are gone.
 */
package com.galtetia.bravalin.core.model.config

import com.bravalin.sopropqrbuilding.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigManagerTest : AppTestBase() {

    @Test
    fun loginStateAndSettingsSurviveNewInstance() {
        app.configManager.apply {
            deviceId = "dev-1"
            access_token = "token-1"
            isSOUND = false
            setHasReadTNC(app, true)
            // Sets the logged-in state that isLoggedIn reads back below.
            login(app)
        }
        ConfigManager.getInstance(app).apply {
            assertTrue(isLoggedIn)
            assertTrue(hasReadTNC())
            assertEquals("dev-1", deviceId)
            assertEquals("token-1", access_token)
            assertFalse(isSOUND)
        }
        // Logging out drops the login and its token; the device id, the terms and the settings stay.
        app.logoutProcedure()
        // Read again after logout: the device id, the terms flag and the sound setting must be
        // unchanged.
        ConfigManager.getInstance(app).apply {
            assertFalse(isLoggedIn)
            assertNull(access_token)
            assertTrue(hasReadTNC())
            assertEquals("dev-1", deviceId)
            assertFalse(isSOUND)
        }
    }
}
