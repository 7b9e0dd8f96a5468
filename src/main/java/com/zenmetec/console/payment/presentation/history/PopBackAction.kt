/*
 * Navigates back by popping the history fragment's navigation back stack when invoked.
 */
package com.zenmetec.console.payment.presentation.history

import androidx.navigation.fragment.findNavController

private class PopBackAction(private val fragment: PaymentHistoryFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
