/*
 * Maps names to date-format pattern strings that callers read through format. The quoted T and Z
 * are matched as plain letters, not as time-zone fields.
 */
package com.zenmetec.console.core.util

enum class DatePattern(val format: String) {
    Simple("dd MMM yyyy"),
    DayMonthOnly("dd MMM"),
    SimpleWithTime("HH:mm:ss dd MMM"),
    Full("yyyy-MM-dd'T'HH:mm:ss.S"),
    TimeOnly("hh:mm a"),
    DateIso8601Pattern("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    DatePickupAtPattern("yyyy-MM-dd'T'HH:mm:ss"),
    PickupTime("dd/MM/yyyy HH:mm:ss"),
    DateSimple("yyyy-MM-dd'T'"),
    FullWithDot("dd MMM yyyy • hh:mm a")
}
