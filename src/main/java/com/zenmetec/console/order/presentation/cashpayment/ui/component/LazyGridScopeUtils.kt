/*
 * Adds one payment category to a two-column lazy grid: a full-width header, one selectable option
 * per payment type, then an empty full-width row. The caller holds the selection state, passing in
 * the current choice and receiving a new SelectedPayment on click.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.order.presentation.viewobject.SelectedPayment
import com.zenmetec.console.payment.domain.model.OnlinePaymentMethod
import com.zenmetec.console.payment.domain.model.PaymentType

fun LazyGridScope.paymentItem(
    labelPayment: String = "",
    paymentTypeList: List<PaymentType> = emptyList(),
    selectedPaymentMethod: SelectedPayment,
    onSelectPaymentMethod: (SelectedPayment) -> Unit,
) {
    // The span of 2 fills both columns, so the header sits on its own row.
    item(span = { GridItemSpan(2) }) {
        PaymentLabel(labelPayment = stringResource(OnlinePaymentMethod.fromCategoryName(labelPayment)))
    }
    // The header fills a whole row, so the options start in the left column. Indices 0 and 2 go
    // left with a start inset, and 1 and 3 go right with an end inset.
    itemsIndexed(paymentTypeList) { index, payment ->
        CashTypeOption(
            modifier = Modifier
                .fillMaxWidth()
                // Two columns: the left one is inset at the start, the right one at the end
                .padding(
                    start = if (index % 2 == 0) 16.dp else 0.dp,
                    end = if (index % 2 == 1) 16.dp else 0.dp,
                )
                .clickable {
                    // This only reports the choice. The option is highlighted once the caller
                    // passes back a selection whose paymentType matches this paymentCode.
                    onSelectPaymentMethod(
                        SelectedPayment(
                            payment.paymentCode,
                            payment.paymentDisplayName
                        )
                    )
                },
            null,
            label =
                if (PaymentMethod.run { payment.paymentDisplayName.getManualPaymentRes() } != 0)
                    stringResource(PaymentMethod.run { payment.paymentDisplayName.getManualPaymentRes() })
                else payment.paymentDisplayName,
            isSelected = payment.paymentCode == selectedPaymentMethod.paymentType,
        )
    }
    // An empty item spanning both columns leaves a blank row after the options.
    item(span = { GridItemSpan(2) }) {}
}
