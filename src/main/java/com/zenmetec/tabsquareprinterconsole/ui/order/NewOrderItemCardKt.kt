/*
 * Builds the pieces of an order card: a clickable "locating" button, a date label chosen by the
 * order's timeline, and the status to show for past and live transactions. The date helpers build
 * a `Date` from epoch milliseconds and format it with device-locale `SimpleDateFormat` patterns.
 * Future orders get "today" or "tomorrow" labels from string resources. The status helpers check
 * for a void transaction first, then map the stored `info.status`. Delivery orders can also be
 * turned into driver-allocation states.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.core.util.toOrderDateFormat
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.presentation.page.ui.getMonth
import com.zenmetec.console.order.presentation.page.ui.isVoidTransaction
import com.zenmetec.console.order.presentation.viewobject.OrderTimeline
import com.zenmetec.console.order.R
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.NewOrderTimeline
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A fixed 160dp grey rounded box with centred text; the whole box, padding included, runs
 * `onCancelDriverAllocationClick`, which does nothing by default.
 */
@Composable
fun BtnLocating(onCancelDriverAllocationClick: () -> Unit = { }) {
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(size = 6.dp))
            .background(colorNeutral20)
            .clickable { onCancelDriverAllocationClick() }
            .padding(top = 12.dp, bottom = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(id = R.string.locating_new),
            modifier = Modifier.align(alignment = Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}


/**
 * Must run inside composition because the Future branch reads string resources; Live and Pending
 * share one format, and the `when` covers every timeline value, so it needs no else.
 */
@Composable
fun orderDateConverter(
    orderTime: Long,
    timeline: NewOrderTimeline
): String {
    return when (timeline) {
        NewOrderTimeline.Live, NewOrderTimeline.Pending -> orderTime.toOrderDateFormat()
        NewOrderTimeline.Future -> futureOrderDateFormat(orderTime)
        NewOrderTimeline.Past -> pastOrderDateFormat(orderTime)
    }
}

@Composable
fun futureOrderDateFormat(orderTime: Long): String {
    val orderDate = Date(orderTime)
    val timeFormatter = SimpleDateFormat("hh.mm aa", Locale.getDefault())
    val dateFormatter = SimpleDateFormat("dd", Locale.getDefault())
    val isToday = DateUtils.isToday(orderTime)
    // Moves back one day: for an order at 10:00 tomorrow this gives 10:00 today, so `isToday` on
    // it marks the order as tomorrow's.
    val tomorrowMillis = orderTime - (24 * 60 * 60 * 1000) // 24 hours in milliseconds
    val isTomorrow = DateUtils.isToday(tomorrowMillis)

    // `isToday` is tested before `isTomorrow`, so an order later today is labelled "today" and not
    // "tomorrow".
    return when {
        isToday -> "${stringResource(id = R.string.today)}, ${timeFormatter.format(orderDate)}"
        isTomorrow -> "${stringResource(id = R.string.tomorrow)}, ${
            timeFormatter.format(
                orderDate
            )
        }"
        else -> {
            // Any other day falls back to an absolute label, for example "05 <month text>, 02.30
            // PM", using the 12-hour "hh.mm aa" pattern.
            val day = dateFormatter.format(orderDate)
            val month = getMonth(orderDate)
            val time = timeFormatter.format(orderDate)
            "$day $month, $time"
        }
    }
}

/**
 * Not composable because it reads no resources, and it has no relative labels, so a past order
 * from earlier today still shows its day and month.
 */
fun pastOrderDateFormat(orderTime: Long): String {
    val orderDate = Date(orderTime)
    val timeFormatter = SimpleDateFormat("hh.mm aa", Locale.getDefault())
    val dateFormatter = SimpleDateFormat("dd", Locale.getDefault())
    val day = dateFormatter.format(orderDate)
    val month = getMonth(orderDate)
    val time = timeFormatter.format(orderDate)
    return "$day $month, $time"
}

fun getOrderStatusForPast(
    transaction: Transaction
): OrderStatus {
    return when {
        // A void transaction overrides whatever status is stored.
        transaction.isVoidTransaction(orderTimeline = OrderTimeline.Past) -> {
            OrderStatus.Voided
        }

        // Only Refunded and Rejected are kept; every other status, including a missing `info`, is
        // shown as Fulfilled.
        transaction.info?.status == OrderStatus.Refunded -> OrderStatus.Refunded
        transaction.info?.status == OrderStatus.Rejected -> OrderStatus.Rejected
        else -> OrderStatus.Fulfilled
    }
}

fun getOrderStatusForLive(
    transaction: Transaction
): OrderStatus {
    // All three delivery order types share the driver-related branch; a null `info` counts as not
    // delivery.
    val isDelivery = when (transaction.info?.orderType) {
        OrderType.Delivery, OrderType.DeliveryNow, OrderType.DeliveryLater -> true
        else -> false
    }

    return if (isDelivery) {
        when {
            transaction.isVoidTransaction(orderTimeline = OrderTimeline.Live) -> {
                OrderStatus.Voided
            }

            // A confirmed delivery with no driver name (null or empty) needs a driver allocated,
            // unless `appType` is 10.
            transaction.info?.status == OrderStatus.Confirmed && (transaction.deliveryInfo?.driverName.isNullOrEmpty()) && (transaction.info?.appType != 10L) -> OrderStatus.AllocateDriver
            transaction.info?.status == OrderStatus.AssigningDriver && transaction.info?.appType != 10L -> OrderStatus.LocatingDriver
            else -> transaction.info?.status ?: OrderStatus.Confirmed
        }
    } else {
        // Non-delivery orders only get the void override and otherwise show their stored status.
        when {
            transaction.isVoidTransaction(orderTimeline = OrderTimeline.Live) -> {
                OrderStatus.Voided
            }

            else -> transaction.info?.status ?: OrderStatus.Confirmed
        }
    }

}
