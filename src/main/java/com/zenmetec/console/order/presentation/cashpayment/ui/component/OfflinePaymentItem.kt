/*
 * Renders one offline payment option as a full-width, bordered, tappable card with an icon and a
 * localized label. It also provides a preview showing the cash option. The caller passes drawable
 * and string resource ids, which are resolved during composition, plus a callback that the row
 * calls on click. The composable holds no state of its own.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.console.weblate.R as WeblateR

/**
 * Each recomposition looks up the icon and label again from the current resources, so a
 * configuration change such as a new locale updates the text. Both ids must point to existing
 * resources, because the resource lookups throw at composition time when an id is not found.
 */
@Composable
fun OfflinePaymentItem(
    @DrawableRes icon: Int,
    @StringRes label: Int,
    onClick: () -> Unit
) {
    // Background and border use the same 8dp rounded shape, so the white fill follows the
    // outline's corners. Both come before padding, so they span the full row. The 16dp horizontal
    // and 20dp vertical padding only move the icon and text inward.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = colorNeutral40,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 20.dp
            )
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No size modifier is given, so the image keeps the drawable's own size. The row's
        // vertical alignment centers it against the text.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
        )

        // A fixed 14dp gap separates icon and label. With Arrangement.Start, any leftover width
        // stays empty at the end of the row.
        Spacer(modifier = Modifier.width(14.dp))

        // The theme's Rubik typography is the base style. The explicit 16sp size, W500 weight and
        // neutral-100 color replace those three properties of the base style.
        Text(
            text = stringResource(label),
            style = MaterialTheme.typography.rubik,
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            color = colorNeutral100
        )
    }
}

/**
 * Shows a single cash item inside 16dp padding on a full device frame. Its click handler does
 * nothing.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ContentPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OfflinePaymentItem(icon = R.drawable.ic_payment_cash, label = WeblateR.string.payment_method_cash, onClick = {})
    }
}
