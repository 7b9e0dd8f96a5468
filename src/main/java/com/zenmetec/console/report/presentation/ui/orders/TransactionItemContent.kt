package com.zenmetec.console.report.presentation.ui.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.report.presentation.adapter.TransactionOrdersItems
import com.zenmetec.console.weblate.R

/**
 * Renders one row of a lazy list from items, which is either a date header or a transaction card.
 */
internal class TransactionItemContent(
    private val items: List<TransactionOrdersItems>,
    private val offlinePaymentMethod: String?,
    private val currency: String?,
) {
    /**
     * index must lie within items; items[index] throws otherwise.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        when (val item = items[index]) {
            is TransactionOrdersItems.Title -> {
                Box(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Only the exact titles "Today" and "Yesterday" are localized; any other title
                    // is shown unchanged.
                    Text(
                        text = when (item.title) {
                            "Today" -> stringResource(R.string.today)
                            "Yesterday" -> stringResource(R.string.yesterday)
                            else -> item.title
                        },
                        color = colorNeutral60,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik,
                    )
                }
            }

            is TransactionOrdersItems.Transactions -> {
                // Unknown payment types fall through untranslated, and can stay null until
                // orEmpty() below.
                val paymentType = when (item.paymentType) {
                    PaymentMethod.Cash.rawString -> stringResource(R.string.payment_method_cash)
                    PaymentMethod.Checkout.rawString -> stringResource(R.string.payment_method_checkout)
                    else -> item.paymentType
                }

                // Order types without a matching rawString are shown as their raw value.
                val orderType = when (item.orderType) {
                    OrderType.DineIn.rawString -> stringResource(R.string.order_type_dine_in)
                    OrderType.Delivery.rawString -> stringResource(R.string.order_type_delivery)
                    OrderType.TakeAway.rawString -> stringResource(R.string.order_type_take_away)
                    OrderType.PickupLater.rawString -> stringResource(R.string.order_type_pickup_later)
                    OrderType.DeliveryLater.rawString -> stringResource(R.string.order_type_delivery_later)
                    else -> item.orderType
                }

                // An offline payment method, when given, replaces the transaction's own payment type
                val paymentAmount = offlinePaymentMethod ?: paymentType.orEmpty()

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // Missing values get defaults: a null total shows 0.0, and a null isVoid
                    // counts as not void.
                    TransactionItemCard(
                        logo = item.getLogoBasedOnAppType(),
                        orderPaymentMethod = item.getNameBasedOnAppType(),
                        date = item.getPaymentDate(),
                        buzzerQueue = "${stringResource(R.string.buzz_queue)} ${item.queueNo}",
                        orderTypeLogo = item.getLogoBasedOnOrderType(),
                        orderTypeLabel = orderType.orEmpty(),
                        orderId = "#${item.orderId}",
                        paymentAmount = paymentAmount,
                        orderStatus = item.orderStatus.orEmpty(),
                        transactionAmount = item.totalPayment ?: 0.0,
                        currency = currency,
                        isVoid = item.isVoid ?: false
                    )
                    // Gap after each transaction card; headers get their spacing from their own
                    // padding.
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
