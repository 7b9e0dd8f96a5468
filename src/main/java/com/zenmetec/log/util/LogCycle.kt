/*
 * Named retention cycles, each carrying a day count, with ALWAYS_KEEP at zero.
 */
package com.zenmetec.log.util

enum class LogCycle(
    val day: Int
) {
    ALWAYS_KEEP(0),
    DELETE_DAILY(1),
    DELETE_WEEKLY(7),
    DELETE_MONTHLY(30)
}
