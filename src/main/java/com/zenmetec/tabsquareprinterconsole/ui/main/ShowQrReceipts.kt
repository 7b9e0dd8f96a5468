/*
 * Shows one QR snackbar per queue entry, in list order; an empty list shows none.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import com.zenmetec.console.printer.domain.model.PrintingQueueModel

fun showQrReceipts(
  activity: MainActivity,
  list: List<PrintingQueueModel>,
) {
  list.forEach {
    activity.showQrSnackbar(it)
  }
}
