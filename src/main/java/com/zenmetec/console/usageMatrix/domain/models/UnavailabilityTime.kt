/*
 * Unavailability periods, each with a numeric code and a text label, and resolvable from either
 * one.
 */
package com.zenmetec.console.usageMatrix.domain.models

enum class UnavailabilityTime(val code: Int, val label: String) {
    TODAY(1, "TODAY"), UNTIL_RESTOCKED(2, "UNTIL_RESTOCK");

    companion object {
        fun getUnavailabilityTimeFromCode(code: Int): UnavailabilityTime {
            return UnavailabilityTime.entries.find { it.code == code } ?: TODAY
        }

        /**
         * Matching is exact and case-sensitive, and any unmatched label, like an unknown code
         * above, resolves to TODAY.
         */
        fun getUnavailabilityTimeFromLabel(label: String): UnavailabilityTime {
            return UnavailabilityTime.entries.find { it.label == label } ?: TODAY
        }
    }
}
