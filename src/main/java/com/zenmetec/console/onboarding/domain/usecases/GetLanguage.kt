/*
 * Returns the language string held by the console repository, wrapped in a success result.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

/**
 * Unlike GetCountry, the parameter type is Unit, so callers pass Unit rather than the None marker.
 */
class GetLanguage @Inject constructor(private val repository: PrinterConsoleRepository) :
    SuspensionUseCase<Unit, String>() {
    override suspend fun build(param: Unit): DataResult<String> {
        return DataResult.Success(repository.getLanguage())
    }

}
