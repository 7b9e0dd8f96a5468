/*
 * Draws the first menu section as the fragment's top section in a lazy item.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.zenmetec.console.setting.presentation.viewobject.Section

internal class SettingFragmentMenuItemsContent(
    private val fragment: SettingFragment,
    private val menuItems: State<List<Section>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The list must hold at least one section, or indexing 0 throws.
        fragment.TopSection(menuItems.value[0])
    }
}
