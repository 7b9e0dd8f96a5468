/*
 * Draws one full-width, tappable payment-option row for terminal card payment: a terminal icon and
 * a localized label on the left, and Visa, Mastercard and Amex logos pushed to the right edge. It
 * holds no state, and each tap is passed straight to the caller's callback.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorPrimary10
import com.zenmetec.android.ui.theme.colorPrimary20
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.core.R as CoreR
import com.zenmetec.console.weblate.R as WeblateR

/**
 * Stateless; the caller decides what a tap does through onClick, which gets no arguments.
 */
@Composable
internal fun TerminalPaymentItem(onClick:()->Unit) {
    // Background and border come before padding, so they cover the whole row. Clickable comes
    // after padding, so only the area inside the 16dp/20dp inset reacts to taps and shows the
    // ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorPrimary10, RoundedCornerShape(8.dp))
            .border(1.dp, colorPrimary20, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .clickable { onClick() }
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_terminal),
            contentDescription = ""
        )
        // The 14dp gap separates the terminal icon from the label text.
        Spacer(Modifier.width(14.dp))
        Text(
            stringResource(WeblateR.string.label_smartpay_terminal_payment),
            color = colorNeutral100,
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
        // A weight of 1f takes all leftover row width, which pushes the three logos to the end.
        Spacer(Modifier.weight(1f))
        // The 2dp padding sits between the white background and the size, so each tile is 34dp
        // wide by 24dp tall (30+2+2 by 20+2+2).
        Image(painter = painterResource(id = CoreR.drawable.ic_visa_icon),
            contentDescription = "Visa Icon",
            Modifier
                .background(Color.White, RoundedCornerShape(4.dp))
                .padding(horizontal = 2.dp, vertical = 2.dp)
                .height(20.dp)
                .width(30.dp))
        Spacer(Modifier.width(2.dp))
        Image(painter = painterResource(id = CoreR.drawable.ic_master_card_icon),
            contentDescription = "Master card Icon",
            Modifier
                .background(Color.White, RoundedCornerShape(4.dp))
                .padding(horizontal = 2.dp, vertical = 2.dp)
                .height(20.dp)
                .width(30.dp)
        )
        Spacer(Modifier.width(2.dp))
        // This logo has no fixed width, unlike the other two, so its width comes from the drawable
        // at 20dp height; its side padding is 4dp rather than 2dp.
        Image(painter = painterResource(id = CoreR.drawable.amex_ic),
            contentDescription = "Amex Icon",
            Modifier
                .background(Color.White, RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp, vertical = 2.dp)
                .height(20.dp)
        )
    }
}
