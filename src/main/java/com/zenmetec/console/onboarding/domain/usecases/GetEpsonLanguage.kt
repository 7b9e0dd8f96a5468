/*
 * Reads the printer's Epson language from PrinterDeviceRepository and needs no input parameter.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class GetEpsonLanguage @Inject constructor(
    private val repository: PrinterDeviceRepository
): SuspendUseCase<SuspendUseCase.None, String>() {
    override suspend fun build(param: None): Result<String> {
        // The repository call is wrapped into a Result by safelyRun, and unlike the merchant key
        // and currency use cases, no orEmpty is applied here.
        return safelyRun { repository.getEpsonLanguage() }
    }
}
