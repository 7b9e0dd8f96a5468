/*
 * Suspending use case that forwards a String to OnBoardingRepository.updateMerchantKey and returns
 * an empty success.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.OnBoardingRepository
import javax.inject.Inject

class UpdateMerchantKey @Inject constructor(
    private val repository: OnBoardingRepository
): SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        // No validation happens here, so an empty or malformed key is passed through unchanged.
        repository.updateMerchantKey(param)
        return DataResult.Success(Unit)
    }
}
