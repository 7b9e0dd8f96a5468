/*
 * Declares one suspend call that reports an order's printing status, remark and three Long
 * timestamps, returning DataResult<Unit>; printer fields default to empty.
 */
package com.zenmetec.console.printer.domain.repository

import com.zenmetec.console.core.networking.DataResult

interface PrintingAckRepository {
    suspend fun ackPrintingOrder(orderId: String, printingStatus: String, remark: String, printerModel: String = "", connectingType: String = "", ipAddress: String = "", receiptType: Int = 0, orderReceivingTime: Long, orderUpdatedTime: Long, printingTime: Long) : DataResult<Unit>
}
