/*
 * A singleton (String) -> Unit whose body ignores its string argument entirely.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

internal object SetPaymentGatewayCallback: (String) -> Unit {
    override fun invoke(it: String) {
    }
}
