package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.paging.PagingData

import com.zenmetec.console.qr.domain.model.QrTableData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits each upstream PagingData with the price tier name filled in on every table.
class PostpayPagingFlow(
    private val upstream: Flow<PagingData<QrTableData>>,
    private val viewModel: TableListViewModel
) : Flow<PagingData<QrTableData>> {
    /**
     * Each collect starts a fresh upstream collection and wraps that collector in its own
     * PostpayPagingFlowCollector.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<QrTableData>>) {
        upstream.collect(PostpayPagingFlowCollector(collector, viewModel))
    }
}
