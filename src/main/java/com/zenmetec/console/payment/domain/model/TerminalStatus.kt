/*
 * Maps terminal status between raw status strings, numeric codes and enum values.
 */
package com.zenmetec.console.payment.domain.model

enum class TerminalStatus(val rawString: String, val code: Int) {
    Active("online", 1),
    Inactive("offline", 0);

    /**
     * Matching is case-sensitive, so "Online" resolves to Inactive.
     */
    companion object {
        // Unknown raw strings fall back to Inactive
        fun fromString(rawString: String): TerminalStatus =
            values().find { it.rawString.equals(rawString, false) } ?: Inactive
    }
}
