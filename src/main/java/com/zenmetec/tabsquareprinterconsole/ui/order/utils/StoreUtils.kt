/*
 * Formats elapsed milliseconds as a minutes:seconds string.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.utils

import java.util.Locale

fun getFormattedTime(millis: Long): String {
    val seconds = (millis / 1000f)
    // Float maths then truncation: 125000 ms gives 125.0 s, so 2 minutes and 5 seconds, and the
    // result is "02:05".
    return String.format(Locale.getDefault(), "%02d:%02d", (seconds / 60f).toInt(), (seconds % 60f).toInt())
}
