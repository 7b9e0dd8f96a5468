/*
 * Coarse print-job state, each with a fixed integer code.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.base

enum class PrintStatus(val value: Int) {
    PRINTING(1),
    SUCCESS(2),
    FAIL(3),
    UNKNOWN(4)
}
