/*
 * Suspending use case that saves a String via PrinterConsoleRepository.setLanguage and yields a
 * DataResult of Unit.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class UpdateLanguage @Inject constructor(
    private val repository: PrinterConsoleRepository
): SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        // The repository result is not inspected, so only a thrown exception stops the Success
        // below.
        repository.setLanguage(param)
        return DataResult.Success(Unit)
    }
}
