/*
 * Draws a compact Material 3 button with a 44dp height and 6dp rounded corners, whose content row
 * shows an optional 16dp icon followed by an optional label. Colors flow from the caller:
 * textColor tints both the icon and the label, backgroundColor fills the container, and a non-null
 * borderColor adds a 1dp outline.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.qr.presentation.R

/**
 * icon is a drawable resource id for painterResource. Passing isShowText = false with no icon
 * leaves the button empty.
 */
@Composable
fun RoundedBorderButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    isShowText: Boolean = true,
    textColor: Color,
    backgroundColor: Color = Color.Transparent,
    borderColor: Color? = null,
    icon: Int? = null
) {
    // Only containerColor is overridden, so the other button colors come from ButtonDefaults. A
    // null borderColor yields a null stroke, which draws no outline.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(44.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor
        ),
        border = borderColor?.let { BorderStroke(1.dp, it) },
        contentPadding = ButtonDefaults.TextButtonContentPadding
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The tint makes the icon match the label color. The description still names text when
            // the label is hidden, so an icon-only button keeps an accessible name.
            icon?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = "Icon for $text",
                    modifier = Modifier.width(16.dp).height(16.dp),
                    colorFilter = ColorFilter.tint(textColor)
                )
            }

            if (isShowText) {
                // The 4dp gap is added only when both an icon and text are shown, so a text-only
                // button has no leading gap.
                if (icon != null) {
                    Spacer(Modifier.width(4.dp)) // Space between icon and text
                }
                Text(
                    text = text,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik.copy(
                        color = textColor,
                        fontSize = 14.sp
                    )
                )
            }

        }

    }
}

@Preview(showBackground = true)
@Composable
private fun RoundedBorderButtonPreview() {
    // The preview relies on the defaults: a transparent background, no border, and a visible
    // label.
    RoundedBorderButton(
        onClick = {},
        text = "Print",
        textColor = colorSuccess60,
        icon = R.drawable.active_box_icon
    )
}
