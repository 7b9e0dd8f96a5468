/*
 * Handles the add-QR button click: it reports the click to the fragment's usage view model, then
 * navigates to the QR creation page.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.navigation.fragment.findNavController

internal class QRListAddQrClick(
    private val fragment: QRListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.productUsageViewModel.clickOnAddQrButton()
        fragment.findNavController().navigate(
            QRListFragmentDirections.actionOpenCreateQrPage(),
        )
    }
}
