/*
 * Saves the country string through PrinterConsoleRepository and returns Success. The string is
 * forwarded as given, so empty or unrecognised values are not filtered here.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class UpdateCountry @Inject constructor(private val repository: PrinterConsoleRepository) :
    SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        repository.setCountry(param)
        return DataResult.Success(Unit)
    }
}
