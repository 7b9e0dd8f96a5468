/*
 * String callback whose invocation ignores its argument and has no effect.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

object ObserveOutletNameCallback : (String) -> Unit {
    override fun invoke(it: String) {
        // no-op
    }
}
