/*
 * Draws one settings entry as a label line above a read-only text field showing the item's current
 * value. The label line can carry a small info icon, shown only when the item asks for it. The
 * icon and the field area each forward the same item to a different callback, so the caller
 * decides what each tap does. The shown text comes only from item.defaultValue and is never
 * changed here.
 */
package com.zenmetec.console.setting.presentation.pages.composecomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.setting.presentation.viewobject.SectionItem

/**
 * Both callbacks receive the same item instance. infoIcon defaults to the library info drawable
 * but can be swapped by the caller.
 */
@Composable
fun InputTextItemView(
    item: SectionItem.InputTextItem,
    onItemClicked: (SectionItem) -> Unit,
    onInfoButtonClicked: (SectionItem) -> Unit,
    @DrawableRes infoIcon: Int = R.drawable.ic_info_icon
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
    ) {
        // Keeps the label and the 13dp icon vertically centred on each other.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = item.label,
                style = MaterialTheme.typography.rubik,
                fontWeight = FontWeight.W500,
            )
            // This gap is added even when no icon follows, so the label always has 8dp of trailing
            // space.
            Spacer(modifier = Modifier.width(8.dp))
            // When hasInfoButton is false, the row holds only the label and the icon's callback
            // can never fire.
            if (item.hasInfoButton) {
                // The icon sits in the label row, outside the Box below, so a tap on it reaches
                // only onInfoButtonClicked and not onItemClicked.
                Image(
                    painter = painterResource(id = infoIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .size(13.dp)
                        .clickable {
                            onInfoButtonClicked(item)
                        }
                )
            }
        }
        // Separates the label row from the field.
        Spacer(modifier = Modifier.height(8.dp))

        // Fills the full width, so taps anywhere across the field's row send the item to
        // onItemClicked.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClicked(item) }
        ) {
            // Display-only field; taps on the surrounding box are handled by onItemClicked
            OutlinedTextField(
                value = item.defaultValue,
                onValueChange = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = false,
                textStyle = MaterialTheme.typography.rubik.copy(color = colorNeutral80),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    disabledContainerColor = Color.White,
                    focusedIndicatorColor = colorPrimary60,
                    unfocusedIndicatorColor = colorNeutral40
                )
            )
        }
    }
}
