/*
 * A singleton (String) -> Unit handler whose body ignores the passed string.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

internal object ToggleResultCallback: (String) -> Unit {
    override fun invoke(it: String) {
    }
}
