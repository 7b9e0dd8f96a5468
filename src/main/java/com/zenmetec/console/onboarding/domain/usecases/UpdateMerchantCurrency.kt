/*
 * Saves the given currency string as the merchant currency through the printer console repository
 * and reports the outcome as a DataResult.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class UpdateMerchantCurrency @Inject constructor(
    private val repository: PrinterConsoleRepository
) : SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        repository.setMerchantCurrency(param)
        // Success is returned as soon as setMerchantCurrency returns, and this method does not
        // catch anything that call throws.
        return DataResult.Success(Unit)
    }
}
