/*
 * Sits between upstream paging data and a downstream collector, passing every table's priceTierId
 * through the view model before forwarding.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.paging.PagingData
import androidx.paging.map

import com.zenmetec.console.qr.domain.model.QrTableData

import kotlinx.coroutines.flow.FlowCollector

class PostpayPagingFlowCollector(
    private val collector: FlowCollector<PagingData<QrTableData>>,
    private val viewModel: TableListViewModel
) : FlowCollector<PagingData<QrTableData>> {
    override suspend fun emit(value: PagingData<QrTableData>) {
        // The copy keeps every other field and swaps only priceTierId for the view model's result.
        val data = value.map { it.copy(priceTierId = viewModel.updatePriceTierName(it.priceTierId)) }
        collector.emit(data)
    }
}
