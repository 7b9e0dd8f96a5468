/*
 * Empty no-argument action: invoking it does nothing and returns Unit.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.component

internal object PrePayContentOnAction : () -> Unit {
    override fun invoke() {}
}
