package com.zenmetec.console.deviceManagement

import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The console records whether the terminal's screen is on, as the system reports it to MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class ScreenStateTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    @Test
    fun theScreenTurningOffAndOnIsRecorded() {
        device.onboard(backend.server)
        device.launch().use {
            val screenOn = { runBlocking { device.app.configDataStore.getValue(booleanPreferencesKey("device_screen_on"), true) } }
            device.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
            device.await { !screenOn() }
            device.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
            device.await { screenOn() }
        }
    }
}
