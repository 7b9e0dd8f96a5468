/*
 * A singleton (String) -> Unit handler; the received string is discarded without effect.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

internal object CheckFoodCourtNameCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
