/*
 * Writes an order's print status back to the live order repository on the IO dispatcher, starting
 * from either a print-queue job or a raw transaction. The queue-job overload turns the job's
 * status code into Failed or Completed before writing. The transaction overload passes the
 * transaction's own status through, logs any failure instead of throwing, and returns the same
 * transaction on every path.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.model.PrintingQueueModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class UpdatePrintStatusOnTransaction @Inject constructor(
    private val repository: LiveOrderRepository
) {

    suspend fun execute (
        printingModel: PrintingQueueModel
    ) {
        withContext(Dispatchers.IO){
            // status 3 marks a failed print job
            val printStatus: OrderPrintStatus = if(printingModel.status == PrintStatus.Failed.code){
                OrderPrintStatus.Failed
            } else {
                OrderPrintStatus.Completed
            }
            repository.newUpdatePrintStatusOnTransaction(printingModel.orderId, printStatus)
        }
    }

    suspend fun execute(
        transaction: RawTransaction
    ): RawTransaction {
        try {
            withContext(Dispatchers.IO){
                // Repository failures are caught and logged here, so they never reach the outer
                // catch.
                kotlin.runCatching {
                    repository.newUpdatePrintStatusOnTransaction(
                        orderId = transaction.orderId,
                        status = transaction.printStatus
                    )
                }.onFailure {
                    Timber.tag("UpdatePrintStatusOnTransaction").e(it.stackTraceToString())
                }
            }
            return transaction
        } catch (ex: Throwable) {
            Timber.tag("UpdatePrintStatusOnTransaction").e(ex.stackTraceToString())
        }
        return transaction
    }

}
