/*
 * Builds a payment-method picker laid out as a single vertical sheet: a drag handle, a header with
 * a close icon, a grey band showing the currency and total, then an optional online section and an
 * offline section. PosLessCashPaymentTypeScreen is the only public entry point. It holds no state
 * and hands each flag and callback down to a private section composable, so every choice the user
 * makes leaves through one of the four lambdas the caller supplies. The two Boolean flags only
 * decide whether the terminal item and the manual-collection item are composed at all; the cash
 * item is always shown.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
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

import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.cashpayment.ui.component.OfflinePaymentItem
import com.zenmetec.console.order.presentation.cashpayment.ui.component.TerminalPaymentItem
import com.zenmetec.android.ui.R as UiR
import com.zenmetec.console.weblate.R as WeblateR

/**
 * The caller owns the total and both flags, so changing what is shown means recomposing with new
 * arguments. None of the callbacks is invoked here; each is forwarded unchanged to the element
 * that fires it.
 */
@Composable
fun PosLessCashPaymentTypeScreen(
    currency: String,
    total: Double,
    isTerminalEnabled: Boolean,
    isManualPaymentEnabled: Boolean,
    onClickClose: () -> Unit,
    onTerminalClick: () -> Unit,
    onCashClick: () -> Unit,
    onCollectManualClick: () -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // draggable-bar
        DraggableBar()
        Spacer(modifier = Modifier.height(16.dp))
        // Header
        HeaderPart(onClickClose = onClickClose)
        Spacer(modifier = Modifier.height(16.dp))
        // The divider separates the header from the total band. No divider precedes the online
        // section, so when isTerminalEnabled is false the offline section follows the total band
        // directly.
        HorizontalDivider(color = colorNeutral30)
        // Payment Total
        PaymentTotalPart(
            currency = currency,
            total = total
        )
        // When the flag is false, OnlinePaymentPart is not composed at all. onTerminalClick can
        // then never fire, and no empty space is reserved for it.
        if(isTerminalEnabled){
            OnlinePaymentPart(
                onTerminalClick = onTerminalClick
            )
        }
        OfflinePaymentPart(
            isManualPaymentEnabled = isManualPaymentEnabled,
            onCashClick = onCashClick,
            onCollectManualClick = onCollectManualClick
        )
    }
}

@Composable
private fun DraggableBar() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The handle is a plain image with no click or drag modifier here, so it only marks the
        // top of the sheet.
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_botom_sheet),
            contentDescription = "Draggable bar"
        )
    }
}

@Composable
private fun HeaderPart(onClickClose: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(WeblateR.string.collect_payment),
            fontSize = 18.sp,
            fontWeight = FontWeight.W700,
            style = MaterialTheme.typography.rubik
        )
        // weight(1f) takes all the width left over by the title, which pushes the close icon to
        // the end edge of the row whatever the title's length.
        Spacer(modifier = Modifier.weight(1f))
        // The whole icon area is the click target, and onClickClose is the only dismiss action
        // this screen itself offers.
        Image(
            painter = painterResource(id = R.drawable.ic_close_rounded),
            contentDescription = "close bottom sheet",
            modifier = Modifier.clickable {
                onClickClose()
            }
        )
    }
}

@Composable
private fun PaymentTotalPart(
    currency: String,
    total: Double
) {
    // The grey background sits on a Box that does not fill width itself. It still spans the full
    // width because the inner Column fills width and the Box wraps it.
    Box(
        modifier = Modifier
            .background(colorNeutral20),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(WeblateR.string.payment_total),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.rubik
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The background is applied before the padding, so the white rounded card includes the
            // 16dp inner padding around the currency and amount.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The currency string is shown verbatim, with no symbol lookup, followed by a 6dp
                // gap and then the amount.
                Text(
                    text = currency,
                    color = colorNeutral100,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The raw Double is turned into text only by convertDoubleWithTwoDecimals, so the
                // shown amount is exactly what that helper returns for the value the caller
                // passed.
                Text(
                    text = convertDoubleWithTwoDecimals(total),
                    color = colorNeutral100,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik
                )
            }
        }
    }
}

@Composable
private fun OnlinePaymentPart(
    onTerminalClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(WeblateR.string.online),
                color = colorNeutral100,
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.rubik
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(WeblateR.string.online_payment_desc),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik
            )
            Spacer(modifier = Modifier.height(16.dp))
            TerminalPaymentItem(
                onClick = onTerminalClick
            )
        }
    }
}

@Composable
private fun OfflinePaymentPart(
    isManualPaymentEnabled: Boolean,
    onCashClick: () -> Unit,
    onCollectManualClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(WeblateR.string.offline),
                color = colorNeutral100,
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.rubik
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(WeblateR.string.offline_payment_desc),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The arguments are passed by position, so their order must match OfflinePaymentItem's
            // parameter order: icon, label, then click handler.
            OfflinePaymentItem(
                UiR.drawable.ic_payment_cash,
                WeblateR.string.payment_method_cash,
                onCashClick
            )
            // This spacer is composed even when the manual item is hidden, which leaves 8dp of
            // extra space below the cash item in that case.
            Spacer(modifier = Modifier.height(8.dp))
            if(isManualPaymentEnabled) {
                // The handler is passed positionally after two named arguments. Kotlin allows this
                // only because icon and label are named in their own positions, so reordering them
                // would break the call.
                OfflinePaymentItem(
                    icon = UiR.drawable.ic_collect_manual,
                    label = WeblateR.string.collect_manual,
                    onCollectManualClick
                )
            }
        }
    }
}

/**
 * Both flags are true so the preview renders all three payment items. The lambdas are no-ops, so
 * clicks do nothing in the preview.
 */
@Preview
@Composable
private fun PosLessCashPaymentTypeScreenPreview() {
    PosLessCashPaymentTypeScreen(
        currency = "SGD",
        total = 16.00,
        isTerminalEnabled = true,
        isManualPaymentEnabled = true,
        onClickClose = {},
        onTerminalClick = {},
        onCashClick = {},
        onCollectManualClick = {}
    )
}
