/*
 * Shared singleton no-argument callback; calling it does nothing and returns Unit.
 */
package com.zenmetec.console.report.presentation.ui.filter_page

internal object BottomStickyButtonAction : () -> Unit {
    override fun invoke() = Unit
}
