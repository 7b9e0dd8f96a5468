/*
 * Pairs a template with its printer target and a copy count that defaults to one.
 */
package com.zenmetec.console.printer.domain.model

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.request.PrinterTarget

data class LibraryQueueData(
    val coreTemplate: CoreTemplate,
    val printerTarget: PrinterTarget,
    val numberOfCopies: Int = 1
)
