/*
 * Reads the stored onboarding flow position from PrinterConsoleRepository and wraps it in
 * DataResult.Success. This use case never builds a failure result, and it takes None because no
 * input is needed.
 */
package com.zenmetec.console.setting.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.domain.base.SuspensionUseCase.Companion.None
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class GetOnboardingFlowPosition @Inject constructor(
    private val repository: PrinterConsoleRepository
) : SuspensionUseCase<None, Int>() {

    override suspend fun build(param: None): DataResult<Int> {
        return DataResult.Success(repository.getOnBoardingFlowPosition())
    }
}
