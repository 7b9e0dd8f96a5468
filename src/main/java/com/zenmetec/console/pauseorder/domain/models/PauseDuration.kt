/*
 * Defines the fixed pause lengths, each with a display label and a length in milliseconds.
 */
package com.zenmetec.console.pauseorder.domain.models

import java.io.Serializable

enum class PauseDuration(
    val label: String,
    val millis: Long,
) : Serializable {
    NoDuration("0m", 0),
    /**
     * For example, 1000 * 60 * 30 gives 1,800,000 ms for 30 minutes.
     */
    Minutes30("30m", 1000 * 60 * 30),
    Minutes60("60m", 1000 * 60 * 60),
    Hours24("24h", 1000 * 60 * 60 * 24);

    companion object {
        fun getPauseDurationFromString(label: String): PauseDuration {
            // Any unmatched label, such as "45m", gives NoDuration instead of failing.
            return entries.firstOrNull { it.label == label } ?: NoDuration
        }
    }
}
