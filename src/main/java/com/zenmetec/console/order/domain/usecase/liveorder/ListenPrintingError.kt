/*
 * Narrows the printing queue's last-status stream to failures, emitting the order id of each
 * update whose status equals PrintStatus.Failed and dropping null or other updates.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class ListenPrintingError @Inject constructor(
    private val printerRepository: PrintingQueueRepository,
) {

    // emits the order id of each status update whose status code is 3
    suspend fun execute(): Flow<String> = printerRepository.getLastPrintingStatus().mapNotNull {
        if (it != null && it.status == PrintStatus.Failed.code) it.orderId else null
    }
}
