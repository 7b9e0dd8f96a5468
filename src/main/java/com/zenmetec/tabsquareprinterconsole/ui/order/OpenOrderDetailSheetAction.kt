package com.zenmetec.tabsquareprinterconsole.ui.order

// Default no-op callback for opening the order detail sheet.
object OpenOrderDetailSheetAction : () -> Unit {
    /**
     * Calling this has no side effect and only returns Unit.
     */
    override fun invoke() {}
}
