/*
 * Wraps the back callback in a () -> Unit object that forwards every invocation.
 */
package com.zenmetec.console.report.presentation.ui.home

class OnBackClick(
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBack()
    }
}
