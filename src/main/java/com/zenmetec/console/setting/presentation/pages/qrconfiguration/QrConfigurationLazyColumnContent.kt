/*
 * Lays out the QR configuration page as lazy-list content built from sections held in Compose
 * state. Each section becomes one lazy item holding an optional title, its visible entries drawn
 * by type and, unless hidden, a 12 dp divider. One footer item always follows. Every entry's
 * callbacks are built from the same fragment.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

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
import com.zenmetec.console.setting.domain.model.QrMenuState
import com.zenmetec.console.setting.presentation.pages.composecomponent.DropDownItem
import com.zenmetec.console.setting.presentation.pages.composecomponent.ToggleItem
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

internal class QrConfigurationLazyColumnContent(
    private val sectionList: MutableState<List<Section>>,
    private val fragment: QrConfigurationFragment,
    private val menuState: androidx.compose.runtime.State<QrMenuState?>
) : (LazyListScope) -> Unit {
    /**
     * Reads sectionList.value once per invocation. With an empty list, the content is just the
     * footer.
     */
    override operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(sectionList.value) { sectionItems ->
            if (sectionItems.title.isNotEmpty() && !sectionItems.isHidden) {
                // The title is drawn only when it is non-empty and the section is not hidden. For
                // example, a visible section with an empty title shows its entries with no
                // heading.
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = sectionItems.title,
                    style = MaterialTheme.typography.rubik.copy(color = colorResource(id = R.color.colorNeutral60)),
                    fontWeight = FontWeight.W700
                )
            }
            // A section's isHidden flag governs only its title and divider. Each entry is shown or
            // skipped by its own hidden flag, so entries of a hidden section still render unless
            // they are hidden themselves.
            sectionItems.item.forEach { sectionItem ->
                if (!sectionItem.hidden) {
                    // view ids: 1 menu, 3 toggle, 4 drop-down, 5 text input, 10 QR chips
                    when(sectionItem.viewID) {
                        // Each entry's viewID must match its subclass, because the as casts throw
                        // ClassCastException otherwise. A viewID that matches no branch renders
                        // nothing.
                        SectionItem.MenuViewID -> {
                            // Menu, text-input and chip rows are called with the fragment as
                            // receiver. Toggle and drop-down rows take only the item and two
                            // callbacks.
                            fragment.MenuItem(sectionItem as SectionItem.MenuItem,
                                QrConfigurationMenuItemClickedRef(fragment)
                            )
                        }
                        SectionItem.ToggleViewID -> {
                            ToggleItem(
                                sectionItem as SectionItem.ToggleItem,
                                QrConfigurationToggleItemClickedRef(fragment),
                                QrConfigurationToggleInfoClickedRef(fragment)
                            )
                        }
                        SectionItem.DropDownViewID -> {
                            DropDownItem(
                                sectionItem as SectionItem.DropDownItem,
                                QrConfigurationDropDownItemClickedRef(fragment),
                                QrConfigurationDropDownInfoClickedRef(fragment)
                            )
                        }
                        SectionItem.InputTextViewID -> {
                            fragment.InputTextItem(
                                sectionItem as SectionItem.InputTextItem,
                                QrConfigurationInputTextItemClickedRef(fragment),
                                QrConfigurationInputTextInfoClickedRef(fragment)
                            )
                        }
                        SectionItem.QRChipItemsID -> {
                            fragment.ChipItem(
                                sectionItem as SectionItem.QRChipItems,
                                QrConfigurationChipItemClickedRef(fragment),
                                QrConfigurationChipInfoClickedRef(fragment)
                            )
                        }
                    }
                }
            }
            if (!sectionItems.isHidden) {
                HorizontalDivider(
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    color = colorResource(id = R.color.colorNeutral10),
                    thickness = 12.dp
                )
            }
        }
        // Because it is added after the sections loop, the footer is always last and is present
        // even when every section is hidden or the list is empty.
        lazyColumn.item {
            QrConfigurationFooterItem(fragment, menuState)
        }
    }
}
