/*
 * Draws a manual payment collection sheet with three parts: a header with a close icon and title,
 * a two-column grid of payment types grouped by category, and a confirm button below the grid.
 * CollectManualScreen keeps no state of its own. It takes the method list, the current selection
 * and a loading flag, and sends every tap back through its callbacks, so the caller owns both
 * selection and confirmation. The selection goes down to PaymentPart for display. Its paymentType
 * text, together with isLoading, decides whether ConfirmPaymentPart reacts to taps. Loading also
 * shows a spinner inside the button.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorInfo10
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.cashpayment.ui.component.paymentItem
import com.zenmetec.console.order.presentation.viewobject.SelectedPayment
import com.zenmetec.console.payment.domain.model.OnlinePaymentMethod

@Composable
fun CollectManualScreen(
    isLoading: Boolean,
    paymentMethodList: List<OnlinePaymentMethod>,
    selectedPaymentMethod: SelectedPayment,
    onSelectPaymentMethod: (SelectedPayment) -> Unit,
    onPressConfirmPayment: () -> Unit,
    onPressClose: () -> Unit,
) {
    // The nested scroll interop connection links scrolling in this Compose tree with a hosting
    // Android View that supports nested scrolling, so the grid's scrolling can be coordinated with
    // an enclosing View container.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(connection = rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        HeaderPart(
            onPressClose = onPressClose
        )
        // weight(1f) gives the grid only the height left after the header, the button and the
        // spacers. Without it the grid could take the whole column and push the confirm button out
        // of view.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            PaymentPart(
                paymentMethodList = paymentMethodList,
                selectedPaymentMethod = selectedPaymentMethod,
                onSelectPaymentMethod = onSelectPaymentMethod,
            )
        }
        // Both conditions must hold. With a paymentType of "" the button is grey and ignores taps.
        // While isLoading is true it stays disabled even after a selection, so
        // onPressConfirmPayment cannot fire again during loading.
        ConfirmPaymentPart(
            isConfirmButtonEnabled = selectedPaymentMethod.paymentType.isNotEmpty() && !isLoading,
            isShowLoading = isLoading,
            onPressConfirmPayment = onPressConfirmPayment,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun HeaderPart(
    onPressClose: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_rounded),
                contentDescription = "Close sheet",
                modifier = Modifier.clickable {
                    onPressClose()
                }
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = stringResource(id = com.zenmetec.console.weblate.R.string.collect_manually),
                style = MaterialTheme.typography.rubik,
                fontSize = 18.sp,
                fontWeight = FontWeight.W700,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(
            color = colorNeutral30
        )
    }
}

@Composable
private fun PaymentPart(
    paymentMethodList: List<OnlinePaymentMethod>,
    selectedPaymentMethod: SelectedPayment,
    onSelectPaymentMethod: (SelectedPayment) -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // This empty item spans both columns and has no size, but spacedBy still puts 8dp after
        // it, which leaves a gap above the first category.
        item(span = { GridItemSpan(2) }) {
        }

        // Categories are ordered by categorySequence and the types in each by paymentSequence.
        // sortedBy is stable, so equal sequence values keep their input order. Each paymentItem
        // call runs in the grid's scope and adds that category's entries to this grid.
        paymentMethodList.sortedBy { it.categorySequence }.forEach { paymentMethod ->
            paymentItem(
                labelPayment = paymentMethod.categoryName,
                paymentTypeList = paymentMethod.paymentType.sortedBy { it.paymentSequence },
                selectedPaymentMethod = selectedPaymentMethod,
                onSelectPaymentMethod = onSelectPaymentMethod,
            )
        }
    }
}

@Composable
private fun ConfirmPaymentPart(
    isConfirmButtonEnabled: Boolean,
    isShowLoading: Boolean,
    onPressConfirmPayment: () -> Unit = {},
) {
    // The background comes before clickable, so the tap area and its ripple match the rounded,
    // colored button. The color shows the enabled state: primary when enabled, neutral when
    // disabled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                color = if (isConfirmButtonEnabled) colorPrimary60 else colorNeutral50,
                shape = RoundedCornerShape(6.dp)
            )
            .clickable {
                // clickable is attached whether or not the button is enabled, so this check alone
                // makes a disabled button ignore taps. A tap still shows the press indication.
                if (isConfirmButtonEnabled) {
                    onPressConfirmPayment()
                }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // During loading the spinner appears to the left of the label with a 10dp gap, and the
        // label stays visible.
        if (isShowLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = colorInfo10
            )
            Spacer(modifier = Modifier.width(10.dp))
        }

        // Kotlin's uppercase() converts with the invariant locale, so the label's casing does not
        // depend on the device language.
        Text(
            text = stringResource(id = com.zenmetec.console.weblate.R.string.confirm_payment).uppercase(),
            modifier = Modifier
                .padding(vertical = 16.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik,
        )
    }
}

/**
 * A 442 by 856 dp preview with the three predefined payment method groups and a default
 * SelectedPayment, showing the screen before any choice is made.
 */
@Preview(
    name = "5.5in",
    showBackground = false,
    widthDp = 442, heightDp = 856,
    )
@Composable
private fun CustomCashTypeInScreenPreview() {
    CollectManualScreen(
        isLoading = false,
        paymentMethodList = listOf(
            OnlinePaymentMethod.QR_PAYMENT_METHOD,
            OnlinePaymentMethod.CARD_PAYMENT_METHOD,
            OnlinePaymentMethod.OTHER_PAYMENT_METHOD,
        ),
        selectedPaymentMethod = SelectedPayment(),
        onSelectPaymentMethod = {},
        onPressConfirmPayment = {},
        onPressClose = {}
    )
}
