/*
 * Checks ZenmetecLogImpl in Robolectric's app context. fileLogDebug writes one file per group and
 * day under the external "logs" folder, in a group/debug folder, with the extras after the
 * message. It also deletes that group's file from thirty days back. Adding a Datadog tag before
 * Datadog is set up throws DatadogUninitializedException. Every test uses the fixed terminal and
 * merchant values in prefs.
 */
package com.zenmetec.log

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenmetec.log.util.LogPrefs
import com.zenmetec.log.util.exception.DatadogUninitializedException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZenmetecLogImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Fixed answers for every LogPrefs field the logger may read.
     */
    private val prefs = object : LogPrefs {
        override fun getAppId() = "com.zenmetec.tabsquareprinterconsole"
        override fun getTerminalId() = "T1"
        override fun getMerchantKey() = "M1"
        override fun getMerchantName() = "Noodle Bar"
        override fun getBrandMerchantKey() = "M1"
        override fun getTableNumber() = ""
        override fun getSessionId() = "T1"
        override fun getCorrelationId() = ""
        override fun getAppEnvironment() = "Production"
        override fun getAppName() = "Printer Console"
        override fun getVersionName() = "11.9.1"
        override fun getVersionCode() = 980L
    }

    @Test
    fun fileLogWritesItsFile() {
        ZenmetecLogImpl(prefs).fileLogDebug(context, "printer", "printed order", mapOf("order_id" to "7"))

        // The folder is logs/<group>/<level> under the app's external files directory.
        val folder = File(context.getExternalFilesDir("logs"), "printer/debug")
        val deadline = System.currentTimeMillis() + 5_000
        // The file may appear after the call returns, so the test polls every 50 ms for up to 5 s.
        while (folder.listFiles().isNullOrEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val file = folder.listFiles()!!.single()
        // The name is the group, an eight-digit date, then _0.
        assertTrue(file.name, file.name.matches(Regex("printer-\\d{8}_0\\.log")))
        // keys are written in lower camel case after the message
        assertTrue(file.readText(), file.readText().trim().endsWith("""printed order >>> {"orderId":"7"}"""))
    }

    @Test
    fun fileLogDeletesTheGroupsFileOfAMonthAgo() {
        // file logs are kept for a month by default
        val folder = File(context.getExternalFilesDir("logs"), "payment/debug").apply { mkdirs() }
        val monthAgo = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30))
        // The old file is named with the ddMMyyyy date from thirty days back, in the logger's
        // naming form.
        val old = File(folder, "payment-${SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(monthAgo)}_0.log").apply { writeText("old") }

        // null extras: only the call's effect on the folder is checked here.
        ZenmetecLogImpl(prefs).fileLogDebug(context, "payment", "paid order", null)

        val deadline = System.currentTimeMillis() + 5_000
        // Waits until a file other than the old one exists, then checks that the old one is gone.
        while (folder.listFiles()!!.none { it != old } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(folder.listFiles()!!.any { it != old })
        assertFalse(old.name, old.exists())
    }

    @Test(expected = DatadogUninitializedException::class)
    fun datadogTagsNeedDatadogFirst() {
        ZenmetecLogImpl(prefs).addDataDogTag("merchant_key", "M1")
    }
}
