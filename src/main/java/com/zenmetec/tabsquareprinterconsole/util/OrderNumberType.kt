/*
 * Kinds of order number, each tied to an integer code.
 */
package com.zenmetec.tabsquareprinterconsole.util

enum class OrderNumberType(val value: Int) {
    ORDER_NUMBER(0),
    QUEUE_NUMBER(1),
    BUZZER_NUMBER(2),
    TABLE_NUMBER(3);

    companion object {
        /**
         * Unknown codes fall back to ORDER_NUMBER, e.g. 7 gives ORDER_NUMBER while 2 gives
         * BUZZER_NUMBER.
         */
        fun getOrderNumberTypeFromValue(value: Int): OrderNumberType {
            return OrderNumberType.values().firstOrNull { it.value == value }
                ?: ORDER_NUMBER
        }
    }
}
