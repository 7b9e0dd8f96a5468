/*
 * Reads the console's saved settings from ConfigDataStore and bundles them into one ConsoleConfig
 * snapshot. Most values are single reads, each with its own default for when nothing has been
 * stored yet. The access token is also parsed as a JWT to work out whether it has expired. The
 * stored expiry flag and the value derived from the JWT are both passed on, side by side. The
 * result is always wrapped as a success.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.data.tokenize.Jwt
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.tabsquareprinterconsole.domain.model.ConsoleConfig
import javax.inject.Inject

class LoadConfig @Inject constructor(private val dataStore: ConfigDataStore) :
    SuspensionUseCase<Unit, ConsoleConfig>() {
    override suspend fun build(param: Unit): DataResult<ConsoleConfig> {
        // to check device is valid and token is expired or not. from access token
        val accessToken = dataStore.getValue(PrefKey.Device.keyAccessToken, "")
        // Three states: true or false from the JWT, or null when no token exists or it cannot be
        // inspected, so callers can tell "unknown" apart from "still valid".
        val accessTokenExpired = try {
            // incase access token empty
            if (accessToken.isBlank()) {
                null
            } else {
                val jwt = Jwt(accessToken)
                jwt.isExpired()
            }
        } catch (e: Exception) {
            // Any exception from building or checking the Jwt becomes null instead of failing the
            // whole config load.
            null
        }

        val merchantKey = dataStore.getMerchantKey()

        val printerTypeCode =
            dataStore.getValue(PrefKey.Printer.keyDefaultPrinterType, PrinterType.NONE.code)
        // The stored printer type is an int code, and PrinterType.NONE's code stands in when none
        // was saved.
        val printerType = PrinterType.fromCode(printerTypeCode)

        val printerIpAddress = dataStore.getValue(PrefKey.Printer.keyDefaultPrinterIpAddress, "")

        val printerPort = dataStore.getValue(PrefKey.Printer.keyDefaultPrinterPort, "")

        val isFoodCourtEnabled = dataStore.getValue(PrefKey.Merchant.keyIsFoodCourtEnabled, false)

        val isEnterpriseMerchant = dataStore.isEnterpriseMerchant()

        // Dynamic QR and internet notifications default to enabled when never set, unlike the
        // other flags here, which default to false.
        val isDynamicQrEnabled = dataStore.getValue(PrefKey.QR.keyIsDynamicQrEnabled, true)

        val isInternetNotificationEnabled =
            dataStore.getValue(PrefKey.Device.keyIsInternetNotificationEnabled, true)

        val hasOnboarded = dataStore.getValue(PrefKey.Device.keyHasOnboarded, false)

        val language = dataStore.getValue(PrefKey.Device.keyLanguage, "English")

        val isLegacyMode = dataStore.getValue(PrefKey.keyIsLegacyMode, false)

        val printerBluetoothName = dataStore.getValue(PrefKey.Printer.keyPrinterBluetoothName, "")

        val terminalId = dataStore.getValue(PrefKey.Device.keyTerminalId, "")

        // This flag is read from storage, separate from the JWT check above, and both end up in
        // the config.
        val isTokenExpired = dataStore.getValue(PrefKey.Device.isTokenExpired, false)

        val config = ConsoleConfig(
            merchantKey = merchantKey,
            printerType = printerType,
            ipAddress = printerIpAddress,
            port = printerPort,
            isFoodCourtMode = isFoodCourtEnabled,
            isEcmsMerchant = isEnterpriseMerchant,
            isDynamicQrEnabled = isDynamicQrEnabled,
            isInternetNotificationEnabled = isInternetNotificationEnabled,
            hasOnboarded = hasOnboarded,
            language = language,
            isLegacyMode = isLegacyMode,
            printerBluetoothName = printerBluetoothName,
            terminalId = terminalId,
            isTokenExpired = isTokenExpired,
            jwtTokenExpired = accessTokenExpired
        )
        // There is no failure path, because missing values fall back to their defaults.
        return DataResult.Success(config)
    }
}
