/*
 * Holds an order filter's status, payment list and applied flag, with an empty default and an
 * extension that reports whether two filters differ.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewobject

data class OrderFilter(
    val status: String,
    val payments: List<String>,
    val isApplied: Boolean
) {
    companion object {
        val EMPTY = OrderFilter("", emptyList(), false)

        // Payments are compared as sets of equal size, ignoring order
        fun OrderFilter.isFilterDifference(other: OrderFilter): Boolean =
            this.status != other.status || (payments.size != other.payments.size || !payments.containsAll(other.payments) || !other.payments.containsAll(payments))
    }
}
