/*
 * Renders a compact one-line label: a small tinted icon followed by text, both centred vertically
 * in a row. Every parameter has a default, so callers override only what they need, and the text
 * also forms the image's accessibility description.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.qr.presentation.R

@Composable
fun TextWithIcon(
    @DrawableRes icon: Int = R.drawable.active_box_icon,
    iconColor: Color = colorNeutral50,
    text: String = "Award",
    textColor: Color = colorNeutral60
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Fixed at 12dp and tinted with one colour, so any drawable shows as a single-colour mark
        // sized to match the 12sp text.
        Image(
            painter = painterResource(icon),
            contentDescription = "$text Icon",
            modifier = Modifier
                .size(12.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(iconColor)
        )
        // The 4dp start padding separates it from the icon; long text is cut to one line with an
        // ellipsis instead of wrapping.
        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp),
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.rubik
        )
    }
}
