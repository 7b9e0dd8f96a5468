/*
 * Sends the backend an acknowledgement that an order was received and reads the stored session
 * start time. ackOrder builds an AckOrderRequest from ConfigDataStore values inside the apiCall
 * lambda, so terminal, merchant, mode, printer and receipt settings are read fresh for each
 * request. The private helpers work out the merchant mode and whether a printer will be used.
 * safelyGetDataOnly wraps the call into a DataResult<Unit>, and the empty mapper ignores the
 * response content.
 */
package com.zenmetec.console.order.data.repository

import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.DeviceDetails
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.order.data.dto.AckOrderRequest
import com.zenmetec.console.order.data.service.AcknowledgementApi
import com.zenmetec.console.order.domain.repository.AcknowledgementRepository

import javax.inject.Inject

internal class AcknowledgementRepositoryImpl @Inject constructor(
    private val dataSource: ApiDataSource<AcknowledgementApi>,
    private val dataStore: ConfigDataStore
) : AcknowledgementRepository {

    /**
     * createdAt is forwarded as receivedFirestoreTimestamp. The remark is always empty and
     * versionNumber is a fixed literal.
     */
    override suspend fun ackOrder(orderId: String, createdAt: Long): DataResult<Unit> {
        // Inside apiCall, the one-argument ackOrder(requestBody) cannot resolve to this
        // two-argument method, so it calls the endpoint on the lambda's receiver.
        return dataSource.safelyGetDataOnly(
            apiCall = {
                val terminalId = dataStore.getValue(PrefKey.Device.keyTerminalId, "")
                val merchantKey = dataStore.getMerchantKey()
                val mode = getMode()
                val isAutoPrint = isAutoPrintEnabledOrPrinterSet()
                val deviceInfo = DeviceDetails.deviceModel
                val defaultReceiptType = dataStore.getValue(PrefKey.Receipt.keyDefaultReceiptType, 0)
                val requestBody = AckOrderRequest(
                    orderId = orderId,
                    pcId = terminalId,
                    merchantKey = merchantKey,
                    receiptType = defaultReceiptType,
                    mode = mode,
                    usedPrinter = isAutoPrint,
                    deviceModel = deviceInfo,
                    remark = "",
                    receivedFirestoreTimestamp = createdAt,
                    versionNumber = "11.9.1"
                )
                ackOrder(requestBody)
            },
            mapper = {
            }
        )
    }

    /**
     * Returns 0 when no session start time has been stored.
     */
    override suspend fun getSessionStartTime(): Long {
        return dataStore.getValue(PrefKey.Merchant.keySessionStartTime, 0L)
    }

    // Get merchant mode, it may be normal, foodcourt or kds
    private suspend fun getMode(): String {
        // The food-court flag takes precedence, so food court enabled with app mode KDS still
        // reports FoodCourt.
        val isFoodCourt = dataStore.getValue(PrefKey.Merchant.keyIsFoodCourtEnabled, false)
        return if (isFoodCourt) MerchantMode.FoodCourt.alias
        else {
            val appMode = dataStore.getValue(PrefKey.Device.keyAppMode, AppMode.Normal.alias)
            // Any app mode other than KDS, including the Normal default, reports Normal.
            if (appMode == AppMode.KDS.alias) MerchantMode.KDS.alias
            else MerchantMode.Normal.alias
        }
    }

    /**
     * Returns true only when automatic printing is on (true if the setting is unset) and a printer
     * is configured: the multi-printer type when multi-printer is enabled, otherwise the default
     * printer type.
     */
    private suspend fun isAutoPrintEnabledOrPrinterSet(): Boolean {
        // If automatic print receipt is disabled, then return false
        if (!dataStore.getValue(PrefKey.Printer.keyIsAutomaticPrintReceipt, true)) return false

        // If automatic print receipt is enabled, then check if printer is set
        return if (dataStore.getValue(PrefKey.Printer.keyIsMultiPrinterEnabled, false)) {
            // The NO_PRINTER default makes an unset multi-printer type count as no printer.
            val multiPrinter = dataStore.getValue(PrefKey.Printer.keyMultiPrinterType, MultiPrinterType.NO_PRINTER.type)
            multiPrinter != MultiPrinterType.NO_PRINTER.type
        } else {
            // The NONE default makes an unset default printer count as no printer.
            val defaultPrinterType = dataStore.getValue(PrefKey.Printer.keyDefaultPrinterType, PrinterType.NONE.code)
            defaultPrinterType != PrinterType.NONE.code
        }
    }
}
