/*
 * Records the onboarding flow position as an integer through PrinterConsoleRepository and returns
 * Success. The position is forwarded unchanged, so negative or out-of-range values are not
 * rejected here.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class SetOnboardingFlowPosition @Inject constructor(private val repository: PrinterConsoleRepository) :
    SuspensionUseCase<Int, Unit>() {
    override suspend fun build(param: Int): DataResult<Unit> {
        repository.setOnBoardingFlowPosition(param)
        return DataResult.Success(Unit)
    }
}
