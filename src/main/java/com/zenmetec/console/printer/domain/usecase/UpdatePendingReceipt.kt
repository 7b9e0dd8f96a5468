/*
 * Injectable use case whose execute call suspends while the pending receipt repository updates its
 * pending receipt counter.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.printer.domain.repository.PendingReceiptRepository
import javax.inject.Inject

class UpdatePendingReceipt @Inject constructor(
    private val pendingReceiptRepository: PendingReceiptRepository,
) {
    suspend fun execute() {
        pendingReceiptRepository.updatePendingReceiptCounter()
    }
}
