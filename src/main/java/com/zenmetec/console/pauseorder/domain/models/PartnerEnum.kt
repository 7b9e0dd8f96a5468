/*
 * Lists the delivery partners and resolves one from a text value.
 */
package com.zenmetec.console.pauseorder.domain.models

enum class PartnerEnum {
    Deliveroo,
    Foodpanda,
    Grab,
    Gofood,
    Talabats;

    companion object {
        fun getNameFromValue(value: String): PartnerEnum {
            // Matching ignores case, so "grab" gives Grab, and unmatched values default to
            // Foodpanda.
            return entries.firstOrNull { it.name.lowercase() == value.lowercase() } ?: Foodpanda
        }
    }
}
