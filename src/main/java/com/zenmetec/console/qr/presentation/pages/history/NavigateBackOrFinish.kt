/*
 * Goes back one navigation destination when a previous back stack entry exists; otherwise it
 * finishes the hosting activity, if there is one.
 */
package com.zenmetec.console.qr.presentation.pages.history

import androidx.navigation.fragment.findNavController

internal class NavigateBackOrFinish(
    private val fragment: HistoryQrListFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.findNavController().previousBackStackEntry != null) {
            fragment.findNavController().popBackStack()
        } else {
            fragment.activity?.finish()
        }
    }
}
