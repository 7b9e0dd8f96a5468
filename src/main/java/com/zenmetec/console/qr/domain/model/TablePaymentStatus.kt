/*
 * Payment status of a table, rebuilt from its ordinal.
 */
package com.zenmetec.console.qr.domain.model

enum class TablePaymentStatus{
    PaidRecently,
    NotPaid;

    companion object{
        /**
         * Ordinals outside 0..1, e.g. 2, yield NotPaid.
         */
        fun getFromOrdinal(value: Int): TablePaymentStatus{
            values().forEach {
                if(it.ordinal == value) return it
            }
            return NotPaid
        }
    }
}
