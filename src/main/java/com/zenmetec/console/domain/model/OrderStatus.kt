/*
 * Ten order states; no constant passes a label, so each label stays empty.
 */
package com.zenmetec.console.domain.model

enum class OrderStatus(val label: String = "") {
    VIEW_AND_ACCEPT,
    ALLOCATE_DRIVER,
    LOCATING_DRIVER,
    CONFIRMED,
    READY_FOR_PICKUP,
    FULFILLED,
    REJECTED,
    CANCELLED,
    VOIDED,
    DELIVERED,
}
