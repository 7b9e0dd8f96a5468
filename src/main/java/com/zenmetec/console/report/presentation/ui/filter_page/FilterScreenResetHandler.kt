/*
 * Wraps the supplied onReset lambda so that invoking this handler runs it with nothing added.
 */
package com.zenmetec.console.report.presentation.ui.filter_page

internal class FilterScreenResetHandler(
    private val onReset: () -> Unit
) : () -> Unit {
    override fun invoke() = onReset()
}
