/*
 * Builds the settings screen's lazy column from the section list held in Compose state: one
 * leading item, then one row per section.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.zenmetec.console.setting.presentation.viewobject.Section

internal class SettingMenuListContent(
    private val fragment: SettingFragment,
    private val menuItemsDelegate: State<List<Section>>
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {

        lazyColumn.item {
            val items = menuItemsDelegate.value
            // An empty list shows only the not-found item, because the per-section rows below then
            // add nothing.
            if (items.isEmpty()) {
                SettingNotFoundItem()
            } else {
                SettingMenusView(items, fragment)
            }
        }

        val items = menuItemsDelegate.value
        // Each section renders its header and its items only when they are non-null and non-empty,
        // so a row can end up blank.
        lazyColumn.items(items) { section ->
            if (!section.header.isNullOrEmpty()) {
                HeaderItems(header = section.header)
            }
            if (!section.sectionItems.isNullOrEmpty()) {
                SectionItems(sectionItems = section.sectionItems, fragment)
            }
        }
    }
}
