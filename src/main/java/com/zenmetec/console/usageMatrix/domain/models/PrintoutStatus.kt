/*
 * Maps a boolean print outcome to a status carrying a text label.
 */
package com.zenmetec.console.usageMatrix.domain.models

enum class PrintoutStatus(val label: String, val isSuccess: Boolean) {
    SUCCESS("successful", isSuccess = true),
    FAILURE("failure", isSuccess = false);

    companion object {
        /**
         * Passing true gives SUCCESS and false gives FAILURE; FAILURE is also the fallback.
         */
        fun getPrintoutStatus(status: Boolean): PrintoutStatus {
            return entries.find { it.isSuccess == status } ?: FAILURE
        }
    }
}
