package com.zenmetec.console.usageMatrix

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.measurement.AppMeasurementService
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog

/**
 * Product-usage events (job U1) reach the real Firebase Analytics library: its in-app measurement
 * service, bound as the system binds it, writes each event it records to the log (tag "FA").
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
        // the library's measurement service (declared in the manifest): Robolectric binds nothing itself
        val app = ApplicationProvider.getApplicationContext<Application>()
        val name = ComponentName(app, AppMeasurementService::class.java.name)
        val start = Intent("com.google.android.gms.measurement.START").setComponent(name)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            start, name, Robolectric.setupService(AppMeasurementService::class.java).onBind(start))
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
