/*
 * Stores the given onboarding flow position through PrinterConsoleRepository and then returns
 * Success with Unit. Any value is passed on without a range check, and the result carries no data.
 */
package com.zenmetec.console.setting.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class SetOnboardingFlowPosition @Inject constructor(
    private val repository: PrinterConsoleRepository
) : SuspensionUseCase<Int, Unit>() {

    override suspend fun build(param: Int): DataResult<Unit> {
        repository.setOnBoardingFlowPosition(param)

        return DataResult.Success(data = Unit)
    }
}
