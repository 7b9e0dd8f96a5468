/*
 * A stateless singleton (String) -> Unit whose body ignores the given string.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

internal object GetLanguageCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
