/*
 * Builds a snapshot of the app's stored configuration for logging. Each setting is read from
 * ConfigDataStore together with a fallback value, and a few numeric codes are turned into labels
 * or enum names. Some entries depend on another flag, such as sound, multi-printer, KDS mode or a
 * payment terminal. When that flag is off, the entry becomes a placeholder "ignored" pair, which
 * is removed before the result is returned. Every call to execute reads all keys again and caches
 * nothing, so the snapshot reflects the store at that moment.
 */
package com.zenmetec.console.logger.datadog

import androidx.datastore.preferences.core.Preferences
import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptFontSize
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.constant.SoundDuration
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

/**
 * Holds no state of its own besides the injected data store, so one instance can serve repeated
 * execute calls.
 */
class GetConfigurationLog @Inject constructor(
    private val dataStore: ConfigDataStore
) {
    /**
     * Passes the key and its fallback straight to the data store, which lets each map entry state
     * its own default inline.
     */
    private suspend fun <T> getConfig(key: Preferences.Key<T>, defaultValue: T) =
        dataStore.getValue(key, defaultValue)

    /**
     * Suspends for each store read in turn and returns a single-entry map whose "settings" value
     * holds every collected pair.
     */
    suspend fun execute(): Map<String, Any> {

        // mapOf keeps only the last value for a repeated key, so the several placeholder pairs
        // collapse into one "ignored" entry. Entries with distinct keys are all kept even when
        // they read the same preference.
        val map = mapOf(
            "printer" to PrinterType.fromCode(getConfig(PrefKey.Printer.keyDefaultPrinterType, PrinterType.NONE.code)).label,
            "printerIp" to getConfig(PrefKey.Printer.keyDefaultPrinterIpAddress, ""),
            "printerPort" to getConfig(PrefKey.Printer.keyDefaultPrinterPort, ""),
            "printerBtName" to getConfig(PrefKey.Printer.keyPrinterBluetoothName, ""),
            "printerBtAddress" to getConfig(PrefKey.Printer.keyPrinterBluetoothAddress, ""),
            "printerSerial" to getConfig(PrefKey.Printer.keyDefaultPrinterSerialNumber, ""),
            "printerKeepConnected" to getConfig(
                PrefKey.Printer.keyIsKeepDefaultPrinterConnected,
                false
            ),
            "printerEpsonLanguage" to getConfig(PrefKey.Printer.keyEpsonLanguage, ""),
            // qrPrinterSettings
            "qrPrinter" to PrinterType.fromCode(
                getConfig(
                    PrefKey.QR.keyPairedQRPrinter,
                    0
                )
            ).label,
            "qrPrinterIp" to getConfig(PrefKey.QR.keyQRPrinterDeviceIP, ""),
            "qrPrinterPort" to getConfig(PrefKey.QR.keyQRPrinterDevicePort, ""),
            "qrPrinterBtName" to getConfig(PrefKey.QR.keyQRBluetoothDeviceName, ""),
            "qrPrinterBtAddress" to getConfig(PrefKey.QR.keyQRBluetoothDeviceAddress, ""),
            "qrPrinterSerial" to getConfig(PrefKey.QR.keyQRPrinterSerialNumber, ""),
            "qrPrinterEnabled" to getConfig(PrefKey.QR.keyIsQRPrintingEnabled, false),
            // receiptConfig
            "customerCopies" to getConfig(PrefKey.Receipt.keyCustomerNumberOfReceipt, 1),
            "kitchenCopies" to getConfig(PrefKey.Receipt.keyKitchenNumberOfReceipt, 1),
            "customerFontSize" to ReceiptFontSize.fromSize(
                getConfig(
                    PrefKey.Receipt.keyCustomerFontSize,
                    0
                )
            ),
            "kitchenFontSize" to ReceiptFontSize.fromSize(
                getConfig(
                    PrefKey.Receipt.keyKitchenFontSize,
                    0
                )
            ),
            "itemSeparatorEnabled" to getConfig(PrefKey.Receipt.keyIsItemSeparatorEnabled, false),
            "printOrderTypeEnabled" to getConfig(PrefKey.Receipt.keyIsPrintOrderTypeEnabled, false),
            "itemLevelCutEnabled" to getConfig(PrefKey.Receipt.keyIsItemLevelCutEnabled, false),
            "extraSpaceReceiptEnabled" to getConfig(
                PrefKey.Receipt.keyIsExtraSpaceReceiptEnabled,
                false
            ),
            "lastQueueCleanup" to getConfig(PrefKey.Receipt.lastQueueCleanup, 0L),
            "isKeepDefaultPrinterConnected" to getConfig(
                PrefKey.Printer.keyIsKeepDefaultPrinterConnected,
                true
            ),
            "isKeepMultiPrinterConnected" to getConfig(
                PrefKey.Printer.keyIsKeepMultiPrinterConnected,
                true
            ),
            "defaultReceipt" to ReceiptType.fromCode(getConfig(
                PrefKey.Receipt.keyDefaultReceiptType,
                0
            )).name,
            "isAutomaticPrintOrderActive" to getConfig(
                PrefKey.Printer.keyIsAutomaticPrintReceipt,
                true
            ),
            "isSmartConnect" to getConfig(PrefKey.Merchant.keyIsSmartConnectMerchant, false),
            "isPrintSmartConnectOnly" to getConfig(PrefKey.Merchant.keyIsOnlyPrintSmartConnect, false),
            "isFoodCourtMode" to getConfig(PrefKey.Merchant.keyIsFoodCourtEnabled, false),
            "foodcourtCategoryId" to getConfig(PrefKey.Merchant.keyFoodCourtId, 0L),
            "isFirstInstall" to getConfig(PrefKey.Device.keyIsFirstInstall, true),
            "deviceVolume" to getConfig(PrefKey.Device.keyDeviceVolume, 0),
            "deviceMaxVolume" to getConfig(PrefKey.Device.keyMaxDeviceVolume, 0),
            "deviceRingerMode" to getConfig(PrefKey.Device.keyRingerMode, "Normal"),
            "isNewOrderSoundEnabled" to getConfig(PrefKey.Device.keyIsNewOrderSoundEnabled, true),
            (getConfig(PrefKey.Device.keyIsNewOrderSoundEnabled, true).let {
                // With new-order sound off, only a placeholder is emitted. With it on, the stored
                // duration code (falling back to SoundDuration.LONG.code) is resolved through
                // getSoundDuration and logged by name.
                if (!it) {
                    "ignored" to ""
                } else {
                    "soundDuration" to SoundDuration.getSoundDuration(
                        getConfig(
                            PrefKey.Device.keySoundDuration,
                            SoundDuration.LONG.code
                        )
                    ).name
                }
            }),
            "deviceStatus" to getConfig(PrefKey.Device.keyDeviceStatus, ""),
            "isMultiPrinterEnabled" to getConfig(PrefKey.Printer.keyIsMultiPrinterEnabled, false),
            getConfig(PrefKey.Printer.keyIsMultiPrinterEnabled, false).let {
                // The multi-printer type is logged only when multi-printer mode is on. The stored
                // code, falling back to 0, is resolved through getMultiPrinterType and logged by
                // its enum name.
                if (!it) {
                    "ignored" to ""
                } else {
                    "multiPrinterType" to MultiPrinterType.getMultiPrinterType(
                        getConfig(
                            PrefKey.Printer.keyMultiPrinterType,
                            0
                        )
                    ).name
                }
            },
            "isVirtualKitchen" to isVKMerchant(),
            isVKMerchant().let {
                // The merchant kind decides which name is logged: a merchant key starting with
                // "vk" gives "outletName", any other key gives "restaurantName". Either way
                // exactly one of the two appears, so this branch needs no placeholder.
                if (!it) {
                    "restaurantName" to getConfig(PrefKey.Merchant.keyRestaurantName, "")
                } else {
                    "outletName" to getConfig(PrefKey.Merchant.keyOutletName, "")
                }
            },
            "isKDSMode" to isKdsMode().toString(),
            isKdsMode().let {
                // The station name is added only in KDS mode. Unlike most flags, "isKDSMode" above
                // is logged as the string "true" or "false" rather than as a Boolean.
                if (!it) {
                    "ignored" to ""
                } else {
                    "KDSStation" to getConfig(PrefKey.Merchant.keySelectedPrinterStationName, "")
                }
            },
            "isItemLevelCutEnabled" to getConfig(PrefKey.Receipt.keyIsItemLevelCutEnabled, false),
            "language" to getConfig(PrefKey.Device.keyLanguage, "English"),
            "qsrEnabled" to getConfig(PrefKey.Merchant.keyIsQSREnabled, false),
            "qsrUrl" to getConfig(PrefKey.Merchant.keyQSRLink, ""),
            "holdOrderEnabled" to getConfig(PrefKey.Merchant.keyHoldPayEnabled, false),
            "isConnectPaymentTerminal" to getConfig(PrefKey.SmartPay.isTerminalEnabled, false),
            isConnectPaymentTerminal().let {
                // Uses the same SmartPay flag as the "isConnectPaymentTerminal" entry above, so
                // the terminal id appears exactly when that entry is true.
                if (!it) {
                    "ignored" to ""
                } else {
                    "connectedTerminalId" to getConfig(PrefKey.SmartPay.connectedTerminalId, "")
                }
            },
            "landscapeMode" to getConfig(PrefKey.Screen.keyLandscapeModeEnabled, false),
            "itemizedPrinting" to getConfig(PrefKey.Receipt.keyIsItemLevelCutEnabled, false),
            "postpayAutoCloseTable" to getConfig(PrefKey.QR.isPostpayAutoCloseTable, false),
            "printCustomerInfo" to getConfig(PrefKey.Receipt.keyIsPrintCustomerInfoEnabled, false),
            "autoPrintConsolidateReceipt" to getConfig(
                PrefKey.Receipt.keyIsAutoPrintConsolidatedReceipt,
                false
            ),
            "errorNotificationFailedPrint" to getConfig(
                PrefKey.Device.keyIsErrorPrintingSoundEnabled,
                false
            ),
            "qrConfig" to QrType.fromCode(getConfig(PrefKey.QR.keyQrType, QrType.Dynamic.id)),
            "batteryLevel" to getConfig(PrefKey.Device.keyBatteryLevel, 0),
            "isPcAppOpened" to getConfig(PrefKey.Device.keyAppState, false)
        ).toMutableMap().apply {
            // One remove clears the placeholder however many branches produced it, and does
            // nothing if none did. toMutableMap is required because the map built by mapOf is
            // read-only.
            remove("ignored")
        }

        // Nests the settings under one key so the caller receives them as a single grouped
        // attribute.
        return mapOf(
            "settings" to map
        )
    }

    /**
     * Checks the merchant key for a case-insensitive "vk" prefix. For example, "VK42" and "vk42"
     * give true and "abc" gives false. An unset key falls back to an empty string, which does not
     * start with "vk", so the result is false.
     */
    private suspend fun isVKMerchant(): Boolean {
        return getConfig(PrefKey.Merchant.keyMerchantKey, "")
            .startsWith("vk", true)
    }

    /**
     * An unset mode falls back to the alias of AppMode.Normal. The stored alias is mapped with
     * getModeFromAlias, and the result is true only when that mode equals AppMode.KDS.
     */
    private suspend fun isKdsMode(): Boolean {
        return getConfig(PrefKey.Device.keyAppMode, AppMode.Normal.alias)
            .let { AppMode.getModeFromAlias(it) == AppMode.KDS }
    }

    /**
     * Reads the SmartPay terminal flag with false as the fallback, so a missing value counts as no
     * terminal connected.
     */
    private suspend fun isConnectPaymentTerminal(): Boolean {
        return getConfig(PrefKey.SmartPay.isTerminalEnabled, false)
    }
}
