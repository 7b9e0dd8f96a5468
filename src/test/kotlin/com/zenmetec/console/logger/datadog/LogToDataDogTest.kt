package com.zenmetec.console.logger.datadog

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.core.util.encryption.EncryptionManagerImpl
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.log.ZenmetecLogImpl
import com.zenmetec.log.util.LogPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogToDataDogTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val store = ConfigDataStoreImpl(app, EncryptionManagerImpl())
    private val sent = mutableListOf<Triple<String, String, Map<String, Any?>?>>()

    /** The app's logger, with the Datadog debug record kept instead of sent. */
    private val logger = object : ZenmetecLog by ZenmetecLogImpl(object : LogPrefs {
        override fun getAppId() = ""; override fun getTerminalId() = ""; override fun getMerchantKey() = ""
        override fun getMerchantName() = ""; override fun getBrandMerchantKey() = ""; override fun getTableNumber() = ""
        override fun getSessionId() = ""; override fun getCorrelationId() = ""; override fun getAppEnvironment() = ""
        override fun getAppName() = ""; override fun getVersionName() = ""; override fun getVersionCode() = 0L
    }) {
        override fun dataDogDebug(group: String, message: String, data: Map<String, Any?>?) {
            sent += Triple(group, message, data)
        }
    }
    private val logToDataDog = LogToDataDog(store, logger, GetConfigurationLog(store), LaunchDarklyInstance(app, store))

    @Test
    fun logsAnEventWithItsMerchantTerminalAndData() = runBlocking {
        store.setValue(PrefKey.Merchant.keyMerchantKey, "M1")
        store.setValue(PrefKey.Device.keyTerminalId, "T1")

        logToDataDog.execute(LoggerData(event = "order", action = "print", message = "printed", data = mapOf("orderId" to "7")))

        val (group, message, data) = sent.single()
        assertEquals("PRINTER_CONSOLE", group)
        assertEquals("M1 | T1 | ORDER | PRINT | printed", message)
        assertEquals("PC-M1-T1", data!!["corellationId"])
        assertEquals("7", data["orderId"])
        assertEquals(false, (data["settings"] as Map<*, *>)["printerKeepConnected"])
    }

    @Test
    fun aVirtualKitchenLogsUnderItsOutletKey() = runBlocking {
        store.setValue(PrefKey.Merchant.keyMerchantKey, "vk-1")
        store.setValue(PrefKey.Merchant.keyOutletMerchantKey, "OUT-9")

        logToDataDog.execute(LoggerData(event = "order", message = "printed"))
        logToDataDog.execute(LoggerData(useVirtualKitchen = false, event = "order", message = "printed"))

        assertEquals(listOf("OUT-9 | ORDER | printed", "vk-1 | ORDER | printed"), sent.map { it.second })
    }
}
