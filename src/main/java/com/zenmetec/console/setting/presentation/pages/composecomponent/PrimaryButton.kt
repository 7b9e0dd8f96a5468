/*
 * Draws a full-width outlined Material 3 button with a white fill, whose border, label and content
 * colour all use colorPrimary60. An optional drawable icon can sit before the centred title, and
 * taps go straight to the caller's onClick.
 */
package com.zenmetec.console.setting.presentation.pages.composecomponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik

/**
 * With isPaddingAlreadyApplied true (the default), no outer padding is added; false adds 16.dp on
 * every side. The icon is a drawable resource id.
 */
@Composable
fun PrimaryButton(
    title: String,
    isPaddingAlreadyApplied: Boolean = true,
    icon: Int? = null,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(if (isPaddingAlreadyApplied) 0.dp else 16.dp),
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White,
            contentColor = colorPrimary60
        ),
        border = BorderStroke(1.dp, colorPrimary60)
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null icon skips the image and its 8.dp end gap, so the title is centred on its
            // own.
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
            Text(
                text = title,
                modifier = Modifier.padding(6.dp),
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik.copy(
                    color = colorPrimary60
                )
            )
        }
    }

}
