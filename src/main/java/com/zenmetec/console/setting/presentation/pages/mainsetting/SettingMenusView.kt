package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.R as UiR
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

/**
 * The settings menu's top rows: the KDS label and the merchant key of the first section.
 */
@Composable
internal fun SettingMenusView(items: List<Section>, fragment: SettingFragment) {
    fragment.TopSection(items[0])
}

/**
 * A section title above its items.
 */
@Composable
internal fun HeaderItems(header: String) {
    Text(
        text = header,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.rubik
            .copy(color = colorResource(id = UiR.color.colorNeutral60)),
        fontWeight = FontWeight.Bold
    )
}

/**
 * The menu and region rows of one section; the title is drawn by HeaderItems.
 */
@Composable
internal fun SectionItems(sectionItems: List<SectionItem>, fragment: SettingFragment) {
    fragment.TitleAndItemView("", sectionItems)
}

/**
 * Stands in for the menu while it has no section yet: an empty row of the height of one item.
 */
@Composable
internal fun SettingNotFoundItem() {
    Spacer(modifier = Modifier.fillMaxWidth().height(56.dp))
}
