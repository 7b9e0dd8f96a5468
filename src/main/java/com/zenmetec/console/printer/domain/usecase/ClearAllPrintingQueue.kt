/*
 * Empties the printing queue by delegating to PrintingQueueRepository.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository
import javax.inject.Inject

class ClearAllPrintingQueue @Inject constructor(
    private val repository: PrintingQueueRepository
) {
    suspend fun execute() {
        // There is no dispatcher switch here, so this runs in the caller's coroutine context.
        repository.clearAllPrintingQueue()
    }
}
