/*
 * Function object that passes each invocation on to the card-click callback it wraps.
 */
package com.zenmetec.console.report.presentation.ui.home

internal class TotalSalesCardClick(
    private val onCardClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCardClick()
    }
}
