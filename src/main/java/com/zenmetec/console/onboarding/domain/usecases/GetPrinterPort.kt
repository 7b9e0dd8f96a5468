/*
 * Fetches the default printer's port as a String from the printer repository, taking no input, and
 * returns it as a Result built by safelyRun.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class GetPrinterPort @Inject constructor(
    private val repository: PrinterDeviceRepository
) : SuspendUseCase<SuspendUseCase.None, String>() {

    override suspend fun build(param: None): Result<String> {
        return safelyRun { repository.getDefaultPrinterPort() }
    }

}
