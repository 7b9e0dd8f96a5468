/*
 * Function object that passes each invocation on to the back-navigation callback it wraps.
 */
package com.zenmetec.console.report.presentation.ui.orders

internal class BackClick(
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBack()
    }
}
