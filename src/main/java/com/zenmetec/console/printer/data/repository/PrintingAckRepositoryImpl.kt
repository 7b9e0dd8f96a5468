/*
 * Sends a printing acknowledgement for an order to the server through the API data source. The
 * multi-printer flag and terminal id come from the config store and fill the request alongside the
 * caller's printer and timing details. The response body is discarded by an empty mapper, so
 * callers get only success or failure as DataResult<Unit>.
 */
package com.zenmetec.console.printer.data.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.printer.data.model.dto.AckPrintingRequest
import com.zenmetec.console.printer.data.service.PrintingAcknowledgementApi
import com.zenmetec.console.printer.domain.repository.PrintingAckRepository
import javax.inject.Inject

class PrintingAckRepositoryImpl @Inject constructor(val dataStore: ConfigDataStore, private val dataSource: ApiDataSource<PrintingAcknowledgementApi>) :
    PrintingAckRepository {

    override suspend fun ackPrintingOrder(
        orderId: String,
        printingStatus: String,
        remark: String,
        printerModel: String,
        connectingType: String,
        ipAddress: String,
        receiptType: Int,
        orderReceivingTime: Long,
        orderUpdatedTime: Long,
        printingTime: Long
    ): DataResult<Unit> {
        // Read once before the call; the same flag sets both printType ("multiprint" or "single")
        // and the multiPrinter field.
        val isMultiPrinterEnabled = dataStore.getValue(PrefKey.Printer.keyIsMultiPrinterEnabled, false)

        return dataSource.safelyGetDataOnly({
            // Falls back to an empty string when no terminal id has been saved.
            val svcTerminalId = dataStore.getValue(PrefKey.Device.keyTerminalId, "")
            val ackRequest = AckPrintingRequest(
                orderId = orderId,
                pcId = svcTerminalId,
                receiptType = receiptType,
                printType = if (isMultiPrinterEnabled) "multiprint" else "single",
                printerModel = printerModel,
                connectingType = connectingType,
                ipAddr = ipAddress,
                remark = remark,
                printingStatus = printingStatus,
                multiPrinter = isMultiPrinterEnabled,
                versionNumber = "11.9.1",
                orderReceivingTime = orderReceivingTime,
                orderUpdatedTime = orderUpdatedTime,
                printingTime = printingTime
            )
            // This single-argument call resolves to the API's ackPrintingOrder in the lambda's
            // scope, not to this ten-parameter repository method.
            ackPrintingOrder(ackRequest)
        }, mapper = {})
    }
}
