/*
 * Renders one settings row for a toggle item: its label, an optional info icon and a switch.
 * ToggleItem supplies the bundled info drawable and delegates to ToggleItemView. ToggleItemView
 * keeps a local checked state that is reset from item.enabled on every recomposition. Flipping the
 * switch updates that local state and passes the item itself, not the new checked value, to
 * onItemClicked. Tapping the icon passes the item to onInfoButtonClicked.
 */
package com.zenmetec.console.setting.presentation.pages.composecomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.setting.presentation.viewobject.ToggleType

@Composable
fun ToggleItem(
    toggleItem: SectionItem.ToggleItem,
    onItemClicked: (item: SectionItem) -> Unit,
    onInfoButtonClicked: (item: SectionItem) -> Unit
) {
    // The icon resource is fixed here, so callers of ToggleItem cannot change it; only
    // ToggleItemView takes it as a parameter.
    ToggleItemView(
        toggleItem,
        R.drawable.ic_info_icon,
        onItemClicked,
        onInfoButtonClicked
    )
}


@Composable
fun ToggleItemView(
    item: SectionItem.ToggleItem,
    infoIcon: Int,
    onItemClicked: (item: SectionItem) -> Unit,
    onInfoButtonClicked: (item: SectionItem) -> Unit
) {
    // The remembered state survives recompositions, but the next line overwrites it each time with
    // item.enabled. The switch therefore shows the local value only until the parent recomposes.
    val state = remember { mutableStateOf(false) }
    // Example: enabled is true and the user taps, so state becomes false. If the caller never
    // supplies an item with enabled false, the next recomposition sets it back to true.
    state.value = item.enabled

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {

            Text(
                text = item.label,
                style = MaterialTheme.typography.rubik,
                fontWeight = FontWeight.W500
            )

            // The 8 dp spacer is added even when no icon follows it.
            Spacer(Modifier.width(8.dp))

            // The icon is shown only when hasInfoButton is true.
            if (item.hasInfoButton) {
                Image(
                    painter = painterResource(id = infoIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(13.dp)
                        .clickable {
                            onInfoButtonClicked.invoke(item)
                        }
                )
            }

        }

        // The fixed 40 by 24 dp size overrides the switch's default dimensions.
        Switch(
            checked = state.value,
            onCheckedChange = {
                state.value = it
                onItemClicked.invoke(item)
            },
            modifier = Modifier.size(40.dp, 24.dp),
            colors = SwitchDefaults.colors(
                checkedTrackColor = colorPrimary60,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = colorNeutral50,
                uncheckedBorderColor = Color.White,
            )
        )

    }

}


@Preview(showBackground = true)
@Composable
fun ToggleItemViewPreview() {
    // This sample has hasInfoButton false, so the icon is not drawn, and both callbacks do
    // nothing.
    ToggleItemView(
        SectionItem.ToggleItem(
            label = "Enable landscape mode",
            enabled = true,
            hasInfoButton = false,
            type = ToggleType.LandscapeMode
        ),
        R.drawable.ic_info_icon,
        {},
        {}
    )
}
