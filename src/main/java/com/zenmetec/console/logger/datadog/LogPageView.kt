/*
 * Logs a page-view event to Datadog. It resolves the merchant key, reads the terminal and IP
 * values from the config store, builds a correlation id, and sends a pipe-joined message whose
 * data is generateEventData output merged with the configuration log.
 */
package com.zenmetec.console.logger.datadog

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.log.ZenmetecLog
import javax.inject.Inject

class LogPageView @Inject constructor(
    private val dataStore: ConfigDataStore,
    private val logger: ZenmetecLog,
    private val getConfigurationLog: GetConfigurationLog,
    private val launchDarklyInstance: LaunchDarklyInstance
) {

    suspend fun execute(page: String, action: String): DataResult<Unit> {
        val merchantKey = useVirtualKitchenKeyIfActive()
        val terminalId = dataStore.getValue(PrefKey.Device.keyTerminalId, "")
        val localIpAddress = dataStore.getValue(PrefKey.Device.keyLocalIpAddress, "")
            
        // corellation id
        val correlationMerchantKey = dataStore.getMerchantKey()
        // Unlike terminalId above, this defaults to "0", so a missing terminal still yields an id
        // such as "PC-M1-0". The id uses the raw merchant key, not the virtual-kitchen one.
        val terminalNo = dataStore.getValue(PrefKey.Device.keyTerminalId, "0")

        val corellationId = "PC-$correlationMerchantKey-$terminalNo"

        // Empty parts are dropped before joining; with no terminal id the message is "M1 |
        // PAGEVIEW | HOME".
        val data = listOf(
            merchantKey,
            terminalId,
            "pageview".uppercase(),
            page.uppercase()
        ).filter { it.isNotEmpty() }
        
        // init parms for datadog
        val params = launchDarklyInstance.generateEventData(page, action, corellationId, localIpAddress, merchantKey)

        // Configuration entries are added last, so they win on any key shared with params.
        logger.dataDogDebug(
            group = "PRINTER_CONSOLE",
            message = data.joinToString(" | "),
            data = params + getConfigurationLog.execute()
        )

        return DataResult.Success(Unit)
    }

    /**
     * The prefix check ignores case. A "vk..." key is replaced by the outlet merchant key only
     * when that stored value is non-empty.
     */
    private suspend fun useVirtualKitchenKeyIfActive(): String {
        val merchantKey = dataStore.getMerchantKey()
        if (!merchantKey.startsWith("VK", true)) return merchantKey

        val virtualKitchenMerchantKey = dataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        if (virtualKitchenMerchantKey.isEmpty()) return merchantKey

        return virtualKitchenMerchantKey
    }
}
