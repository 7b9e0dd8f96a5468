/*
 * Composable label for a primary button inside a row: the given string at medium weight, 6 dp
 * padding on every side, in the theme's rubik style.
 */
package com.zenmetec.android.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.rubik

@Composable
fun RowScope.BaseOptionSelectorPrimaryButtonLabel(label: String) {
    Text(
        modifier = Modifier.padding(6.dp),
        fontWeight = FontWeight.W500,
        text = label,
        style = MaterialTheme.typography.rubik.copy(
            color = colorResource(id = R.color.colorWhite)
        )
    )
}
