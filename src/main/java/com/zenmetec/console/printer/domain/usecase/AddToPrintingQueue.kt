/*
 * Adds a PrintingQueueModel through PrintingQueueRepository and returns the Long the repository
 * yields.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddToPrintingQueue @Inject constructor(
    private val repository: PrintingQueueRepository
) {
    /**
     * withContext(Dispatchers.IO) runs the repository call on the IO dispatcher and suspends the
     * caller until it finishes.
     */
    suspend fun execute(param: PrintingQueueModel): Long =
        withContext(Dispatchers.IO) { repository.addToPrintingQueue(param) }
}
