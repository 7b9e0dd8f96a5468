/*
 * Sets the country on the printer console repository from a string parameter.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class UpdateCountry @Inject constructor(
    private val repository: PrinterConsoleRepository
) : SuspensionUseCase<String, Unit>() {
    /**
     * The result type is inferred from what setCountry returns, which is wrapped directly in
     * Success, and the string is not validated here.
     */
    override suspend fun build(param: String) =
        DataResult.Success(repository.setCountry(param))
}
