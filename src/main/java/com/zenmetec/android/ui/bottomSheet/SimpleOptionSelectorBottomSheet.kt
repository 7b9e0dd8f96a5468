/*
 * Option-selector bottom sheet that reports the chosen item through onItemChangeConfirmed and then
 * dismisses itself. With hasConfirmButton the report happens when the confirm button is pressed;
 * without it, the report happens on the first selection.
 */
package com.zenmetec.android.ui.bottomSheet

import android.os.Bundle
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
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", "", "", listOf(), false, false, hasConfirmButton = false, onItemChangeConfirmed = {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-null state means the sheet was rebuilt through the no-argument constructor, with
        // empty items and a no-op callback, so it closes instead of showing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onButtonConfirmClicked(item: OptionItem) {
        if (hasConfirmButton) {
            onItemChangeConfirmed(item)
            dismiss()
        }
    }

    /**
     * Does nothing when a confirm button exists. In that case the choice is reported only from
     * onButtonConfirmClicked.
     */
    override fun onItemSelected(item: OptionItem) {
        if (!hasConfirmButton) {
            onItemChangeConfirmed(item)
            dismiss()
        }
    }
}
