/*
 * Wraps a downstream collector and drops Success responses whose status is initialized or
 * available.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UnnecessaryStateFilterCollector(
    private val collector: FlowCollector<PrinterResponse>
) : FlowCollector<PrinterResponse> {
    override suspend fun emit(value: PrinterResponse) {
        val collectedValue = setOf(PrinterStatus.STATUS_INITIALIZED, PrinterStatus.STATUS_AVAILABLE)
        // A response passes if it is not a Success at all, or if it is a Success with any other
        // status.
        val isNotCollected = value !is PrinterResponse.Success || value.status !in collectedValue
        if (isNotCollected) collector.emit(value)
    }
}
