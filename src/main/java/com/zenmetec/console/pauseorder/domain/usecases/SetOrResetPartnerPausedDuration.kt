/*
 * Passes a DeliveryPartnerViewParam straight to the repository's set-or-reset paused-duration
 * call. This class makes no decision itself and returns nothing to the caller.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.pauseorder.domain.models.DeliveryPartnerViewParam
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject

class SetOrResetPartnerPausedDuration @Inject constructor(
    private val pauseOrdersRepository: PauseOrdersRepository
) {
    suspend operator fun invoke(partner: DeliveryPartnerViewParam) {
        pauseOrdersRepository.setOrResetPartnerPausedDuration(partner)
    }
}
