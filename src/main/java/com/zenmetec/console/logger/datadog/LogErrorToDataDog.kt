/*
 * Builds one Datadog error or warning from a LoggerErrorData. It reads the merchant key, terminal
 * ID and IP address from ConfigDataStore and joins the non-empty ones, together with the
 * uppercased event, action and message, into pipe-separated text. That text, plus the combined
 * event, caller and configuration data, goes to ZenmetecLog. The method returns DataResult.Success
 * whenever it finishes, and any exception from these calls propagates to the caller.
 */
package com.zenmetec.console.logger.datadog

import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.log.ZenmetecLog

import javax.inject.Inject

class LogErrorToDataDog @Inject constructor(
    private val dataStore: ConfigDataStore,
    private val logger: ZenmetecLog,
    private val getConfigurationLog: GetConfigurationLog,
    private val launchDarklyInstance: LaunchDarklyInstance,
) {

    suspend fun execute(param: LoggerErrorData): DataResult<Unit> {
        // With useVirtualKitchen set, a merchant key beginning with VK is replaced by the stored
        // outlet key when there is one; otherwise the stored merchant key is used, with an empty
        // default.
        val merchantKey = if (param.useVirtualKitchen) {
            useVirtualKitchenKeyIfActive()
        } else {
            dataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        }
        val localTerminalID = dataStore.getValue(PrefKey.Device.keyTerminalId, "")
        val localDeviceIpAddress = dataStore.getValue(PrefKey.Device.keyLocalIpAddress, "")
        val merchantKeyEnv = dataStore.getMerchantKey()
        // This lookup defaults to 0 rather than empty, so an unset terminal ID still yields a
        // correlation ID such as PC-<merchant key>-0.
        val deviceName = "PC-$merchantKeyEnv-${dataStore.getValue(PrefKey.Device.keyTerminalId, "0")}"

        val param1 = listOf(
            merchantKey,
            localTerminalID,
            param.event.uppercase(),
            param.action.uppercase(),
            param.message
        )

        val defaultData = launchDarklyInstance.generateEventData(
            event = param.event,
            action = param.action,
            corellationId = deviceName,
            localIpAddress = localDeviceIpAddress,
            merchantKey = merchantKey
        )
        // Empty parts are dropped before joining, so a missing terminal ID gives "M1 |
        // PRINTING_ORDER | PING_TIMEOUT | timed out" with no doubled separator.
        val filteredParam = param1.filter { it.isNotEmpty() }
        val defaultAttribute = filteredParam.joinToString(separator = " | ")
        val data = defaultData + param.data + getConfigurationLog.execute()

        if (!param.isWarning) {
            logger.dataDogError(
                group = "PRINTER_CONSOLE",
                message = defaultAttribute,
                err = param.exception,
                data = data
            )
        } else {
            logger.dataDogWarning(
                group = "PRINTER_CONSOLE",
                message = defaultAttribute,
                err = param.exception,
                data = data
            )
        }

        return DataResult.Success(Unit)
    }

    private suspend fun useVirtualKitchenKeyIfActive(): String {
        val merchantKeyDefault = dataStore.getMerchantKey()
        // The check ignores case, so a key such as vk12 also counts as a virtual kitchen key.
        if (!merchantKeyDefault.startsWith("VK", true)) return merchantKeyDefault

        // VK ActiveOutletMerchantKey
        val merchantOutletKey =
            dataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")

        // An empty outlet key falls back to the default merchant key.
        return merchantOutletKey.ifEmpty { merchantKeyDefault }
    }
}
