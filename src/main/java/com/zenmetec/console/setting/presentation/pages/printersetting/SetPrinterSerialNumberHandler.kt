package com.zenmetec.console.setting.presentation.pages.printersetting

/**
 * String callback with an empty body, so any call has no effect.
 */
internal object SetPrinterSerialNumberHandler : (String) -> Unit {
    override fun invoke(it: String) {
        // Failure is ignored.
    }
}
