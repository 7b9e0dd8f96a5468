/*
 * Callable close action that hands the option items to the sheet's close handler; a null list
 * makes each call a no-op.
 */
package com.zenmetec.android.ui.base

import com.zenmetec.android.ui.base.adapter.OptionItem

internal class BaseOptionSelectorBottomSheetHeaderSectionCloseAction(
    private val optionItems: List<OptionItem>?,
    private val sheet: BaseOptionSelectorBottomSheet,
) : () -> Unit {
    override fun invoke() {
        optionItems?.let(sheet::onButtonCloseOptionClicked)
    }
}
