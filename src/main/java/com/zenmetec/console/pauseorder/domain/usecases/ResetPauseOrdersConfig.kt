/*
 * Asks the repository to reset the pause-orders config and passes back the repository's Boolean
 * result unchanged.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject

class ResetPauseOrdersConfig @Inject constructor(
    private val pauseOrdersRepository: PauseOrdersRepository
) {
    suspend operator fun invoke(): Boolean {
        return pauseOrdersRepository.resetPauseOrdersConfig()
    }
}
