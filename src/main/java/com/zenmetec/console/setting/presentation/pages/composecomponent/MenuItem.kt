/*
 * Renders one tappable settings-menu row from a SectionItem.MenuItem, with a leading icon, a
 * title, an optional description and a trailing indicator. Tapping anywhere in the padded content
 * area passes the same item back through onItemClick, so the caller decides what the tap does.
 */
package com.zenmetec.console.setting.presentation.pages.composecomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.android.ui.R
import com.zenmetec.console.setting.presentation.R as SettingR
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

@Composable
fun MenuItemView(sectionItem: SectionItem.MenuItem, onItemClick: (sectionItem: SectionItem) -> Unit) {
    // Padding comes before clickable, so the 16dp strips at each edge are outside the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable { onItemClick(sectionItem) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this inner row the space the trailing icon does not use, so a long title
        // or description wraps instead of pushing the indicator off the row.
        Row(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An item-specific image keeps its own colors. Without one, the type's default icon is
            // used and tinted neutral.
            if (sectionItem.image != null) {
                Image(
                    painter = painterResource(sectionItem.image),
                    contentDescription = "",
                )
            } else {
                Image(
                    painter = painterResource(sectionItem.type.icon),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(colorResource(R.color.colorNeutral60))
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = sectionItem.title,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik.copy(
                        color = colorResource(R.color.colorNeutral80)
                    )
                )
                // The 4dp gap is added only with the description, so title-only rows stay compact.
                if (sectionItem.description.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = sectionItem.description,
                        fontWeight = FontWeight.W400,
                        softWrap = true,
                        style = MaterialTheme.typography.rubik.copy(
                            color = colorResource(R.color.colorNeutral60)
                        )
                    )
                }
            }
        }
        // EcmsSetting rows show a primary-tinted refresh icon instead of the arrow. It has no
        // weight, so it keeps its natural width and the inner row fills the rest.
        if (sectionItem.type == MenuType.EcmsSetting) {
            Image(
                painter = painterResource(R.drawable.ic_refresh),
                contentDescription = "",
                colorFilter = ColorFilter.tint(colorResource(R.color.colorPrimary60))
            )
        } else {
            // When both children are weighted, they split the width 1 : 0.05. For example, a 360dp
            // row minus 32dp of padding leaves 328dp, so the arrow gets about 328 × 0.05 / 1.05 ≈
            // 15.6dp.
            Image(
                painter = painterResource(SettingR.drawable.ic_menu_arrow),
                contentDescription = "",
                modifier = Modifier.weight(0.05f)
            )
        }
    }
}

@Preview(name = "MenuItems", showBackground = true)
@Composable
private fun MenuItemPreview() {
    // The preview sets an image, so it shows the untinted branch, and it passes a no-op click
    // handler.
    MenuItemView(SectionItem.MenuItem(
        type = MenuType.PrinterBluetooth,
        title = "Bluetooth Address",
        description = "Not connected",
        image = SettingR.drawable.ic_bluetooth
    ), {})
}
