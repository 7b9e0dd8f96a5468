/*
 * Resolves an integer code to a receipt category; an unknown code, such as 5, falls back to ALL.
 */
package com.zenmetec.printer.core.constant

enum class ReceiptType(val code: Int) {
    ALL(0), CUSTOMER_RECEIPT(1), KITCHEN_RECEIPT(2);

    companion object {
        fun getReceiptType(code: Int) = entries.firstOrNull { it.code == code } ?: ALL
    }
}
