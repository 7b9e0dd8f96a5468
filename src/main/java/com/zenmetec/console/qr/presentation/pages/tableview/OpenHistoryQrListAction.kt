/*
 * When invoked, navigates from the table list to the QR history list through the fragment's
 * safeNavigate and its nav controller.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.navigation.fragment.findNavController

internal class OpenHistoryQrListAction(
    private val fragment: TableListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.safeNavigate(
            navigator = fragment.findNavController(),
            directions = TableListFragmentDirections.tableActionOpenHistoryQrList(),
        )
    }
}
