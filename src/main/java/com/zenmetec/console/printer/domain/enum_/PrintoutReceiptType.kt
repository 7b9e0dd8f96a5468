/*
 * Maps integer codes 0–7 to kinds of printed receipt.
 */
package com.zenmetec.console.printer.domain.enum_

enum class PrintoutReceiptType(val value: Int) {
    KITCHEN_RECEIPT(0),
    CUSTOMER_RECEIPT(1),
    BOTH_RECEIPT(2),
    POSTPAY_RECEIPT(3),
    REPORT_RECEIPT(4),
    QR_RECEIPT(5),
    LABEL_RECEIPT(6),
    REFUND_RECEIPT(7);

    companion object {
        /**
         * Unmatched codes, such as -1 or 8, fall back to KITCHEN_RECEIPT.
         */
        fun fromInt(value: Int): PrintoutReceiptType = entries.find { it.value == value } ?: KITCHEN_RECEIPT
    }
}
