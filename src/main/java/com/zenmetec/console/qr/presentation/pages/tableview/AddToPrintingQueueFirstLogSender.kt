/*
 * Hands each received log entry, unchanged, to the view model's sendLog as a function value.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import com.zenmetec.console.logger.datadog.LoggerData

class AddToPrintingQueueFirstLogSender(
    private val viewModel: TableListViewModel
) : (LoggerData) -> Unit {
    override fun invoke(data: LoggerData) {
        viewModel.sendLog(data)
    }
}
