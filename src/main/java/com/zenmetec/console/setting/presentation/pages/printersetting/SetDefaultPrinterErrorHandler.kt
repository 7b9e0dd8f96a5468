package com.zenmetec.console.setting.presentation.pages.printersetting

/**
 * Passed as onError by SetDefaultPrinterAction's paired-printer reset. Its body does nothing.
 */
internal object SetDefaultPrinterErrorHandler : (String) -> Unit {
    override fun invoke(it: String) {
        // Failure is ignored.
    }
}
