/*
 * Gathers the current printer, receipt, merchant-mode, device and app-mode settings into one
 * string-keyed map for logging. The single suspend method reads each injected config object and
 * the data store in turn. Most flags are written as "true"/"false" strings. Some keys are added
 * only when a related setting is on, so the set of keys varies with the configuration.
 */
package com.zenmetec.console.core.config.impl

import com.zenmetec.console.core.config.FoodCourtConfig
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.config.PrinterDeviceConfig
import com.zenmetec.console.core.config.ReceiptConfig
import com.zenmetec.console.core.config.SmartConnectConfig
import com.zenmetec.console.core.constant.PrinterConnection
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class LoggingHelperImpl @Inject constructor(
    private val printerConsoleConfig: PrinterConsoleConfig,
    private val printerDeviceConfig: PrinterDeviceConfig,
    private val receiptConfig: ReceiptConfig,
    private val foodCourtConfig: FoodCourtConfig,
    private val smartConnectConfig: SmartConnectConfig,
    private val configDataStore: ConfigDataStore,
) : LoggingHelper {

    /**
     * Builds a fresh map on each call. Values are mostly strings, but some are passed through as
     * the config returns them (for example isScreenOn and deviceMaxVolume).
     */
    override suspend fun getSettingsForLog(): HashMap<String, Any?> {
        val settingsMap = hashMapOf<String, Any?>()
        val printer = printerDeviceConfig.getDefaultPrinter()
        settingsMap["printer"] = printer.label
        val qrPrinter = printerDeviceConfig.getQRPrinter()
        settingsMap["qrPrinter"] = qrPrinter.label
        // The IP address is logged only when the default printer connects over TCP; other
        // connection types leave the printerIp key absent.
        if (printer.connection == PrinterConnection.TCP) {
            settingsMap["printerIp"] = printerDeviceConfig.getDefaultPrinterIpAddress()
        }
        settingsMap["customerCopiesReceipt"] = receiptConfig.getCustomerReceiptCopy()
        // The default receipt is stored as a code and logged as the matching ReceiptType enum
        // name.
        settingsMap["defaultReceipt"] = ReceiptType.fromCode(receiptConfig.getDefaultReceipt()).name
        settingsMap["isSmartConnect"] = if (smartConnectConfig.isSmartConnectMerchant()) "true" else "false"
        settingsMap["isPrintSmartConnectOnly"] = if (smartConnectConfig.isOnlyPrintSmartConnectOrder()) "true" else "false"
        settingsMap["isEcmsMerchant"] = if (printerConsoleConfig.isEnterpriseMerchant()) "true" else "false"
        settingsMap["isAutomaticPrintOrderActive"] = if (printerDeviceConfig.getAutomaticPrintEnabled()) "true" else "false"
        settingsMap["isFoodCourtMode"] = if (foodCourtConfig.isFoodCourtModeEnabled()) "true" else "false"
        // The food court id is added only when food court mode is enabled, so the mode is read
        // twice.
        if (foodCourtConfig.isFoodCourtModeEnabled()) {
            settingsMap["foodcourtCategoryId"] = foodCourtConfig.getFoodCourtId()
        }

        //Device properties
        settingsMap["isFirstTime"] = printerConsoleConfig.isFirstInstall().toString()
        // Both isFirstTime and isFirstInstall take their value from isFirstInstall().
        settingsMap["isFirstInstall"] = printerConsoleConfig.isFirstInstall().toString()
        settingsMap["deviceStatus"] = printerConsoleConfig.getCurrentDeviceStatus()
        settingsMap["isScreenOn"] = printerConsoleConfig.isDeviceScreenOn()
        settingsMap["isVirtualKitchen"] = printerConsoleConfig.isVirtualKitchen().toString()
        // restaurantName is written in both branches; only virtual-kitchen devices also log
        // outletName.
        if (!printerConsoleConfig.isVirtualKitchen()) {
            settingsMap["restaurantName"] = printerConsoleConfig.getRestaurantName()
        } else {
            settingsMap["outletName"] = printerConsoleConfig.getOutletName()
            settingsMap["restaurantName"] = printerConsoleConfig.getRestaurantName()
        }
        settingsMap["isMultiPrinterEnabled"] = printerConsoleConfig.isMultiPrinterEnabled().toString()
        // The multi-printer selection is logged by enum name, and only when multi-printer is
        // enabled.
        if (printerConsoleConfig.isMultiPrinterEnabled()) {
            settingsMap["multiPrinterType"] = printerConsoleConfig.getMultiPrinterSelection().name
        }
        settingsMap["deviceVolume"] = printerConsoleConfig.getDeviceVolume().toString()
        // The defaults 100 and "Normal" are logged when nothing has been stored.
        settingsMap["deviceMaxVolume"] = configDataStore.getValue(PrefKey.Device.keyMaxDeviceVolume, 100)
        settingsMap["deviceRingerMode"] = configDataStore.getValue(PrefKey.Device.keyRingerMode, "Normal")

        // The app mode is stored as an alias and falls back to the Normal alias. KDSmode is "true"
        // only when that alias maps to AppMode.KDS.
        val appMode = configDataStore.getValue(PrefKey.Device.keyAppMode, AppMode.Normal.alias)
        val isKDSDevice = AppMode.getModeFromAlias(appMode) == AppMode.KDS
        settingsMap["KDSmode"] = isKDSDevice.toString()
        // Non-KDS devices return here, so their map never contains KDSStation.
        if (!isKDSDevice) return settingsMap
        // An empty string is logged when no printer station has been selected.
        val stationName = configDataStore.getValue(PrefKey.Merchant.keySelectedPrinterStationName, "")
        settingsMap["KDSStation"] = stationName
        return settingsMap
    }

}
