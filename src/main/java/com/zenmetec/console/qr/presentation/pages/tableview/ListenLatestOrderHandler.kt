/*
 * Whatever latest order string arrives, it sets the view model's UI state to Loading without
 * reading the argument.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import kotlinx.coroutines.flow.update

class ListenLatestOrderHandler(
    private val viewModel: TableListViewModel
) {
    suspend operator fun invoke(latestOrder: String) {
        viewModel._uiState.update { QRTableState.Loading }
    }
}
