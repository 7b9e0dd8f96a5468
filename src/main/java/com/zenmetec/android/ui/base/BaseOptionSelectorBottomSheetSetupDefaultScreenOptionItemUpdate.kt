/*
 * Function object that writes a new option list into the given Compose state holder through
 * SetupDefaultScreenState, usable wherever a list callback is expected.
 */
package com.zenmetec.android.ui.base

import androidx.compose.runtime.MutableState

import com.zenmetec.android.ui.base.adapter.OptionItem

internal class BaseOptionSelectorBottomSheetSetupDefaultScreenOptionItemUpdate(
    private val optionItem: MutableState<List<OptionItem>?>
) : (List<OptionItem>) -> Unit {
    override fun invoke(items: List<OptionItem>) {
        SetupDefaultScreenState.setOptionItem(optionItem, items)
    }

}
