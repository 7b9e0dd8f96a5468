/*
 * Runs updatePrintStatusOnTransaction on one transaction and hands its result on to the calling
 * chain.
 */
package com.zenmetec.service

import com.zenmetec.console.order.domain.model.transaction.RawTransaction

suspend fun ZenmeTecOrderService.evaluatePrintUpdateStatus(it: RawTransaction): RawTransaction {
    return updatePrintStatusOnTransaction.execute(it)
}
