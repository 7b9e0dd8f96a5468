/*
 * Exposes the repository's stored paused partners as a use case with no input, wrapping the list
 * it returns in a DataResult.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository

import javax.inject.Inject

class GetPausedPartnersFromDb @Inject constructor(
    private val repository: PauseOrdersRepository
) : SuspensionUseCase<Unit, List<PartnerWithPauseStatus>>() {

    override suspend fun build(param: Unit): DataResult<List<PartnerWithPauseStatus>> {
        // Always Success; a repository failure surfaces only as a thrown exception.
        return DataResult.Success(repository.getPausedPartners())
    }
}
