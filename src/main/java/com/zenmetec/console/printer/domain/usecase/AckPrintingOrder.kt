/*
 * Sends a print acknowledgement for one order to PrintingAckRepository and returns the
 * repository's DataResult unchanged. The use case adds no logic, state or threading of its own.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.printer.domain.repository.PrintingAckRepository
import javax.inject.Inject

class AckPrintingOrder @Inject constructor(
    private val repository: PrintingAckRepository,
) {
    /**
     * When a caller omits them, printer model, connection type and IP address default to "-" and
     * receipt type to 0. Arguments are passed on by position, so their order must match the
     * repository's ackPrintingOrder parameters.
     */
    suspend fun execute(
        orderId: String,
        printingStatus: String,
        remark: String,
        printerModel: String = "-",
        connectingType: String = "-",
        ipAddress: String = "-",
        receiptType: Int = 0,
        orderReceivingTime: Long,
        orderUpdatedTime: Long,
        printingTime: Long,
    ): DataResult<Unit> = repository.ackPrintingOrder(
        orderId,
        printingStatus,
        remark,
        printerModel,
        connectingType,
        ipAddress,
        receiptType,
        orderReceivingTime,
        orderUpdatedTime,
        printingTime
    )
}
