/*
 * A singleton (Boolean) -> Unit callback whose body ignores the flag and does nothing.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

internal object CancelEnablingFoodCourtModeCallback : (Boolean) -> Unit{
    override fun invoke(isEnabled: Boolean) {
    }
}
