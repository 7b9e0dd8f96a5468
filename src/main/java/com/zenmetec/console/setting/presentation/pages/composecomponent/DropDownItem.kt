/*
 * Draws one drop-down field of a settings section: a label with an optional info icon, then a
 * bordered box showing the current value and a down arrow. The composable holds no state and shows
 * whatever the caller passes as selectedValue. Both taps hand the same item back through their
 * callbacks, which leaves the caller to open a selector or show help.
 */
package com.zenmetec.console.setting.presentation.pages.composecomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.setting.presentation.R as SettingR
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

/**
 * A label row with an optional info icon, above a box that shows the selected value. Tapping the
 * box reports the item through onItemClicked, so the caller can open its option selector.
 */
@Composable
fun DropDownItem(
    item: SectionItem.DropDownItem,
    onItemClicked: (item: SectionItem) -> Unit,
    onInfoButtonClicked: (item: SectionItem) -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = item.label,
                style = MaterialTheme.typography.rubik,
                fontWeight = FontWeight.W500,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The icon appears only when hasInfoButton is true. The 8dp spacer before it is drawn
            // either way, so a label without an icon still ends with an 8dp gap.
            if (item.hasInfoButton) {
                Image(
                    painter = painterResource(id = R.drawable.ic_info_icon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(13.dp)
                        .clickable { onInfoButtonClicked(item) }
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Modifier order matters here. The border and the click area come before the padding, so
        // both cover the whole box. The 16dp by 12dp inset only moves the text and the arrow
        // inward.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colorNeutral40, RoundedCornerShape(10.dp))
                .clickable { onItemClicked(item) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween keeps the value at the start and the arrow at the far end, however
            // short the value is.
            Text(
                text = item.selectedValue,
                style = MaterialTheme.typography.rubik.copy(color = colorNeutral80),
            )
            // The arrow comes from this module's resources, while the info icon above comes from
            // the shared UI module's resources.
            Image(
                painter = painterResource(id = SettingR.drawable.ic_down),
                contentDescription = ""
            )
        }
    }
}
