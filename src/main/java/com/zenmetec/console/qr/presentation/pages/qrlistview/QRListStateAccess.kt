/*
 * Extension accessors that read or replace the current value of the QR list's compose state
 * holders: the UI state, the paged QR list flow and the search flag.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.PagingData
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData
import kotlinx.coroutines.flow.Flow

/*
 * Reads and writes of QRListFragment's compose state, shared by its split-out effects and
 * handlers.
 */

internal fun State<QRListState>.readUiState(): QRListState = value

/**
 * Swaps in a new flow; it does not emit into the old one.
 */
internal fun MutableState<Flow<PagingData<ActiveQrData>>>.writeQrList(list: Flow<PagingData<ActiveQrData>>) {
    value = list
}

internal fun MutableState<Boolean>.readSearchEnabled(): Boolean = value

internal fun MutableState<Boolean>.writeSearchEnabled(enabled: Boolean) {
    value = enabled
}
