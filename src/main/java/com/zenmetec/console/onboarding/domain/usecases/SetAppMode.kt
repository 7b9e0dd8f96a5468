/*
 * Saves the chosen AppMode through OnBoardingRepository and returns Success once setAppMode
 * finishes. The mode is forwarded as given, with no comparison against the current mode.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.OnBoardingRepository
import javax.inject.Inject

class SetAppMode @Inject constructor(
    private val repository: OnBoardingRepository
) : SuspensionUseCase<AppMode, Unit>() {
    override suspend fun build(param: AppMode): DataResult<Unit> {
        repository.setAppMode(param)
        return DataResult.Success(Unit)
    }
}
