package com.zenmetec.console.usageMatrix

import android.util.Log
import com.zenmetec.console.ConsoleScreens
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog

/**
 * Product-usage events reach the real Firebase Analytics library: its in-app measurement
 * service, which the terminal binds as the system does, writes each event it records to the log (tag "FA").
 * The class runs in a process of its own, as the app starts on the terminal: Robolectric shares one
 * sandbox (and its statics) among classes of the same instrumentation config, and the library's
 * measurement client is a static that an earlier test can leave waiting for good on a bind whose
 * callback was dropped at that test's end; naming this class as instrumented gives it its own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, instrumentedPackages = ["com.zenmetec.console.usageMatrix.ProductUsageTest"])
class ProductUsageTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()

    @After
    fun stopServices() {
        ShadowChoreographer.setPaused(false)
        device.stopServices()
    }

    @Test
    fun settingsReportClickIsRecordedWithTheTerminalsKeys() {
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        device.onboard(backend.server)
        device.launch().use {
            // the report page's endless loading animation: its frames come only as the clock moves
            ShadowChoreographer.setPaused(true)
            ConsoleScreens(device, it).openSetting(MenuType.Report)
            val event = device.awaitValue {
                ShadowLog.getLogsForTag("FA").firstOrNull { log -> log.msg.contains("origin=app,name=click_report,") }?.msg
            }
            assertTrue(event, event.contains("merchant_key=${backend.server.merchantKey}") && event.contains("sub_session_id=RE-${backend.server.merchantKey}-"))
        }
    }
}
