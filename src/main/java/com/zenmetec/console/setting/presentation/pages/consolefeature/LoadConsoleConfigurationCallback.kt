/*
 * A singleton (String) -> Unit handler; its body does nothing with the string.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

internal object LoadConsoleConfigurationCallback: (String) -> Unit {
    override fun invoke(it: String) {
    }
}
