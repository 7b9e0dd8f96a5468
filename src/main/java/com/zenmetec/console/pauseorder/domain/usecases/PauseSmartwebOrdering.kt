/*
 * Turns the repository's smartweb pause call into a use case. build forwards the
 * PauseSmartwebParam unchanged and returns the repository's DataResult of a SimpleResponseDto
 * without checking or altering it.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.networking.SimpleResponseDto
import com.zenmetec.console.pauseorder.domain.models.PauseSmartwebParam
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject

class PauseSmartwebOrdering @Inject constructor(
    private val repository: PauseOrdersRepository
) : SuspensionUseCase<PauseSmartwebParam, SimpleResponseDto>() {
    override suspend fun build(param: PauseSmartwebParam): DataResult<SimpleResponseDto> {
        return repository.pauseSmartwebOrdering(param)
    }
}
