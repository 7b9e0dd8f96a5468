package com.zenmetec.console.setting.presentation.pages.printersetting

// No-op callback: the value is accepted and ignored
internal val SetReceiptTypeCallback = object : (String) -> Unit {
    // One shared instance; any string, empty included, returns without effect.
    override fun invoke(it: String) {}
}
