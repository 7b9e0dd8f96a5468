/*
 * Ways an order can be identified, each with a numeric type and a label.
 */
package com.zenmetec.console.core.constant

enum class OrderNumberType(
    val type: Int,
    val label: String
) {
    ORDER_ID(0, "Order ID"),
    QUEUE_NUMBER(1, "Queue Number"),
    BUZZER_NUMBER(2, "Buzzer Number"),
    TABLE_NUMBER(3, "Table Number"),
    CUSTOM(4, "Custom");

    companion object {
        /**
         * Any type outside 0 to 4 falls back to ORDER_ID, so a bad stored value still shows an
         * order ID.
         */
        fun fromType(type: Int): OrderNumberType {
            return values().find {
                it.type == type
            } ?: ORDER_ID
        }
    }
}
