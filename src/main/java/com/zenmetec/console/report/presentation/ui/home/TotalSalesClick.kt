package com.zenmetec.console.report.presentation.ui.home

/** Click that forwards to the total-sales click handler. */
internal class TotalSalesClick(private val onTotalSalesClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Forwards on every invocation; this class holds no state of its own.
        onTotalSalesClick()
    }
}
