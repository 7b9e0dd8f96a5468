/*
 * Hands the given partner to the repository's resume-on-timer-cancellation call. The use case adds
 * no logic of its own and returns nothing.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.pauseorder.domain.models.PartnerEnum
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject

class ResumePartnerOnTimerCancellation @Inject constructor(
    private val repository: PauseOrdersRepository
) {
    suspend operator fun invoke(partner: PartnerEnum){
        repository.resumePartnerOnTimerCancellation(partner)
    }
}
