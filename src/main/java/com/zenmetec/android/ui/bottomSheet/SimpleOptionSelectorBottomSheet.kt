package com.zenmetec.android.ui.bottomSheet

import com.zenmetec.android.ui.base.BaseOptionSelectorBottomSheet
import com.zenmetec.android.ui.base.adapter.OptionItem

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleOptionSelectorBottomSheet(
    titleSelector: String,
    subtitleSelector: String,
    buttonLabel: String,
    items: List<OptionItem>,
    shouldDetectScreenFirst: Boolean,
    shouldShowCloseButton: Boolean,
    isPaddingAlreadyApplied: Boolean = false,
    private val hasConfirmButton: Boolean,
    private val onItemChangeConfirmed: (OptionItem) -> Unit
) : Hilt_SimpleOptionSelectorBottomSheet(
    titleSelector,
    subtitleSelector,
    buttonLabel,
    hasConfirmButton,
    shouldDetectScreenFirst,
    shouldShowCloseButton,
    items, true, isPaddingAlreadyApplied
) {
    /**
     * With a confirm button, a tap only selects and the callback fires here; without one, the
     * first tap confirms.
     */
    override fun onButtonConfirmClicked(item: OptionItem) {
        if (hasConfirmButton) {
            onItemChangeConfirmed(item)
            dismiss()
        }
    }

    override fun onItemSelected(item: OptionItem) {
        if (!hasConfirmButton) {
            // The callback runs before dismiss, while the sheet is still attached.
            onItemChangeConfirmed(item)
            dismiss()
        }
    }
}
