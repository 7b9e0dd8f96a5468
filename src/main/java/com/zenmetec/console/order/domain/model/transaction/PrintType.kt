/*
 * Maps a label or numeric code to a PrintType; Receipt is the only entry.
 */
package com.zenmetec.console.order.domain.model.transaction

enum class PrintType(val label: String, val code: Int) {
    Receipt("normalReceipt", 0);

    companion object {
        /**
         * A null or unknown label falls back to Receipt, so "x" gives Receipt.
         */
        fun getPrinterType(fromString: String?): PrintType {
            return entries.firstOrNull { it.label == fromString } ?: Receipt
        }

        /**
         * An unmatched code such as 5 also returns Receipt.
         */
        fun fromCode(code: Int): PrintType {
            return entries.firstOrNull { it.code == code } ?: Receipt
        }
    }
}
