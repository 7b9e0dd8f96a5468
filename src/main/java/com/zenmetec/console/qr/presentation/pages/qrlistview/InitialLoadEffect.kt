/*
 * Runs the QR list page's first-load work. It reads the current UI state, and only when that state
 * is Loading it points the shared list holder at the unfiltered paged flow, then asks the view
 * model to fetch the QR printer and load config. Any other state does nothing.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.PagingData
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class InitialLoadEffect(
	private val fragment: QRListFragment,
	private val uiState: State<QRListState>,
	private val qrList: MutableState<Flow<PagingData<ActiveQrData>>>,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
	/**
	 * Takes a coroutine scope and a continuation, in the shape of a suspending block, but uses
	 * neither.
	 */
	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
		when (uiState.readUiState()) {
			is QRListState.Loading -> {
				qrList.writeQrList(fragment.viewModel.getPagedActiveQr)
				fragment.viewModel.fetchQrPrinter()
				fragment.viewModel.loadConfig()
			}
			else -> Unit
		}
}
