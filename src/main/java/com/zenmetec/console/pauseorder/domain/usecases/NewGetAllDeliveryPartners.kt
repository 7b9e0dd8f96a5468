/*
 * Exposes the repository's list of delivery partners, each with its pause status, as a use case
 * with no input. build ignores its Unit argument and returns the repository's DataResult
 * unchanged.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject

class NewGetAllDeliveryPartners @Inject constructor(
    private val repository: PauseOrdersRepository
) : SuspensionUseCase<Unit, List<PartnerWithPauseStatus>>() {
    override suspend fun build(param: Unit): DataResult<List<PartnerWithPauseStatus>> {
       return repository.newGetAllDeliveryPartners()
    }
}
