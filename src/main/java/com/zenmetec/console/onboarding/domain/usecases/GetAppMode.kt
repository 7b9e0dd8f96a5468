/*
 * Reads the app mode from the onboarding repository and always wraps it in DataResult.Success,
 * ignoring the Unit parameter.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.OnBoardingRepository

import javax.inject.Inject

class GetAppMode @Inject constructor(
    private val repository: OnBoardingRepository
) : SuspensionUseCase<Unit, AppMode>() {
    override suspend fun build(param: Unit): DataResult<AppMode> {
        // Nothing here catches exceptions from the repository, so they propagate to the caller.
        return DataResult.Success(repository.getAppMode())
    }
}
