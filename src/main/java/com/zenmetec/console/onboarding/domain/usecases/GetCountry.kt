/*
 * Fetches the stored country string from the console repository and hands it back as a success
 * result.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class GetCountry @Inject constructor(
    private val repository: PrinterConsoleRepository
) : SuspensionUseCase<SuspensionUseCase.Companion.None, String>() {
    override suspend fun build(param: SuspensionUseCase.Companion.None): DataResult<String> {
        // No check is made on the string: whatever the repository returns, even an empty one, is
        // wrapped as Success.
        return DataResult.Success(repository.getCountry())
    }
}
