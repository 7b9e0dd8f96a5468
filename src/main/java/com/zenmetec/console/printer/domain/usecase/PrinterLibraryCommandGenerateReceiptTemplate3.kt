/*
 * Appends each exception it receives to the shared command's exceptionList.
 */
package com.zenmetec.console.printer.domain.usecase

class PrinterLibraryCommandGenerateReceiptTemplate3(
    private val command: PrinterLibraryCommand
) {
    suspend operator fun invoke(it: Exception) {
        command.exceptionList.add(it)
    }
}
