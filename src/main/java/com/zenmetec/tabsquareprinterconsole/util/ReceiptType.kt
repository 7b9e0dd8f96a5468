/*
 * Receipt kinds with integer codes, where fromInt maps unknown codes to BOTH_RECEIPT.
 */
package com.zenmetec.tabsquareprinterconsole.util

enum class ReceiptType(val value: Int) {
    KITCHEN_RECEIPT(0),
    CUSTOMER_RECEIPT(1),
    BOTH_RECEIPT(2),
    DRIVER_RECEIPT(3),
    DRIVER_NOT_FOUND_RECEIPT(4),
    QR_RECEIPT(5);

    /**
     * This is a var on enum constants, so setting it changes the single shared constant for every
     * holder.
     */
    var source: ReceiptSource = ReceiptSource.MANUAL_REPRINT

    companion object {
        fun fromInt(value: Int) = ReceiptType.values().firstOrNull { it.value == value }
            ?: BOTH_RECEIPT
    }
}
