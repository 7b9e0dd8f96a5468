/*
 * Lists print states with integer codes from -1 to 4 and looks them up by code.
 */
package com.zenmetec.console.order.domain.model

enum class OrderPrintStatus(val code: Int) {
    NotRequiredToPrint(-1),
    Downloaded(0),
    RequiredToPrint(1),
    Completed(2),
    Failed(3),
    DirectPrint(4);

    companion object {
        /**
         * An unmatched code, such as 7, maps to NotRequiredToPrint (-1), not Failed.
         */
        fun fromCode(code: Int): OrderPrintStatus = OrderPrintStatus.values().firstOrNull { it.code == code } ?: NotRequiredToPrint
    }
}
