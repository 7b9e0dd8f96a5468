/*
 * Click handler for the header back arrow. It pops the fragment's navigation back stack to the
 * previous destination.
 */
package com.zenmetec.console.report.presentation.ui

import androidx.navigation.fragment.findNavController

internal class OfflineSummaryPopBackAction(private val fragment: OfflineSummaryFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
