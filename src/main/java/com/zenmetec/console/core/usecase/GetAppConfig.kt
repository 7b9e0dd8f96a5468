/*
 * Builds an AppConfig snapshot from device, merchant, printer and receipt preferences in
 * ConfigDataStore, using a fixed default for each key that is missing, and returns it wrapped in
 * DataResult.Success. The app mode is read first because it decides whether the selected station
 * name is loaded at all.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.AppConfig
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

/**
 * Takes no input, and each call to build reads the store again, so the result reflects the
 * preference values at that moment.
 */
class GetAppConfig @Inject constructor(
    private val dataStore: ConfigDataStore
) : SuspensionUseCase<Unit, AppConfig>() {
    override suspend fun build(param: Unit): DataResult<AppConfig> {
        // A missing key falls back to AppMode.Normal's alias, which getModeFromAlias then turns
        // back into an AppMode.
        val appMode = AppMode.getModeFromAlias(
            dataStore.getValue(
                PrefKey.Device.keyAppMode,
                AppMode.Normal.alias
            )
        )

        // The station name is only relevant when running as a kitchen display
        var stationName: String? = null
        if (
            appMode == AppMode.KDS
        ) {
            // In every other mode the station stays null, while an unset station in KDS mode
            // yields an empty string, so the two cases stay distinct.
            stationName = dataStore.getValue(PrefKey.Merchant.keySelectedStationName, "")
        }

        // Printer and receipt types are stored as codes and converted with fromCode; missing keys
        // default to PrinterType.NONE's code and to receipt code 0.
        return DataResult.Success(
            AppConfig(
                mode = appMode,
                selectedStation = stationName,
                isEnterpriseMerchant = dataStore.isEnterpriseMerchant(),
                printerType = PrinterType.fromCode(
                    dataStore.getValue(
                        PrefKey.Printer.keyDefaultPrinterType,
                        PrinterType.NONE.code
                    )
                ),
                receiptType = ReceiptType.fromCode(
                    dataStore.getValue(
                        PrefKey.Receipt.keyDefaultReceiptType,
                        0
                    )
                ),
                merchantKey = dataStore.getMerchantKey(),
                isQSREnabled = dataStore.getValue(PrefKey.Merchant.keyIsQSREnabled, false),
                qsrOrderLink = dataStore.getValue(PrefKey.Merchant.keyQSRLink, ""),
                isHoldOrderEnabled = dataStore.getValue(PrefKey.Merchant.keyHoldPayEnabled, false),
            )
        )
    }

}
