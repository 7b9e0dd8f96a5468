/*
 * Suspending use case that writes a Boolean through PrinterConsoleRepository.setHasOnboarded.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class UpdateOnboarded @Inject constructor(private val repository: PrinterConsoleRepository): SuspensionUseCase<Boolean,Unit>(){
    override suspend fun build(param: Boolean): DataResult<Unit> {
        // True and false both pass through unchanged, so this use case can set or clear the flag.
        repository.setHasOnboarded(param)
        return DataResult.Success(Unit)
    }
}
