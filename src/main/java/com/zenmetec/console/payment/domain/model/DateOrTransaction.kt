/*
 * Enumerates Date and Transaction and maps an integer back to an entry by ordinal, so reordering
 * the entries changes that mapping.
 */
package com.zenmetec.console.payment.domain.model

enum class DateOrTransaction {
    Date,
    Transaction;

    companion object {
        // Unknown ordinals fall back to Transaction
        fun getTypeFromOrdinal(ordinal: Int): DateOrTransaction {
            return entries.firstOrNull { it.ordinal == ordinal } ?: Transaction
        }
    }
}
