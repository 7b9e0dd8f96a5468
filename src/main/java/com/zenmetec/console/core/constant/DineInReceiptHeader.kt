/*
 * Assigns each dine-in receipt header field a fixed integer value, starting at zero.
 */
package com.zenmetec.console.core.constant

enum class DineInReceiptHeader(val header: Int) {
    ORDER_ID(0),
    TABLE_NUMBER(1)
}
