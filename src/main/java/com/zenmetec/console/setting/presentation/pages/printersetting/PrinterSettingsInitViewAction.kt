package com.zenmetec.console.setting.presentation.pages.printersetting

/**
 * A callback for view initialisation that has no effect when invoked.
 */
internal object PrinterSettingsInitViewAction : () -> Unit {
    override fun invoke() {
        // when init view, do nothing
    }
}
