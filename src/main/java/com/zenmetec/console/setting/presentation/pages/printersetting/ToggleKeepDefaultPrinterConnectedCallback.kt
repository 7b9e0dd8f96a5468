package com.zenmetec.console.setting.presentation.pages.printersetting

// No-op callback: the value is accepted and ignored
internal val ToggleKeepDefaultPrinterConnectedCallback = object : (String) -> Unit {
    // One shared instance; calling it never changes printer connection state.
    override fun invoke(it: String) {}
}
