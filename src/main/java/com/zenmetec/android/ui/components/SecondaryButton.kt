/*
 * Two composables that draw a Material3 Button with a white container, a 1dp border and a
 * 6dp-padded label in the rubik_14_500 style. SecondaryButton uses fixed neutral colors, while
 * OutlineButton lets the caller set them. In both, a caller-supplied modifier replaces the default
 * full-width modifier, and isLoading disables the button just as isEnabled false does.
 */
package com.zenmetec.android.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.theme.PCTypographyToken
import com.zenmetec.android.ui.theme.TypographyToken
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral80

@Composable
fun SecondaryButton(
    modifier: Modifier? = null,
    isEnabled: Boolean,
    isLoading: Boolean = false,
    label: String,
    isPaddingAlreadyApplied: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = if (modifier != null) {
            // A non-null modifier is used exactly as given, so fillMaxWidth and the 16dp padding
            // are not added and isPaddingAlreadyApplied has no effect.
            modifier
        } else {
            // With no modifier and isPaddingAlreadyApplied false, the button fills the width with
            // 16dp on every side; with the default true, the padding is 0dp.
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = if (isPaddingAlreadyApplied) 0.dp else 16.dp,
                    vertical = if (isPaddingAlreadyApplied) 0.dp else 16.dp
                )
        },
        enabled = isEnabled && !isLoading,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White,
            contentColor = colorNeutral80,
            disabledContainerColor = colorNeutral50,
            disabledContentColor = Color.White
        ),
        border = BorderStroke(1.dp, colorNeutral40),
    ) {
        // The label sets its own color, so it stays colorNeutral80 even when disabled; the white
        // disabledContentColor never reaches this Text.
        Text(
            text = label,
            modifier = Modifier.padding(6.dp),
            color = colorNeutral80,
            style = TypographyToken(PCTypographyToken.rubik_14_500)
        )
    }
}

@Composable
fun OutlineButton(
    modifier: Modifier? = null,
    isEnabled: Boolean,
    isLoading: Boolean = false,
    label: String,
    isPaddingAlreadyApplied: Boolean = true,
    color: Color = colorNeutral80,
    disabledColor: Color = colorNeutral40,
    textColor: Color = colorNeutral80,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = if (modifier != null) {
            modifier
        } else {
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = if (isPaddingAlreadyApplied) 0.dp else 16.dp,
                    vertical = if (isPaddingAlreadyApplied) 0.dp else 16.dp
                )
        },
        enabled = isEnabled && !isLoading,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White,
            contentColor = color,
            disabledContainerColor = disabledColor,
            disabledContentColor = Color.White
        ),
        border = BorderStroke(1.dp, if(isEnabled) color else Color.Transparent),
    ) {
        // The label color and the border follow isEnabled only, not isLoading. With isEnabled true
        // and isLoading true, the button is disabled on a disabledColor container but keeps the
        // textColor label and the colored border; with isEnabled false, the label turns white and
        // the border becomes transparent.
        Text(
            text = label,
            modifier = Modifier.padding(6.dp),
            color = if (isEnabled) textColor else Color.White,
            style = TypographyToken(PCTypographyToken.rubik_14_500)
        )
    }
}
