package com.zenmetec.console.report.presentation.ui.home

/**
 * Function object that only forwards to onInfoClick when invoked.
 */
internal class TotalSalesInfoClick(
    private val onInfoClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onInfoClick()
    }
}
