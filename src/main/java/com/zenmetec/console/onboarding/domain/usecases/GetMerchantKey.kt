/*
 * Reads the merchant key from PrinterConsoleRepository as a Result and needs no input.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class GetMerchantKey @Inject constructor(
    private val repository: PrinterConsoleRepository
): SuspendUseCase<SuspendUseCase.None, String>() {
    override suspend fun build(param: None): Result<String> {
        // A null key becomes an empty string, so callers should check for an empty key rather than
        // null.
        return safelyRun { repository.getMerchantKey().orEmpty() }
    }
}
