package com.zenmetec.console.usageMatrix.domain.models

/**
 * Codes are explicit and start at 2, so they never equal ordinal.
 */
enum class AvailabilityState(val code: Int) {
    AVAILABLE(2), // item marked as available
    UNAVAILABLE(3) // item marked as out of stock
}
