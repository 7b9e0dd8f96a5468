/*
 * Passes a print queue entry id to the repository's updatePrinterShown. It stays in the caller's
 * coroutine context because no dispatcher is switched here.
 */
package com.zenmetec.tabsquareprinterconsole.domain.usecase

import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository

import javax.inject.Inject

class UpdatePrinterError @Inject constructor(
    private val printerRepository: PrintingQueueRepository
) {
    suspend fun execute(id: Long) {
        printerRepository.updatePrinterShown(id)
    }
}
