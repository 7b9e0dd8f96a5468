/*
 * Lists receipt kinds with integer codes 0 to 6.
 */
package com.zenmetec.console.core.database.entity.util

enum class ReceiptType(val value: Int) {
    KITCHEN_RECEIPT(0),
    CUSTOMER_RECEIPT(1),
    BOTH_RECEIPT(2),
    DRIVER_RECEIPT(3),
    DRIVER_NOT_FOUND_RECEIPT(4),
    QR_RECEIPT(5),
    LABEL_RECEIPT(6);

    /**
     * Enum constants are singletons, so setting source changes it for every user of that constant;
     * it starts as MANUAL_REPRINT.
     */
    var source = ReceiptSource.MANUAL_REPRINT

    companion object {
        fun fromInt(value: Int): ReceiptType {
            // Codes with no match, such as 9, give BOTH_RECEIPT.
            return values().firstOrNull { it.value == value } ?: BOTH_RECEIPT
        }
    }
}
