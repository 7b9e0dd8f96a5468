/*
 * Feeds each downloaded transaction to evaluatePrintListenerStep, one at a time, until the flow
 * ends.
 */
package com.zenmetec.service

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

suspend fun ZenmeTecOrderService.evaluatePrintListenerLoop() {
    // Any failure stops collection entirely, after it is logged.
    try {
        listenDownloadedOrder.execute()
            .onEach { evaluatePrintListenerStep(it) }
            .collect()
    } catch (throwable: Throwable) {
        Timber.tag("OrderService").e(throwable.stackTraceToString())
    }
}
