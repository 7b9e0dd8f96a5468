/*
 * Derives display values and filter decisions for an order Transaction: logo drawables, labels,
 * the shown number, paid labels, and whether an order passes the configured status and payment
 * filters. Most helpers read the transaction's info (source, order type, status), number and
 * payment fields. Several also take a NewOrderTimeline, which separates Live from Past or Future
 * handling. isVoidTransaction is shared by getFilterStatus and getOrderStatusForLive, so changing
 * its Past rule changes both filtering and the live status. The composable helpers call
 * stringResource, so they can only run during composition.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenmetec.android.ui.extension.capitalized
import com.zenmetec.console.core.model.OrderSource
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.order.domain.model.OrderConfig
import com.zenmetec.console.order.domain.model.OrderNumberMode
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.presentation.page.adapter.isCash
import com.zenmetec.console.order.presentation.page.adapter.isCashac
import com.zenmetec.console.order.R
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.NewOrderTimeline

/**
 * Only a source matching Deliveroo, FoodPanda or Grab picks a partner logo. A table number alone,
 * or no source and no table, falls back to the ZenmeTec icon.
 */
fun Transaction.getAggregatorLogo(): Int {
    val aggregator = this.info?.source ?: ""
    val table = this.number.table
    return when {
        aggregator.isNotEmpty() || table.isNotEmpty() ->
            when {
                // isFrom is resolved inside OrderSource's scope through run, then tested against
                // each source in turn, and the first match wins.
                OrderSource.run { aggregator.isFrom(OrderSource.Deliveroo) } -> R.drawable.ic_deliveroo_icon
                OrderSource.run { aggregator.isFrom(OrderSource.FoodPanda) } -> R.drawable.ic_food_panda_icon
                OrderSource.run { aggregator.isFrom(OrderSource.Grab) } -> R.drawable.ic_grab_icon
                else -> R.drawable.ic_zenmetec_icon
            }
        else -> R.drawable.ic_zenmetec_icon
    }
}

@Composable
fun Transaction.getAggregatorName(): String {
    val aggregator = info?.source ?: ""
    val table = number.table
    // A non-empty table number takes priority over the source, so the capitalized source is shown
    // only without a table. With neither, DineIn maps to ZenmeTec and anything else to SmartWeb.
    return if (aggregator.isNotEmpty() || table.isNotEmpty()) {
        if (table.isNotEmpty()) stringResource(
            id = R.string.pickup_aggregator_label,
            table
        ) else aggregator.capitalized()
    } else {
        when (info?.orderType) {
            OrderType.DineIn -> OrderSource.ZenmeTec.rawString
            else -> OrderSource.SmartWeb.rawString
        }
    }
}

/**
 * Picks the number field that matches the transaction's numbering mode. Any other mode gives an
 * empty string.
 */
fun Transaction.getQueueNumber(): String {
    return when (this.orderNumberMode) {
        OrderNumberMode.QueueNumber -> number.queue
        OrderNumberMode.BuzzerNumber -> number.buzzer
        OrderNumberMode.TableNumber -> number.table
        else -> ""
    }
}

fun Transaction.getOrderTypeLogo(): Int {
    return when (info?.orderType) {
        OrderType.DineIn -> R.drawable.ic_dinein
        OrderType.Delivery,
        OrderType.DeliveryNow,
        OrderType.DeliveryLater ->
            when (info?.serviceType) {
                "CAR" -> R.drawable.ic_car_delivery_order
                else -> R.drawable.ic_bike_delivery_order
            }

        // Curbside info, when present, turns a takeaway into a curbside order icon.
        OrderType.TakeAway -> when {
            this.curbsideInfo != null -> R.drawable.ic_curbside_order
            else -> R.drawable.ic_takeaway_order
        }
        // A null or unlisted order type falls back to the dine-in icon.
        OrderType.PickupLater -> R.drawable.ic_pickup_later_order
        else ->  R.drawable.ic_dinein
    }
}

@Composable
fun Transaction.getOrderTypeName(orderTimeline: NewOrderTimeline): String {
    return when (info?.orderType) {
        OrderType.DineIn -> stringResource(id = R.string.dine_in_order_label)
        OrderType.Delivery, OrderType.DeliveryNow, OrderType.DeliveryLater ->
            if (orderTimeline == NewOrderTimeline.Future) stringResource(id = R.string.button_deliver_later_label)
            else stringResource(id = R.string.delivery_order_label)

        // Order of checks matters here: curbside info wins over a Future timeline, so a future
        // curbside order is still labelled curbside.
        OrderType.TakeAway -> when {
            this.curbsideInfo != null ->
                stringResource(id = R.string.curbside_order_label)

            orderTimeline == NewOrderTimeline.Future -> stringResource(
                id = R.string.pickup_later_order_label
            )

            this.info?.orderType == OrderType.TakeAway -> stringResource(id = R.string.take_away_order_label)
            else -> this.info?.orderType?.rawString ?: "N/A"
        }
        OrderType.PickupLater -> stringResource(id = R.string.button_pickup_timeline_future_label)
        else -> stringResource(id = R.string.dine_in_order_label)
    }
}

/**
 * True when the payment is offline or its type is anything other than CASHAC, case-insensitive.
 */
fun Transaction.isManualPayment(): Boolean {
    return payment.isOffline || !payment.type.isCashac()
}

@Composable
fun Transaction.getCashPaidLabel(): String {
    // Worked cases: CASHAC online gives the cash-paid label. A card type gives the non-cash paid
    // label. CASH or CASHAC offline also gives the non-cash label. CASH online matches nothing and
    // returns an empty string.
    return when {
        payment.type.isCashac() && !payment.isOffline ->
            stringResource(id = R.string.order_status_cash_paid)

        !payment.type.isCash() && !payment.type.isCashac() ->
            stringResource(id = R.string.non_cash_order_status_paid)

        payment.isOffline && (payment.type.isCash() || payment.type.isCashac()) ->
            stringResource(id = R.string.non_cash_order_status_paid)

        else -> ""
    }
}

/**
 * False only for Refunded and Rejected. Every other status shows the paid label.
 */
fun OrderStatus.isShowPaidLabel(): Boolean {
    return setOf(
        OrderStatus.Refunded,
        OrderStatus.Rejected,
    ).contains(this).not()
}

/**
 * False only when the type is CASH, the payment is online and the QR type is PostPay.
 */
fun Transaction.isCashOrder(qrType: QrType): Boolean {
    return !this.payment.type.isCash() ||
            this.payment.isOffline || qrType != QrType.PostPay
}

fun Transaction.getFilterStatus(
    orderConfig: OrderConfig?,
    orderTimeline: NewOrderTimeline
): Boolean {
    // A null config or an unknown filter value keeps every order. A null status never matches
    // REFUND. Under COMPLETED, Live keeps only fulfilled or delivered non-void orders, while other
    // timelines keep everything not refunded, rejected or void.
    return when (orderConfig?.filterOrderStatus) {
        "REFUND" -> setOf(
            OrderStatus.Refunded,
            OrderStatus.Rejected,
        ).contains(info?.status)

        "VOIDED" -> isVoidTransaction(orderTimeline)

        "COMPLETED" -> {
            if (orderTimeline == NewOrderTimeline.Live) {
                setOf(
                    OrderStatus.Fulfilled,
                    OrderStatus.Delivered,
                ).contains(info?.status) && !isVoidTransaction(orderTimeline)
            } else {
                !setOf(
                    OrderStatus.Refunded,
                    OrderStatus.Rejected,
                ).contains(info?.status) && !isVoidTransaction(orderTimeline)
            }
        }

        else -> true
    }
}

fun Transaction.getFilterPayment(orderConfig: OrderConfig?): Boolean {
    // Returns false only when the config's filterPaymentTypes contains this payment type. A null
    // config or null list keeps the order.
    return !(orderConfig?.filterPaymentTypes?.contains(payment.type) == true)
}

fun OrderStatus.isRecallAllowed(
    timeline: NewOrderTimeline,
    orderConfig: OrderConfig?
): Boolean {
    // Recall needs all three conditions: a Fulfilled status, food-court mode explicitly true, and
    // the Live timeline.
    return this == OrderStatus.Fulfilled &&
            orderConfig?.isInFoodCourtMode == true &&
            timeline == NewOrderTimeline.Live
}

fun getOrderStatusForLive(transaction: Transaction): OrderStatus {
    val isDeliveryOrder = when (transaction.info?.orderType) {
        OrderType.Delivery, OrderType.DeliveryNow, OrderType.DeliveryLater -> true
        else -> false
    }
    // For non-delivery orders, a void always shows as Voided. Otherwise the stored status is used,
    // or Confirmed when it is null.
    if (!isDeliveryOrder) return if (transaction.isVoidTransaction(NewOrderTimeline.Live))
        OrderStatus.Voided else (transaction.info?.status ?: OrderStatus.Confirmed)
    // For delivery orders, voiding still wins first. Next, a Confirmed order with a null or empty
    // driver name shows AllocateDriver, and AssigningDriver shows LocatingDriver. Neither mapping
    // applies when appType equals 10, and a null appType counts as different.
    return if (transaction.isVoidTransaction(NewOrderTimeline.Live)) OrderStatus.Voided
    else if (transaction.info?.status == OrderStatus.Confirmed && transaction.deliveryInfo?.driverName.isNullOrEmpty() &&
        transaction.info?.appType != 10L
    ) OrderStatus.AllocateDriver
    else if (transaction.info?.status == OrderStatus.AssigningDriver && transaction.info?.appType != 10L) OrderStatus.LocatingDriver
    else transaction.info?.status ?: OrderStatus.Confirmed
}

fun Transaction.isVoidTransaction(timeline: NewOrderTimeline): Boolean {
    // On the Past timeline, either the isVoid flag or a Voided status counts as void. Live and
    // Future rely only on the flag.
    return if (timeline == NewOrderTimeline.Past) {
        if (!this.isVoid) listOf(OrderStatus.Voided).any { it == info?.status } else true
    } else {
        this.isVoid
    }
}

/**
 * Same rule as isCashOrder, but it reads qrType from the config. A null config gives a null
 * qrType, which is not PostPay, so the result is true.
 */
fun getCashOrderVisibility(transaction: Transaction, orderConfig: OrderConfig?) =
    transaction.payment.type.isCash().not() ||
            transaction.payment.isOffline || orderConfig?.qrType != QrType.PostPay

fun String.isCash(): Boolean {
    // Case-insensitive exact match, so "cash" passes but "CASH " with a trailing space does not.
    return this.equals("CASH", ignoreCase = true)
}

fun String.isCashac(): Boolean {
    return this.equals("CASHAC", ignoreCase = true)
}

private val Months = listOf(
    "Jan",
    "Feb",
    "Mar",
    "Apr",
    "May",
    "Jun",
    "Jul",
    "Aug",
    "Sep",
    "Oct",
    "Nov",
    "Dec"
)

/**
 * Short month names, index 0 = Jan, index 11 = Dec.
 */
fun getMonths(): List<String> {
    // Returns the same read-only list on each call.
    return Months
}
