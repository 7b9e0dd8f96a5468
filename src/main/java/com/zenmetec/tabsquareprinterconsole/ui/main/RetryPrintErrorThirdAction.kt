/*
 * Triggers a print retry for this printer error, with 0 replacing a null id and empty text a null
 * order id.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import com.zenmetec.tabsquareprinterconsole.domain.model.PrinterError

class RetryPrintErrorThirdAction(
  private val mainActivity: MainActivity,
  private val printerError: PrinterError
) : () -> Unit {
  override fun invoke() {
    mainActivity.mainViewModel.retryPrint(printerError.id ?: 0L, printerError.orderId ?: "")
  }
}
