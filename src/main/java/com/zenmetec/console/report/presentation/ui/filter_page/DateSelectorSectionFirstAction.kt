/*
 * Shared singleton no-argument callback whose invoke performs no work and returns Unit.
 */
package com.zenmetec.console.report.presentation.ui.filter_page

internal object DateSelectorSectionFirstAction : () -> Unit {
    override fun invoke() = Unit
}
