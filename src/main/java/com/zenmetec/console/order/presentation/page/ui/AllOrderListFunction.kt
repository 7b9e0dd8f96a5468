/*
 * Top-level helpers that turn a Transaction into what an order list shows: its status, whether it
 * passes the status and payment filters, its number, its icons and labels, and its payment text.
 * The status and filter helpers build on isVoidTransaction, so a void order reads as Voided
 * whatever status it stores. The filter helpers read an optional OrderConfig and let every order
 * through when the config or its filter is null. The Composable helpers resolve text with
 * stringResource and must be called from composition, while the rest are plain functions; getMonth
 * turns a Date into a three-letter month name.
 */
package com.zenmetec.console.order.presentation.page.ui

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenmetec.android.ui.extension.capitalized
import com.zenmetec.console.core.R
import com.zenmetec.console.core.model.OrderSource
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.order.domain.model.OrderConfig
import com.zenmetec.console.order.domain.model.OrderNumberMode
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getMonths
import com.zenmetec.console.order.presentation.page.adapter.isCash
import com.zenmetec.console.order.presentation.page.adapter.isCashac
import com.zenmetec.console.order.presentation.viewobject.OrderTimeline
import com.zenmetec.console.order.presentation.viewobject.TransactionViewObject
import java.text.SimpleDateFormat
import java.time.Month
import java.util.Date
import java.util.Locale
import com.zenmetec.console.order.presentation.R as PresentationR
import com.zenmetec.console.weblate.R as WeblateR

/**
 * For delivery types a void order comes first; then a Confirmed order with no driver name becomes
 * AllocateDriver and AssigningDriver becomes LocatingDriver, both only when appType is not 10;
 * otherwise the stored status is used, or Confirmed when info or status is null.
 */
fun getOrderStatusForLive(orderItem: Transaction): OrderStatus {
    if (orderItem.info?.orderType == OrderType.Delivery || orderItem.info?.orderType == OrderType.DeliveryNow || orderItem.info?.orderType == OrderType.DeliveryLater) {
        return when {
            orderItem.isVoidTransaction(OrderTimeline.Live) -> OrderStatus.Voided

            orderItem.info?.status == OrderStatus.Confirmed &&
                    (orderItem.deliveryInfo?.driverName.isNullOrEmpty()
                            && orderItem.info?.appType != 10L) -> OrderStatus.AllocateDriver

            orderItem.info?.status == OrderStatus.AssigningDriver
                    && orderItem.info?.appType != 10L -> OrderStatus.LocatingDriver

            else -> orderItem.info?.status ?: OrderStatus.Confirmed
        }
    }
    // Non-delivery orders only swap in Voided, and since the timeline passed is Live, only the
    // isVoid flag decides.
    return if (orderItem.isVoidTransaction(OrderTimeline.Live)) {
        OrderStatus.Voided
    } else {
        orderItem.info?.status ?: OrderStatus.Confirmed
    }
}

/**
 * On the Past timeline a stored Voided status also counts as void, so an order with status Voided
 * and isVoid false is void for Past but not for Live or Future.
 */
fun Transaction.isVoidTransaction(orderTimeline: OrderTimeline): Boolean {
    return if (orderTimeline == OrderTimeline.Past) {
        isVoid || listOf(OrderStatus.Voided).any { it == info?.status }
    } else isVoid
}

/**
 * Returns whether the order matches the status filter named in the config; a null config or an
 * unrecognised filter value keeps every order.
 */
fun Transaction.getFilterStatus(orderConfig: OrderConfig?, orderTimeline: OrderTimeline): Boolean {
    return when (orderConfig?.filterOrderStatus) {
        "REFUND" -> {
            val refundOrder =
                setOf(OrderStatus.Refunded, OrderStatus.Rejected).contains(info?.status)
            refundOrder
        }

        "COMPLETED" -> {
            // On Live, "COMPLETED" means Fulfilled or Delivered and not void; on other timelines
            // it means any status except Refunded or Rejected, again excluding void orders.
            if (orderTimeline == OrderTimeline.Live) {
                setOf(OrderStatus.Fulfilled, OrderStatus.Delivered).contains(info?.status) && !isVoidTransaction(orderTimeline)
            } else {
                !setOf(OrderStatus.Refunded, OrderStatus.Rejected).contains(info?.status) && !isVoidTransaction(orderTimeline)
            }
        }

        "VOIDED" -> isVoidTransaction(orderTimeline)

        else -> {
            true
        }
    }
}

/**
 * filterPaymentTypes holds the payment types to hide, so an order is kept unless its type is in
 * the list; a null config or list keeps it.
 */
fun Transaction.getFilterPayment(orderConfig: OrderConfig?): Boolean {
    return !(orderConfig?.filterPaymentTypes?.contains(payment.type) == true)
}

/**
 * Picks the number field that matches the order's number mode; any other mode gives an empty
 * string.
 */
fun getQueueNumber(orderItem: Transaction) =
    when (orderItem.orderNumberMode) {
        OrderNumberMode.QueueNumber -> orderItem.number.queue
        OrderNumberMode.BuzzerNumber -> orderItem.number.buzzer
        OrderNumberMode.TableNumber -> orderItem.number.table
        else -> ""
    }

/**
 * A delivery order whose serviceType is "CAR" gets the car icon, and any other delivery order gets
 * the bike icon; a take-away order with curbside info gets the curbside icon; an unknown or null
 * order type falls back to the dine-in icon.
 */
fun getOrderTypeLogo(orderItem: Transaction) =
    when (orderItem.info?.orderType) {
        OrderType.DineIn -> PresentationR.drawable.ic_dine_in_primary
        OrderType.Delivery, OrderType.DeliveryNow, OrderType.DeliveryLater
        -> {
            if (orderItem.info?.serviceType == "CAR")
                PresentationR.drawable.ic_car_blue
            else
                PresentationR.drawable.ic_bike_blue
        }
        OrderType.TakeAway -> {
                if (orderItem.curbsideInfo != null)
                    PresentationR.drawable.ic_curbside_order
                else PresentationR.drawable.ic_take_away
        }
        OrderType.PickupLater -> PresentationR.drawable.ic_pickup_later
        else -> PresentationR.drawable.ic_dine_in_primary
    }

/**
 * A non-empty source or table number marks the order as an aggregator order, but only a recognised
 * source changes the icon, so an order with a table and no known source keeps the default icon.
 */
fun getAggregatorLogo(orderItem: Transaction): Int {
    val orderSource = orderItem.info?.source.orEmpty()
    val isAggregatorOrder =
        orderSource.isNotEmpty() || orderItem.number.table.isNotEmpty()
    var drawable = R.drawable.ic_zenmetec
    if (isAggregatorOrder) {
        drawable = when {
            OrderSource.run { orderSource.isFrom(OrderSource.Deliveroo) } -> R.drawable.ic_aggregator_deliveroo
            OrderSource.run { orderSource.isFrom(OrderSource.FoodPanda) } -> R.drawable.ic_aggregator_foodpanda
            OrderSource.run { orderSource.isFrom(OrderSource.Grab) } -> R.drawable.ic_aggregator_grab
            else -> R.drawable.ic_zenmetec
        }
    }
    return drawable
}

/**
 * Future delivery and take-away orders get the "later" labels; curbside info is checked before the
 * timeline, so a future curbside order is still labelled curbside.
 */
@Composable
fun getOrderTypeName(orderItem: Transaction, orderTimeLine: OrderTimeline): String {
    return when (orderItem.info?.orderType) {
        OrderType.DineIn -> stringResource(id = WeblateR.string.order_dine_in_label)
        OrderType.Delivery, OrderType.DeliveryNow, OrderType.DeliveryLater -> if (orderTimeLine == OrderTimeline.Future) stringResource(id = WeblateR.string.delivery_later_label) else stringResource(
            WeblateR.string.order_delivery_label
        )

        OrderType.TakeAway ->
            when {
                orderItem.curbsideInfo != null -> stringResource(id = WeblateR.string.curbside_label)
                orderTimeLine == OrderTimeline.Future -> stringResource(id = WeblateR.string.take_away_later_label)
                orderItem.info?.orderType == OrderType.TakeAway -> stringResource(id = WeblateR.string.order_take_away_label)
                else -> orderItem.info?.orderType?.rawString ?: "N/A"
            }

        OrderType.PickupLater -> stringResource(id = WeblateR.string.pickup_later)

        else -> stringResource(id = WeblateR.string.order_dine_in_label)
    }
}

/**
 * The table number wins over the source: with table "12" and source "grab" the result is
 * table_format filled with "12", and with only a source the result is the source capitalised. With
 * neither, a DineIn order maps to ZenmeTec's raw string and any other or null order type maps to
 * SmartWeb's.
 */
@Composable
fun getAggregatorName(orderItem: Transaction): String {
    val orderSource = orderItem.info?.source.orEmpty()
    val orderTable = orderItem.number.table
    return if (orderSource.isNotEmpty() || orderTable.isNotEmpty()) {
        if (orderTable.isNotEmpty()) {
            stringResource(
                id = WeblateR.string.table_format,
                orderTable
            )
        } else orderSource.capitalized()
    } else {
        val orderType = orderItem.info?.orderType
        when {
            orderType != null -> {
                when (orderType) {
                    OrderType.DineIn -> OrderSource.ZenmeTec.rawString
                    else -> OrderSource.SmartWeb.rawString
                }
            }

            else -> OrderSource.SmartWeb.rawString
        }
    }
}

/**
 * Hides an order only when its payment is cash, not offline, and the config's QR type is PostPay;
 * a null config keeps it visible.
 */
fun getCashOrderVisibility(orderItem: Transaction, orderConfig: OrderConfig?): Boolean {
    return !(orderItem.payment.type.isCash() &&
            !orderItem.payment.isOffline &&
            orderConfig?.qrType == QrType.PostPay)
}

/**
 * A Cashac payment reads as not paid and any non-cash type reads as paid; a cash payment reads as
 * paid only when offline, so an online cash payment yields an empty string.
 */
@Composable
fun getCashPaidText(orderItem: Transaction): String {
    val orderPaymentType = orderItem.payment.type
    return when {
        orderPaymentType.isCashac() -> stringResource(id = WeblateR.string.cash_not_paid)
        !orderPaymentType.isCash() && !orderPaymentType.isCashac() -> stringResource(id = WeblateR.string.cash_paid)
        orderItem.payment.isOffline && orderPaymentType.isCash() -> stringResource(id = WeblateR.string.cash_paid)
        else -> ""
    }
}

/**
 * Recall is allowed only for Fulfilled orders on the Live timeline in food court mode; a null
 * config disallows it.
 */
fun OrderStatus.isRecallAllowed(orderTimeline: OrderTimeline, orderConfig: OrderConfig?): Boolean {
    return this == OrderStatus.Fulfilled && (orderConfig?.isInFoodCourtMode == true && orderTimeline == OrderTimeline.Live)
}

/**
 * From API level O it uses java.time.Month, so "03" becomes MARCH, then "March", then "Mar"; on
 * older versions it indexes getMonths() with the month minus one, so "03" picks index 2.
 */
fun getMonth(date: Date): String {
    val dateFormat = SimpleDateFormat("MM", Locale.getDefault())
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val month = dateFormat.format(date)
        var monthString = Month.of(month.toInt()).toString().lowercase()
        monthString =
            monthString.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        monthString.slice(0..2)
    } else {
        val month = dateFormat.format(date)
        getMonths()[month.toInt() - 1]
    }
}

/**
 * Returns false only for an online Cashac payment; any offline payment, or any type other than
 * Cashac, gives true.
 */
@Composable
fun isNonLiveManualPayment(orderItem: TransactionViewObject.NonLiveTransactionViewObject): Boolean {
    return (orderItem.transaction.payment.isOffline
            || !orderItem.transaction.payment.type.isCashac())
}
