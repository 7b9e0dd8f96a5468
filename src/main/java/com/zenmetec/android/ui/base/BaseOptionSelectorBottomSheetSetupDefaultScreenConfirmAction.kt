/*
 * Confirm action that passes the sheet's current selection to its confirm handler, skipping the
 * call while nothing is selected.
 */
package com.zenmetec.android.ui.base

internal class BaseOptionSelectorBottomSheetSetupDefaultScreenConfirmAction(
    private val sheet: BaseOptionSelectorBottomSheet,
) : () -> Unit {
    override fun invoke() {
        sheet.selectedItem?.let(sheet::onButtonConfirmClicked)
    }
}
