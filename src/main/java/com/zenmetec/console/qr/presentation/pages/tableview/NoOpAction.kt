/*
 * A callback that does nothing, for slots that need an action.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
