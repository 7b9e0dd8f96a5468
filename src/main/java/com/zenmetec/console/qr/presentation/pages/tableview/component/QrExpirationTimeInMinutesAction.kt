/*
 * Parameterless callback with an empty body, so invoking it has no effect.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.component

internal object QrExpirationTimeInMinutesAction : () -> Unit {
    override fun invoke() {}
}
