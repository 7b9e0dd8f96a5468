/*
 * Invoking this navigates from the table list to the QR list view through the fragment's
 * safeNavigate wrapper.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.navigation.fragment.findNavController

internal class OpenQrListAction(
    private val fragment: TableListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.safeNavigate(
            navigator = fragment.findNavController(),
            directions = TableListFragmentDirections.tableActionOpenQrListView(),
        )
    }
}
