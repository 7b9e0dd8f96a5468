package com.zenmetec.console.core.constant

/**
 * A single app-wide constant that names this console as a service.
 */
object  Log {
    const val SERVICE_NAME = "PRINTER_CONSOLE"
}
