/*
 * Order statuses, each with its raw server string and a numeric code that defaults to 0.
 */
package com.zenmetec.console.order.presentation.viewobject

enum class OrderStatus(val rawString: String, private val code: Int = 0) {
    Confirmed("confirmed", 1),
    ReadyForPickUp("ready_for_pickup", 2),
    Fulfilled("fulfilled", 3),
    Rejected("rejected", -3),
    Refunded("refunded"),
    CancelVoid("CANCEL/VOID")
    ;

    companion object {
        /**
         * Exact, case-sensitive match.
         */
        fun String.statusIs(status: OrderStatus) = this == status.rawString

        /**
         * Returns the first value in declaration order with that code, or Confirmed if none
         * matches. Code 0 gives Refunded, and code 7 gives Confirmed.
         */
        fun getStatusFromCode(code: Int): OrderStatus {
            val orderStatus = OrderStatus.values().find {
                it.code == code
            } ?: Confirmed
            return orderStatus
        }
    }
}
