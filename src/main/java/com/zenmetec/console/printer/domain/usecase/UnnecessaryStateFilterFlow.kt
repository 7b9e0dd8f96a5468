/*
 * Wraps a printer response flow so that each collection runs the source through
 * UnnecessaryStateFilterCollector, which hides initialized and available success states from the
 * caller's collector.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.printer.util.PrinterResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnnecessaryStateFilterFlow(
    private val source: Flow<PrinterResponse>
) : Flow<PrinterResponse> {

    override suspend fun collect(collector: FlowCollector<PrinterResponse>) {
        source.collect(UnnecessaryStateFilterCollector(collector))
    }

}
