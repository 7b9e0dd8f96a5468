/*
 * Replaces the shared list flow each time the search keyword changes, so the list shown follows
 * the latest query.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.compose.runtime.MutableState
import androidx.paging.PagingData
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.ActiveQrData
import kotlinx.coroutines.flow.Flow

internal class SearchQueryHandler(
	private val fragment: QRListFragment,
	private val qrList: MutableState<Flow<PagingData<ActiveQrData>>>,
) : (String) -> Unit {
	override fun invoke(keyword: String) {
		qrList.writeQrList(
			if (keyword.isEmpty()) {
				fragment.viewModel.getPagedActiveQr
			} else {
				fragment.viewModel.searchPagedActiveQr(keyword)
			}
		)
	}
}
