/*
 * Turns search mode off and tells the view model to reset its data, ignoring the Boolean passed
 * in.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.compose.runtime.MutableState

internal class ResetSearchHandler(
	private val fragment: QRListFragment,
	private val isSearchEnable: MutableState<Boolean>,
) : (Boolean) -> Unit {
	override fun invoke(value: Boolean) {
		isSearchEnable.writeSearchEnabled(false)
		fragment.viewModel.resetData()
	}
}
