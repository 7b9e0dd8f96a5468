/*
 * The three transport kinds that each PrinterType declares.
 */
package com.zenmetec.console.core.constant

enum class PrinterConnection {
    TCP,
    BLUETOOTH,
    USB
}
