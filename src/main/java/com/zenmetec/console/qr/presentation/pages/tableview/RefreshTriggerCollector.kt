/*
 * Each Unit emitted into this collector makes the view model reload the postpay tables.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import kotlinx.coroutines.flow.FlowCollector

class RefreshTriggerCollector(
    private val viewModel: TableListViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.loadTablesPostPay()
    }
}
