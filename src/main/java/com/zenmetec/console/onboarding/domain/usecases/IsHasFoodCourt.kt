/*
 * Reports the merchant's food-court flag from OnBoardingRepository, always wrapped in Success, for
 * callers that run it as a no-argument use case.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.OnBoardingRepository
import javax.inject.Inject

class IsHasFoodCourt @Inject constructor(private val repository: OnBoardingRepository) :
    SuspensionUseCase<Unit, Boolean>() {
    override suspend fun build(param: Unit): DataResult<Boolean> {
        return DataResult.Success(repository.isMerchantHasFoodCourt())
    }
}
