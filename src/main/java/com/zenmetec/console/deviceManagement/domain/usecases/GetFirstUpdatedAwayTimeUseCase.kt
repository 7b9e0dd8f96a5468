/*
 * Reads the first recorded away timestamp, a Long, from PrinterConsoleConfig and returns it as a
 * Success; the use case takes no input and has no failure branch.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult

import javax.inject.Inject

class GetFirstUpdatedAwayTimeUseCase @Inject constructor(private val printerConsoleConfig: PrinterConsoleConfig) :
    SuspensionUseCase<SuspensionUseCase.Companion.None, Long>() {
    override suspend fun build(param: Companion.None): DataResult<Long> = DataResult.Success(printerConsoleConfig.getFirstUpdatedAwayTime())

}
