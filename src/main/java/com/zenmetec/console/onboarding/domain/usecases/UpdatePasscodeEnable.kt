/*
 * Suspending use case that takes an Int and hands it to
 * OnBoardingRepository.updateOrderRefundType.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.OnBoardingRepository
import javax.inject.Inject

class UpdatePasscodeEnable @Inject constructor(
    private val repository: OnBoardingRepository
) : SuspensionUseCase<Int, Unit>() {
    override suspend fun build(param: Int): DataResult<Unit> {
        // The Int is forwarded without range checks, and what its values mean is left to the
        // repository.
        repository.updateOrderRefundType(param)
        return DataResult.Success(Unit)
    }
}
