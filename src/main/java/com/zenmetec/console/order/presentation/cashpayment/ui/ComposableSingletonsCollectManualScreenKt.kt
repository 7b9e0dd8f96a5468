/*
 * Holds one composable lambda that renders the manual collection description inside a lazy grid
 * item as padded, neutral-coloured text in the theme's rubik style, with the wording read from a
 * string resource.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.weblate.R

/**
 * Because the lambda is stored in a field of an object, it is created once, and every caller
 * reuses that same instance rather than building a new lambda on each composition.
 */
internal object `ComposableSingletons$CollectManualScreenKt` {
    // Grid item showing the manual collection description text
    val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.collect_manually_description),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = colorNeutral60,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik
        )
    }
}
