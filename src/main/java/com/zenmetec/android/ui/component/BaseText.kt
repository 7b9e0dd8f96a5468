package com.zenmetec.android.ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.zenmetec.android.ui.theme.rubik

/**
 * Text in the rubik style unless another style is given; an unspecified color keeps the style's.
 */
@Composable
fun BaseText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.rubik,
    color: Color = Color.Unspecified,
) {
    Text(text = text, modifier = modifier, style = style, color = color)
}
