/*
 * Turns the repository's stream of latest printing-queue entries into a stream of printer errors.
 * Null entries and entries whose status is not Failed are dropped by mapNotNull, so only failed
 * entries reach collectors.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase

import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository
import com.zenmetec.tabsquareprinterconsole.domain.model.PrinterError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class ListenPrinterError @Inject constructor(
    private val printerRepository: PrintingQueueRepository
) {
    /**
     * Each upstream emission yields at most one PrinterError, and only while the returned flow is
     * collected.
     */
    suspend fun execute(): Flow<PrinterError> {
        return printerRepository
            .getLastPrintingStatus()
            .mapNotNull { printingQueueModel ->
                // only entries with status 3 are reported as printer errors
                printingQueueModel?.takeIf { it.status == PrintStatus.Failed.code }?.let {
                    // The printer's response code and message become the error's code and message.
                    PrinterError(
                        id = it.id,
                        errorCode = it.printerResponseCode,
                        errorMessage = it.printerResponseMessage,
                        orderId = it.orderId,
                        receiptType = it.receiptType
                    )
                }
            }
    }
}
