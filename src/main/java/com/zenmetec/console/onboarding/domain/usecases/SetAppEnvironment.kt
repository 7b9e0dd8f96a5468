/*
 * Passes the given integer to PrinterConsoleRepository as the app environment and returns Success.
 * No range check happens here, so any Int reaches the repository.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class SetAppEnvironment @Inject constructor(
    private val repository: PrinterConsoleRepository
) : SuspensionUseCase<Int, Unit>() {
    override suspend fun build(param: Int): DataResult<Unit> {
        repository.setAppEnvironment(param)
        return DataResult.Success(Unit)
    }
}
