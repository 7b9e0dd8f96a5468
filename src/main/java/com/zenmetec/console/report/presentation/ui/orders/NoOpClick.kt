/*
 * Shared stateless function object that does nothing when invoked, for places that require a click
 * handler.
 */
package com.zenmetec.console.report.presentation.ui.orders

internal object NoOpClick : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
