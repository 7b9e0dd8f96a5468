/*
 * Assigns each delivery receipt header field a fixed integer value, starting at zero.
 */
package com.zenmetec.console.core.constant

enum class DeliveryReceiptHeader(val header: Int) {
    ORDER_ID(0),
    BUZZER_NUMBER(1)
}
