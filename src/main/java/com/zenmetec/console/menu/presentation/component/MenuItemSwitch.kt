/*
 * Draws a Material 3 switch whose checked state is owned by the caller and reported back through
 * onCheckedChange. Two flags change only its look. isDisabled swaps the checked track colour, and
 * isHidden sets alpha to zero. Neither flag is passed as Switch's enabled parameter.
 */
package com.zenmetec.console.menu.presentation.component

import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.colorPrimary80

@Composable
fun MenuItemSwitch(
    isChecked: Boolean = false,
    isHidden: Boolean = false,
    isDisabled: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
) {
    Switch(
        checked = isChecked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.hide(isHidden),
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedTrackColor = getCheckedTrackColor(isDisabled),
            checkedBorderColor = colorPrimary60,
            uncheckedThumbColor = Color.White,
            uncheckedTrackColor = colorNeutral50,
            uncheckedBorderColor = colorNeutral40
        )
    )
}

/**
 * Only the checked track reacts to isDisabled; the thumb, border and unchecked colours stay the
 * same.
 */
private fun getCheckedTrackColor(isDisabled: Boolean): Color {
    return if (isDisabled) {
        colorPrimary80
    } else {
        colorPrimary60
    }
}

/**
 * Alpha 0 makes the switch invisible, but it still takes up its layout space.
 */
private fun Modifier.hide(isHidden: Boolean): Modifier =
    this.alpha(if (isHidden) 0f else 1f)

@Preview
@Composable
fun MenuItemSwitchPreview() {
    // Uses all defaults, so the preview shows an unchecked, visible switch.
    MenuItemSwitch(onCheckedChange = {})
}
