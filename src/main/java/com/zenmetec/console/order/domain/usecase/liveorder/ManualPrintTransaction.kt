/*
 * Turns a manual reprint request into a pending entry on the printing queue. build delegates to
 * manualPrint, which copies the request's transaction fields, plus its receipt type, refund amount
 * and payment code, into a PrintingQueueModel tagged as a manual reprint, and hands it to
 * AddToPrintingQueue.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.model.ManualPrintingData
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue

import javax.inject.Inject

class ManualPrintTransaction @Inject constructor(
    private val addToPrintingQueue: AddToPrintingQueue,
) : SuspensionUseCase<ManualPrintingData, Unit>() {

    override suspend fun build(param: ManualPrintingData): DataResult<Unit> {
        return manualPrint(param)
    }

    private suspend fun manualPrint(param: ManualPrintingData): DataResult<Unit> {

        // With no transaction, nothing is queued, but Success is still returned, so callers cannot
        // tell this case from a queued reprint.
        val data = param.transaction ?: return DataResult.Success(Unit)

        // Nullable text fields fall back to "" while cutlery stays nullable. queueAddTime records
        // the current wall-clock milliseconds when the entry is built.
        addToPrintingQueue.execute(
            PrintingQueueModel(
                orderId = data.orderId,
                status = PrintStatus.Pending.code,
                receiptType = param.receiptType,
                receiptSource = ReceiptSource.MANUAL_REPRINT.value,
                message = data.message ?: "",
                tableNo = data.number.table,
                vehicleType = data.info?.serviceType ?: "",
                cutlery = data.info?.isCutlery,
                orderStatus = data.info?.status?.label ?: "",
                customerName = data.customer.name,
                customerEmail = data.customer.email,
                paymentOption = data.payment.type,
                data = data.dataInString ?: "",
                customerPhone = data.customer.phone,
                queueAddTime = System.currentTimeMillis(),
                refundedAmount = param.refundAmount,
                paymentCode = param.paymentCode,
            )
        )

        // Success is returned once execute returns; a throwing execute propagates out of
        // manualPrint instead.
        return DataResult.Success(Unit)
    }

}
