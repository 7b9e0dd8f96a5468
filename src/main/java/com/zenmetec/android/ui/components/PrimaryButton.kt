/*
 * Renders a Material 3 button with a single text label, using primary colors when enabled and
 * neutral ones when disabled. Whether it is enabled combines the caller's flag with a loading
 * flag. A default full-width modifier is built only when none is passed.
 */
package com.zenmetec.android.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik

@Composable
fun PrimaryButton(
    modifier: Modifier? = null,
    isEnabled: Boolean,
    isLoading: Boolean = false,
    label: String,
    isPaddingAlreadyApplied: Boolean = true,
    onClick: () -> Unit,
) {
    // A passed modifier is used as is, so the padding flag only matters when modifier is null; for
    // example, false gives 16dp on every side.
    val appliedModifier = modifier ?: Modifier.fillMaxWidth().padding(
        horizontal = if (isPaddingAlreadyApplied) 0.dp else 16.dp,
        vertical = if (isPaddingAlreadyApplied) 0.dp else 16.dp
    )
    Button(
        onClick = onClick,
        modifier = appliedModifier,
        enabled = isLoading.not() && isEnabled,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorPrimary60,
            contentColor = Color.White,
            disabledContainerColor = colorNeutral40,
            disabledContentColor = colorNeutral50
        ),
        content = {
            Text(
                text = label,
                modifier = Modifier.padding(6.dp),
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik.copy(
                    color = if (isEnabled) Color.White
                    else colorNeutral50
                )
            )
        }
    )
}
