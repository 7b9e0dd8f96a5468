/*
 * Wraps the repository's pause call for one delivery partner as a use case that takes a
 * PauseDeliveryPartnerRequest.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerRequest
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerResponse
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject

class PauseDeliveryPartner @Inject constructor(
    private val repository: PauseOrdersRepository,
) : SuspensionUseCase<PauseDeliveryPartnerRequest, PauseDeliveryPartnerResponse?>() {
    /**
     * Passes the request through unchanged. The response type is nullable, so a successful result
     * may still hold null.
     */
    override suspend fun build(param: PauseDeliveryPartnerRequest): DataResult<PauseDeliveryPartnerResponse?> {
        return repository.pauseDeliveryPartner(param)
    }
}
