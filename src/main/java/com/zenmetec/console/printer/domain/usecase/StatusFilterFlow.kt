package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.printer.util.PrinterResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom Flow wrapper that filters printer status events.
 *
 * This class wraps an upstream Flow<PrinterResponse> and filters out specific
 * status events like STATUS_INITIALIZED and STATUS_AVAILABLE using StatusFilterCollector,
 * allowing only the remaining responses to be processed downstream.
 *
 * @property flow The upstream Flow to be filtered.
 */
class StatusFilterFlow(private val flow: Flow<PrinterResponse>) : Flow<PrinterResponse> {
    /**
     * Each collect starts a new upstream collection wrapped in a fresh StatusFilterCollector, so
     * every downstream collector sees the same filtered sequence.
     */
    override suspend fun collect(collector: FlowCollector<PrinterResponse>) {
        flow.collect(StatusFilterCollector(collector))
    }
}
