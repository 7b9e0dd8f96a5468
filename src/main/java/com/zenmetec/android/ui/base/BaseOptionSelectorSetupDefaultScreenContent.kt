/*
 * Builds the default option-selector screen as one full-width lazy column: the sheet's header
 * first, then one row per option, then the sheet's footer. The option rows appear only when the
 * stored option list is non-null and the update flag is true; the header always gets the list,
 * which may be null.
 */
package com.zenmetec.android.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.zenmetec.android.ui.base.adapter.OptionItem

@Composable
fun BaseOptionSelectorSetupDefaultScreenContent(
    sheet: BaseOptionSelectorBottomSheet,
    optionItem: MutableState<List<OptionItem>?>,
    isUpdate: MutableState<Boolean>,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        item {
            sheet.HeaderSection(SetupDefaultScreenState.getOptionItem(optionItem))
        }

        SetupDefaultScreenState.getOptionItem(optionItem)?.let { optionItems ->
            if (SetupDefaultScreenState.isUpdate(isUpdate)) {
                // Creates rows for indexes 0 to size minus 1; with an empty list only the header
                // and footer are shown.
                items(optionItems.size) { index ->
                    sheet.ItemSection(
                        optionItems,
                        index,
                        onClick = {
                            sheet.updateSelectedItem(optionItems, index)

                            // Toggle the flag off and on so the item list recomposes with the new selection
                            SetupDefaultScreenState.setIsUpdate(isUpdate, false)
                            SetupDefaultScreenState.setIsUpdate(isUpdate, true)
                        }
                    )
                }
            }
        }

        item {
            sheet.FooterSection()
        }
    }
}
