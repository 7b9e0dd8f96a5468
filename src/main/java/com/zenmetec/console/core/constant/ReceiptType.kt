/*
 * Maps stored integer codes to receipt kinds.
 */
package com.zenmetec.console.core.constant

enum class ReceiptType(val code: Int) {
    BOTH(2),
    KITCHEN(0),
    CUSTOMER(1),
    LABEL(6),
    REFUND(7)
    ;

    companion object {
        fun fromCode(code: Int): ReceiptType {
            // Unmatched codes, such as 3, yield KITCHEN rather than failing.
            return ReceiptType.values().firstOrNull { it.code == code } ?: KITCHEN
        }
    }
}
