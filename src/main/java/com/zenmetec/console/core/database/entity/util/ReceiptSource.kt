/*
 * Lists where a receipt print started, with integer codes 0 to 3.
 */
package com.zenmetec.console.core.database.entity.util

enum class ReceiptSource (val value: Int) {
    AUTOMATIC(0),
    ORDER_DETAIL(1),
    MANUAL_REPRINT(2),
    TODAY_TRANSACTION(3);

    companion object {
        fun getReceiptSourceFromValue(value: Int): ReceiptSource {
            // Codes with no match fall back to MANUAL_REPRINT, so 7 gives MANUAL_REPRINT.
            return ReceiptSource.values().firstOrNull { value == it.value } ?: MANUAL_REPRINT
        }
    }
}
