/*
 * Renders the settings sections into a lazy list, one lazy item per section. Each item shows an
 * optional heading, then every visible entry drawn by the composable chosen from its view ID, then
 * a thick divider. The section list is read from the MutableState when invoke runs. Click and info
 * handlers are small reference objects wrapping the fragment. The fragment itself defines three of
 * the five row composables.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.setting.presentation.pages.composecomponent.DropDownItem
import com.zenmetec.console.setting.presentation.pages.composecomponent.ToggleItem
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

internal class SectionListContent(
    private val sectionList: MutableState<List<Section>>,
    private val fragment: PrinterSettingsFragment
) : (LazyListScope) -> Unit {
    /**
     * Used as the LazyColumn content block. An empty section list produces no items at all.
     */
    override fun invoke(
        lazyColumn: LazyListScope
    ) {
        // Each item ends with a divider 12dp thick with 8dp above and below, so sections are
        // separated by 28dp of space in total.
        lazyColumn.items(
            items = sectionList.value,
            itemContent = { section ->
                if (section.title.isNotEmpty()) {
                    // The heading is drawn only when the title is non-empty. Entries of an
                    // untitled section sit directly under the previous section's divider.
                    Text(
                        text = section.title,
                        style = MaterialTheme.typography.rubik.copy(
                            color = colorResource(R.color.colorNeutral60)
                        ),
                        modifier = Modifier.padding(16.dp),
                        fontWeight = FontWeight.W700
                    )
                }
                section.item.forEach { item ->
                    if (!item.hidden) {
                        // Hidden entries never reach this dispatch. Each branch casts the item to
                        // the subtype matching its viewID, so an item whose viewID and class
                        // disagree throws ClassCastException. An ID matching no branch draws
                        // nothing for that entry.
                        when (item.viewID) {
                            // Menu rows get a single click reference.
                            SectionItem.MenuViewID -> fragment.MenuItem(
                                item = item as SectionItem.MenuItem, MenuItemClickReference(fragment)
                            )

                            // Toggle, drop-down and input rows each get two separate references,
                            // one for the item itself and one for its info action.
                            SectionItem.ToggleViewID -> ToggleItem(
                                toggleItem = item as SectionItem.ToggleItem,
                                ToggleItemClickReference(fragment),
                                ToggleInfoClickReference(fragment)
                            )

                            // Chip rows get one chip click reference covering the whole group of
                            // chips.
                            SectionItem.PrinterChipItemsID -> fragment.PrinterChipItem(
                                sectionItem = item as SectionItem.PrinterChipItems,
                                ItemChipClickReference(fragment)
                            )

                            SectionItem.DropDownViewID -> DropDownItem(
                                item = item as SectionItem.DropDownItem,
                                DropDownItemClickReference(fragment),
                                DropDownInfoClickReference(fragment)
                            )

                            SectionItem.InputTextViewID -> fragment.InputTextItem(
                                item = item as SectionItem.InputTextItem,
                                InputTextItemClickReference(fragment),
                                InputTextInfoClickReference(fragment)
                            )
                        }
                    }
                }
                HorizontalDivider(
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    thickness = 12.dp,
                    color = colorResource(R.color.colorNeutral10)
                )
            },
        )
    }
}
