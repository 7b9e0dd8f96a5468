/*
 * A stateless singleton (String) -> Unit; invoking it with any string does nothing.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

internal object SubmitTerminalIdCallback: (String) -> Unit {
    override fun invoke(it: String) {
    }
}
