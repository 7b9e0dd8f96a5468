/*
 * Lists print job states, each with a fixed integer code from 1 to 4.
 */
package com.zenmetec.console.core.database.entity.util

enum class PrintStatus (val value: Int) {
    PRINTING(1),
    SUCCESS(2),
    FAIL(3),
    UNKNOWN(4),
}
