/*
 * Fetches the default printer type from the printer repository, taking no input, and returns it as
 * a Result built by safelyRun.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository
import javax.inject.Inject

class GetPrinter @Inject constructor(
    private val repository: PrinterDeviceRepository
) : SuspendUseCase<SuspendUseCase.None, PrinterType>() {

    override suspend fun build(param: None): Result<PrinterType> {
        // A null default from the repository is reported as PrinterType.NONE instead of a missing
        // value.
        return safelyRun { repository.getDefaultPrinter() ?: PrinterType.NONE }
    }

}
