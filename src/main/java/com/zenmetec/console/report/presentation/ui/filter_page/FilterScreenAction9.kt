/*
 * Singleton no-argument callback; invoke is a no-op returning Unit for every call.
 */
package com.zenmetec.console.report.presentation.ui.filter_page

internal object FilterScreenAction9 : () -> Unit {
    override fun invoke() = Unit
}
