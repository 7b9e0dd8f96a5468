/*
 * Exposes the repository's flow of QR receipt queue entries as an invokable use case; calling it
 * returns that repository flow unchanged.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.repository.PrintingQueueRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveQrReceiptsUseCase @Inject constructor(
    private val repository: PrintingQueueRepository,
) {
    suspend operator fun invoke(): Flow<List<PrintingQueueModel>> {
        return repository.observeQrReceipts()
    }
}
