package com.zenmetec.service

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

/**
 * Stateless success callback for a manual fetch. The fetched transactions are ignored.
 */
object FetchOrderManualSuccess : (List<RawTransaction>) -> Unit {
    override fun invoke(transactions: List<RawTransaction>) {
        // Nothing to do on success
    }
}
