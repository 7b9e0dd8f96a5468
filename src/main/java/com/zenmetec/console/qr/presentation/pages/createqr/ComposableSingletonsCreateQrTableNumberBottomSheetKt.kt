/*
 * Holds one composable lambda that draws the localized pax label as full-width, start-aligned 16sp
 * medium-weight text in the rubik style. Its LazyGridItemScope receiver lets it be passed straight
 * in as lazy grid item content.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.rubik

/**
 * Because the lambda is a property of a Kotlin object, it is created once, and every caller shares
 * that same instance instead of building a new one.
 */
internal object ComposableSingletonsCreateQrTableNumberBottomSheetKt {
    // START: lambda-1, pax label in the table number bottom sheet grid
    val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = stringResource(com.zenmetec.console.weblate.R.string.create_qr_pax_label),
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral100,
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.rubik
        )
    }
    // END: lambda-1, pax label in the table number bottom sheet grid
}
