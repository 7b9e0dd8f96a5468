package com.zenmetec.printer.util

import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus

/**
 * [PrinterResponse] is a class that responsible for printing status handling.
 *
 * Whether the printing is Success or Error only.
 */
sealed class PrinterResponse {
    /**
     * Success carries a PrinterStatus and Error carries a PrinterError.
     */
    class Success(val status: PrinterStatus) : PrinterResponse()
    class Error(val status: PrinterError) : PrinterResponse()
}
