/*
 * Fetches the merchant configuration from OnBoardingRepository, taking Unit and passing its
 * DataResult straight through.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.model.MerchantConfiguration
import com.zenmetec.console.onboarding.domain.repository.OnBoardingRepository
import javax.inject.Inject

class GetMerchantConfiguration @Inject constructor(
    private val repository: OnBoardingRepository,
) : SuspensionUseCase<Unit, MerchantConfiguration> () {

    override suspend fun build(param: Unit): DataResult<MerchantConfiguration> {
       // Unlike the printer use cases, this call is not wrapped in safelyRun, so error handling
       // rests with the repository's DataResult.
       return repository.getMerchantConfig()
    }

}
