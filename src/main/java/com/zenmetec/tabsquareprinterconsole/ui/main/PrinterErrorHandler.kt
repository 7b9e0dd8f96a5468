/*
 * Feeds a printer error into MainViewModel: a null error does nothing. For any other receipt type
 * the error is logged and published through _printingError, and its id, when present, goes to
 * updatePrinterError. Then updateToEmptyPrinterError runs.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import com.zenmetec.tabsquareprinterconsole.domain.model.PrinterError

import timber.log.Timber

class PrinterErrorHandler(private val viewModel: MainViewModel) {
    fun handle(e: PrinterError?) {
        e?.let {
            // Errors for receipt type 5 are not shown
            if (it.receiptType != 5) {
                Timber.tag("PrinterErrorMain").d("printer error is ${it.errorCode}, ${it.errorMessage}")
                viewModel._printingError.value = it
                it.id?.let { id ->
                    viewModel.updatePrinterError(id)
                }
                // This runs even when the error has no id.
                viewModel.updateToEmptyPrinterError()
            } else {
                Timber.tag("MainActivity").d("listenPrinterError ignored")
            }
        }
    }
}
