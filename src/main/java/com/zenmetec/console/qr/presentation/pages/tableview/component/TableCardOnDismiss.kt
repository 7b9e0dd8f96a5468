/*
 * Singleton no-argument function object whose invoke body is empty, so it does nothing.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.component

internal object TableCardOnDismiss : () -> Unit {
    override fun invoke() {}
}
