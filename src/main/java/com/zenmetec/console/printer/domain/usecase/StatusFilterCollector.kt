package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that filters out specific printer status responses.
 *
 * This custom collector intercepts PrinterResponse emissions and filters out
 * successful responses with STATUS_INITIALIZED or STATUS_AVAILABLE status,
 * forwarding all other responses to the wrapped collector.
 *
 * @param T The type of elements being collected (should be PrinterResponse).
 * @property collector The downstream FlowCollector to forward filtered values to.
 */
class StatusFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only Success responses with these two statuses are dropped; other response types
        // carrying the same status still pass, as do values that are not PrinterResponse.
        if (value is PrinterResponse.Success && value.status in setOf(
                PrinterStatus.STATUS_INITIALIZED,
                PrinterStatus.STATUS_AVAILABLE
            )
        ) return
        collector.emit(value)
    }
}
