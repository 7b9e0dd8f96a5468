/*
 * Singleton callback over a string and a boolean that discards both and returns Unit.
 */
package com.zenmetec.console.report.presentation.ui.filter_page

internal object FilterScreenToggleAction8 : (String, Boolean) -> Unit {
    override fun invoke(value: String, selected: Boolean) = Unit
}
