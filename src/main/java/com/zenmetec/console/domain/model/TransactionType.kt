package com.zenmetec.console.domain.model

enum class TransactionType(val type: String) {
    DINE_IN("Dine In"),
    TAKE_AWAY("Take Away"),
    TAKE_AWAY_LATER("Take Away Later"),
    DELIVERY("Delivery"),
    DELIVERY_NOW("Delivery Now"),
    PICKUP_LATER("Pickup Later"),
    DELIVERY_LATER("Delivery Later");

    companion object {
        /**
         * Returns the transaction type whose name matches the given value ignoring case,
         * or DINE_IN when none matches.
         */
        fun fromString(valueInString: String?): TransactionType {
            // Compares the display text, not the constant name: "take away" gives TAKE_AWAY, while
            // "TAKE_AWAY" or null gives DINE_IN.
            return values().firstOrNull {
                it.type.equals(valueInString, ignoreCase = true)
            } ?: DINE_IN
        }
    }
}
