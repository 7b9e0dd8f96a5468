/*
 * Wraps the supplied onClose lambda so that invoking this handler just forwards the call to it.
 */
package com.zenmetec.console.report.presentation.ui.filter_page

internal class FilterScreenCloseHandler(
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() = onClose()
}
