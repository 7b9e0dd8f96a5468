/*
 * A stateless singleton (String) -> Unit; its body discards the incoming string.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

internal object ToggleErrorPrintingSoundCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
