/*
 * Reads the merchant currency from PrinterConsoleRepository as a Result and needs no input.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class GetMerchantCurrency @Inject constructor(
    private val repository: PrinterConsoleRepository
): SuspendUseCase<SuspendUseCase.None, String>() {
    override suspend fun build(param: None): Result<String> {
        // A null currency becomes an empty string, so callers see an empty value rather than null.
        return safelyRun { repository.getMerchantCurrency().orEmpty() }
    }
}
