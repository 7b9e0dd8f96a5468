/*
 * Hands each received error log entry, unchanged, to the view model's sendErrorLog as a plain
 * function value.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import com.zenmetec.console.logger.datadog.LoggerErrorData

class AddToPrintingQueueSecondErrorLogSender(
    private val viewModel: TableListViewModel
) : (LoggerErrorData) -> Unit {
    override fun invoke(errorData: LoggerErrorData) {
        viewModel.sendErrorLog(errorData)
    }
}
