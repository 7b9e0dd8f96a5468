/*
 * Publishes to _qrReceipts only the queue entries whose (id, status) pair is not yet in the view
 * model's processedStatuses.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import com.zenmetec.console.printer.domain.model.PrintingQueueModel

class QrReceiptsHandler(private val viewModel: MainViewModel) {
    fun handle(list: List<PrintingQueueModel>) {
        val filtered = mutableListOf<PrintingQueueModel>()
        for (model in list) {
            val key = model.id to model.status
            if (key !in viewModel.processedStatuses) {
                // The pair is recorded at once, so a repeat later in this list or in later calls
                // is dropped.
                viewModel.processedStatuses.add(key)
                filtered.add(model)
            }
        }
        // An empty list is published when nothing is new.
        viewModel._qrReceipts.value = filtered
    }
}
