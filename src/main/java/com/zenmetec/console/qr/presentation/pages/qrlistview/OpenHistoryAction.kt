/*
 * Records the history-icon click with the usage view model, then navigates from the QR list to the
 * history page.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.navigation.fragment.findNavController

internal class OpenHistoryAction(
	private val fragment: QRListFragment,
) : () -> Unit {
	override fun invoke() {
		fragment.productUsageViewModel.clickQrHistoryIcon()
		fragment.findNavController().navigate(QRListFragmentDirections.actionOpenHistoryQrPage())
	}
}
