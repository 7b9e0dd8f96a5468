/*
 * Renders a read-only settings field for a region item: a label row, optionally followed by a
 * small tappable info icon, and below it an outlined box showing the item's region text in a muted
 * colour. The only interaction is the icon tap, which hands the whole item back through the
 * callback so the caller decides what to show. Nothing is stored here, so the view redraws purely
 * from the item it is given.
 */
package com.zenmetec.console.setting.presentation.pages.composecomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

/**
 * infoIcon defaults to the shared info drawable, and callers may pass any other drawable resource
 * id in its place.
 */
@Composable
fun TextItemView(
    item: SectionItem.RegionItem,
    onInfoButtonClicked: (item: SectionItem) -> Unit,
    @DrawableRes infoIcon: Int = R.drawable.ic_info_icon
) {
    Column(
        Modifier.padding(horizontal = 16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = item.label,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
            // The 8dp gap is added even when no icon follows, so the label row always ends with
            // this trailing space.
            Spacer(modifier = Modifier.width(8.dp))
            if (item.hasInfoButton) {
                // The icon is 13dp square, and only its own bounds respond to taps.
                Image(
                    painter = painterResource(id = infoIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(13.dp)
                        .clickable {
                            // The RegionItem is passed where the callback expects a SectionItem,
                            // the broader parameter type.
                            onInfoButtonClicked(item)
                        }
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Padding comes after border and background in the chain, so the 16dp by 12dp inset moves
        // only the text, not the outline.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = colorNeutral40,
                    shape = RoundedCornerShape(8.dp)
                )
                .background(colorNeutral10)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Reuses the label's typography but overrides its colour with the colorNeutral60
            // resource.
            Text(
                text = item.region,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik.copy(
                    color = colorResource(id = R.color.colorNeutral60)
                )
            )
        }
    }
}
