/*
 * Runs dispatchReceiptTransactions for one transaction and logs the full stack trace of any
 * Throwable under a fixed tag instead of rethrowing it.
 */
package com.zenmetec.service

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

import timber.log.Timber

suspend fun ZenmeTecOrderService.dispatchReceiptTransactionsSafely(it: RawTransaction) {
    try {
        dispatchReceiptTransactions(it)
    } catch (throwable: Throwable) {
        Timber.tag("DispatchReceiptTransactions").e(throwable.stackTraceToString())
    }
}
