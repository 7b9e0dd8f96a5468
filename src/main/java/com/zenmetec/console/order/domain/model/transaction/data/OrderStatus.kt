/*
 * Describes each order state with a text label, a numeric code, an action code and a status
 * string, and the companion lookups turn any of these back into a constant. Every lookup scans
 * constants in declaration order, takes the first match and falls back to Confirmed when none
 * matches.
 */
package com.zenmetec.console.order.domain.model.transaction.data

/**
 * Constants that pass no arguments keep code and actionCode at -1, so several states share code
 * -1.
 */
enum class OrderStatus(val label: String = "", val code: Int = -1, val actionCode: Int = -1, val statusString: String = "") {
    AllocateDriver,
    LocatingDriver,
    //NEW
    Confirmed("confirmed", 1, 1, "STATUS_NEW"),
    //READY
    ReadyForPickUp("ready_for_pickup", 2, 2, "STATUS_READY"),
    //CLOSED
    Fulfilled("fulfilled", 3, 3, "STATUS_CLOSED"),
    //REFUNDED
    Refunded("refunded", 4, 4,"STATUS_REFUNDED"),
    //REJECTED
    Rejected("rejected", -3,-3, "STATUS_REJECTED"),
    //CANCELLED or VOIDED
    Cancelled("cancelled", 5, 5),
    Voided("CANCEL/VOID"),
    //DELIVERED
    Delivered,
    //ASSIGNING DRIVER
    AssigningDriver("assigning_driver", 6, 6, "ASSIGNING_DRIVER"),
    NotConfirmed("not_confirmed", -1,-1, "STATUS_NOT_CONFIRM"),
    /**
     * The label equals the status string here, and code -1 differs from actionCode 1.
     */
    Unpaid("STATUS_UNPAID_ORDER",-1, 1, "STATUS_UNPAID_ORDER"),
    //TEMP ORDER
    TempOrder("temp_order", -10,-10, "STATUS_TEMP_ORDER");

    companion object {
        /**
         * Compares a raw status text with the constant's label, ignoring case, so
         * "CONFIRMED".statusIs(Confirmed) is true.
         */
        fun String.statusIs(status: OrderStatus) = this.equals(status.label, ignoreCase = true)
        fun String.statusIsNot(status: OrderStatus) = this.statusIs(status).not()
        fun fromLabel(label: String): OrderStatus {
            return values().find {
                it.label.equals(label, ignoreCase = true)
            } ?: Confirmed
        }
        /**
         * Because code -1 is shared, fromCode(-1) returns AllocateDriver, the first constant
         * declared with it, not NotConfirmed or Unpaid.
         */
        fun fromCode(code: Int): OrderStatus {
            return values().find {
                it.code == code
            } ?: Confirmed
        }
        fun fromStatusString(statusString: String): OrderStatus {
            return values().find {
                it.statusString == statusString
            } ?: Confirmed
        }
    }
}
