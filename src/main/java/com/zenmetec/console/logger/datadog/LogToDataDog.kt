/*
 * Turns one LoggerData into one debug log call. execute reads ids from ConfigDataStore and builds
 * a pipe-joined title. It gets base fields from generateEventData, adds the caller's data and
 * GetConfigurationLog's result, and hands everything to dataDogDebug under "PRINTER_CONSOLE".
 */
package com.zenmetec.console.logger.datadog

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.log.ZenmetecLog
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogToDataDog @Inject constructor(
    private val dataStore: ConfigDataStore,
    private val logger: ZenmetecLog,
    private val getConfigurationLog: GetConfigurationLog,
    private val launchDarklyInstance: LaunchDarklyInstance
) {
    suspend fun execute(param: LoggerData): DataResult<Unit> {

        // The return inside this block exits execute itself, since let is inline.
        let {
            // True is LoggerData's default, so the virtual-kitchen check runs unless a caller
            // passes false.
            val merchantKey = when (param.useVirtualKitchen) {
                true -> {
                    useVirtualKitchenKeyIfActive()
                }

                else -> dataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
            }

            val terminalId = dataStore.getValue(PrefKey.Device.keyTerminalId, "")
            val ip = dataStore.getValue(PrefKey.Device.keyLocalIpAddress, "")
            // Uses the stored merchant key, not the possibly swapped merchantKey, and "0" rather
            // than "" as the terminal id default, e.g. "PC-M1-0".
            val zoneId = "PC-${dataStore.getMerchantKey()}-${dataStore.getValue(PrefKey.Device.keyTerminalId, "0")}"

            // Empty parts are dropped: key "M1", no terminal id, event "print", action "start" and
            // message "ok" give "M1 | PRINT | START | ok".
            val title = listOf(
                merchantKey,
                terminalId,
                param.event.uppercase(),
                param.action.uppercase(),
                param.message
            )
                .filter { it.isNotEmpty() }
                .joinToString(" | ")

            val baseData = launchDarklyInstance.generateEventData(
                param.event,
                param.action,
                zoneId,
                ip,
                merchantKey
            )

            // Where a key appears in both maps, the entry from param.data replaces the base field.
            val mergedData = baseData + param.data
            val configFlags = getConfigurationLog.execute()

            logger.dataDogDebug(
                "PRINTER_CONSOLE",
                title,
                mergedData + configFlags
            )

            // No failure result is built here; exceptions from the calls above propagate to the
            // caller.
            return DataResult.Success(Unit)
        }
    }

    /**
     * Returns the outlet merchant key only when the stored key starts with "VK" in any letter case
     * and the outlet key is non-empty, e.g. "vk12" with outlet "M9" gives "M9".
     */
    private suspend fun useVirtualKitchenKeyIfActive(): String {
        val key = dataStore.getMerchantKey()

        if (!key.startsWith("VK", true)) {
            return key
        }

        val virtualKitchenKey = dataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")

        return if (virtualKitchenKey.isEmpty()) {
            key
        } else {
            virtualKitchenKey
        }
    }
}
