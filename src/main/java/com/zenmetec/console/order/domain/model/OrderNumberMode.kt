/*
 * Maps order numbering modes to integer codes and back.
 */
package com.zenmetec.console.order.domain.model

enum class OrderNumberMode(val code: Int) {
    OrderNumber(0),
    QueueNumber(1),
    BuzzerNumber(2),
    TableNumber(3),
    Custom(4);

    companion object {
        /**
         * Unknown codes, such as 9, fall back to OrderNumber (code 0).
         */
        fun fromCode(code: Int): OrderNumberMode =
            OrderNumberMode.values().firstOrNull { it.code == code } ?: OrderNumber
    }
}
