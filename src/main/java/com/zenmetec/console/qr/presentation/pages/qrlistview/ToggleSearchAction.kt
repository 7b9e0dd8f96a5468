/*
 * Flips search mode from its current value, so it opens when closed and closes when open, and
 * records the search-icon click with the usage view model.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.compose.runtime.MutableState

internal class ToggleSearchAction(
	private val fragment: QRListFragment,
	private val isSearchEnable: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		isSearchEnable.writeSearchEnabled(!isSearchEnable.readSearchEnabled())
		fragment.productUsageViewModel.clickQrSearchIcon()
	}
}
