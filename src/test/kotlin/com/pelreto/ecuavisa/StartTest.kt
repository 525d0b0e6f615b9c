/*
 * Checks startup: the application registers itself as shared and creates the FCM notification
 * channel, and the welcome video activity hands over to MainActivity and finishes.
 */
package com.pelreto.ecuavisa

import android.app.Activity
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.host.Host

class StartTest : AppTest() {

    @Test
    fun welcomeVideoGoesOnToMainActivity() {
        assertEquals(app, EcuavisaApplication.shared)
        assertNotNull(app.getSystemService(NotificationManager::class.java)
            .getNotificationChannel(EcuavisaApplication.FCM_CHANNEL_ID))

        val welcome = launch(WelcomeVideoActivity::class.java)
        var current: Activity = welcome
        // On each pass, current is replaced by what Host.follow returns for it, until a
        // MainActivity is reached.
        waitFor { current = Host.follow(current); current is MainActivity }
        assertTrue(welcome.isFinishing)
    }
}
