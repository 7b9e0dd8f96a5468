/*
 * Returns the saved onboarding flow position from the console repository as an integer inside a
 * success result, taking the None marker as input.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class GetOnboardingFlowPosition @Inject constructor(
    private val repository: PrinterConsoleRepository,
) : SuspensionUseCase<SuspensionUseCase.Companion.None, Int>() {
    override suspend fun build(param: SuspensionUseCase.Companion.None): DataResult<Int> {
        // The integer is passed through unchanged, with no range check.
        return DataResult.Success(repository.getOnBoardingFlowPosition())
    }

}
