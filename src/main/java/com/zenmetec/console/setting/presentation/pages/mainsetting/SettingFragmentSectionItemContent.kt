/*
 * Draws one settings section of a lazy list by index, choosing its body by the section's title and
 * closing it with a thick divider. Empty and known localized titles, read from the fragment's
 * resources, get a titled item view; the literal title "logout" gets the logout row, which hands
 * the section's last item to onItemClicked.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.R as UiR
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.weblate.R as WeblateR

class SettingFragmentSectionItemContent(
    private val items: List<Section>,
    private val fragment: SettingFragment,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index comes from the lazy list and must lie within items, or this throws.
        val item = items[index]
        // Branches are tried in order and the first match wins; a title matching none draws no
        // body, only the divider below.
        when (item.title) {
            "" -> {
                fragment.TitleAndItemView(item.title, item.item)
            }
            fragment.resources.getString(WeblateR.string.settings_label_support_center) -> {
                fragment.TitleAndItemView(item.title, item.item)
            }
            fragment.resources.getString(WeblateR.string.settings) -> {
                fragment.TitleAndItemView(item.title, item.item)
            }
            fragment.resources.getString(WeblateR.string.apps) -> {
                fragment.TitleAndItemView(item.title, item.item)
            }
            fragment.resources.getString(WeblateR.string.others) -> {
                fragment.TitleAndItemView(item.title, item.item)
            }
            fragment.resources.getString(WeblateR.string.settings_section_menu_financial_management_title) -> {
                fragment.TitleAndItemView(item.title, item.item)
            }
            "logout" -> {
                // The logout section's action is its last item
                fragment.LogoutItem(
                    onItemClick = {
                        fragment.onItemClicked(item.item.last())
                    },
                )
            }
        }
        // Drawn after every section whatever its title, 12 dp thick with 8 dp above and below.
        HorizontalDivider(
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
            thickness = 12.dp,
            color = colorResource(id = UiR.color.colorNeutral10),
        )
    }
}
