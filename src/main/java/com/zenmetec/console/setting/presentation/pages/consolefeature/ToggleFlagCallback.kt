/*
 * A singleton (Boolean) -> Unit callback; the isEnabled flag is received and ignored.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

internal object ToggleFlagCallback : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
    }
}
