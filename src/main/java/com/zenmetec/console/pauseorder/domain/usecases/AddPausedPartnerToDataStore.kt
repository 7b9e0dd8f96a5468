/*
 * Forwards a partner name to the repository's paused-list add, giving injected callers a single
 * invokable use case.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject

class AddPausedPartnerToDataStore @Inject constructor(
    private val repository: PauseOrdersRepository
) {

    suspend operator fun invoke(partnerName: String) {
        repository.addPartnerToPausedList(partnerName)
    }
}
