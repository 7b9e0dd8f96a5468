package com.zenmetec.console.printer.domain.enum_

enum class PrintStatus(val code: Int) {
    Pending(1),        // Waiting or not started
    InProgress(2),     // Currently processing print job
    Failed(3),         // Print failed
    Success(4);        // Print completed successfully


    companion object {
        fun fromInt(code: Int): PrintStatus {
            // Unrecognised codes, such as 0 or 5, fall back to Pending.
            return entries.firstOrNull { it.code == code } ?: Pending
        }
    }
}
