/*
 * Orders queue entries by the value command.simpleName gives for each entry's coreTemplate, for
 * use in sorting them.
 */
package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.printer.domain.model.LibraryQueueData

import kotlin.comparisons.compareValues

class PrinterLibraryCommandGetMultiPrinterReceiptTemplateComparator(
    private val command: PrinterLibraryCommand
) : Comparator<LibraryQueueData> {
    override fun compare(first: LibraryQueueData, second: LibraryQueueData): Int {
        val firstPoint = command.simpleName(first.coreTemplate)
        val secondPoint = command.simpleName(second.coreTemplate)
        // compareValues ranks null below any non-null value, so entries whose name is null sort
        // first.
        return compareValues(firstPoint, secondPoint)
    }
}
