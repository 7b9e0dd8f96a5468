/*
 * Retries printing one queued QR job by handing its id and order id to the view model.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import com.zenmetec.console.printer.domain.model.PrintingQueueModel

class RetryQrPrintAction(
  private val mainActivity: MainActivity,
  private val queue: PrintingQueueModel
) : () -> Unit {
  override fun invoke() {
    mainActivity.mainViewModel.retryPrint(queue.id, queue.orderId)
  }
}
