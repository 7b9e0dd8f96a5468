/*
 * Maps codes 0–2 to the source of a receipt print; fromInt returns MANUAL_REPRINT for unknown
 * codes.
 */
package com.zenmetec.console.printer.domain.enum_

enum class ReceiptSource(val value: Int) {
    MANUAL_REPRINT(0),
    AUTOMATIC(1),
    TODAY_TRANSACTION(2);

    companion object {
        fun fromInt(value: Int): ReceiptSource = entries.find { it.value == value } ?: MANUAL_REPRINT
    }
}
