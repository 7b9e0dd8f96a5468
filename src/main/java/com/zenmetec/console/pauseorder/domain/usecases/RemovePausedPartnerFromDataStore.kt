/*
 * Forwards a partner name to the repository to remove it from the paused list. It adds no checks
 * and returns nothing.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject

class RemovePausedPartnerFromDataStore @Inject constructor(
    private val repository: PauseOrdersRepository
) {
    suspend operator fun invoke(partnerName: String) {
        repository.removePartnerFromPausedList(partnerName)
    }
}
