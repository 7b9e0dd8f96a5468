/*
 * Renders a report's order transactions with Jetpack Compose: a fixed 64dp header card with a back
 * arrow and title sits over one of three bodies, chosen from the ReportDetailUIState and whether
 * the item list is empty. Those bodies are a loading spinner, a lazy list of transaction cards, or
 * an empty-state illustration. The top-level helper functions turn a transaction into a source
 * logo, an order-type logo, a display name and a formatted time. TransactionItemCard lays out one
 * order from plain values, and two String extensions pick the status badge's background and text
 * colours from the raw status text. Back navigation reaches onBack both from the system back
 * gesture and from a tap on the header arrow.
 */
package com.zenmetec.console.report.presentation.ui.orders

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.components.DottedLine
import com.zenmetec.android.ui.theme.colorError10
import com.zenmetec.android.ui.theme.colorError60
import com.zenmetec.android.ui.theme.colorInfo10
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorSuccess10
import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.model.OrderSource
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.core.util.getCommaInAmount
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.report.presentation.R
import com.zenmetec.console.report.presentation.adapter.TransactionOrdersItems
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportItemFilter
import com.zenmetec.console.report.presentation.viewModels.ReportDetailUIState
import java.text.SimpleDateFormat
import java.util.Locale
import com.zenmetec.android.ui.R as UiR
import com.zenmetec.console.core.R as CoreR
import com.zenmetec.console.weblate.R as WeblateR

/**
 * Kiosk and SmartWeb orders always get the ZenmeTec logo. Any other app type, including a null
 * item, is looked up by its source name.
 */
fun getLogoBasedOnAppType(item: TransactionOrdersItems.Transactions?): Int {
    return when (item?.appType) {
        OrderSource.Kiosk.rawString, OrderSource.SmartWeb.rawString -> {
            CoreR.drawable.ic_zenmetec
        }

        else -> {
            var orderSourceIcon = 0
            // The first source whose itemName equals item.source wins. A match with a null icon
            // yields 0, not the fallback. If nothing matches, the result is the ZenmeTec logo. An
            // empty filter list leaves it at 0.
            for (orderSource in ReportItemFilter.orderSourcesFilter) {
                if (item?.source == orderSource.itemName) {
                    // A match stores this entry's icon and stops the loop, so the fallback that
                    // earlier mismatches wrote is overwritten and later entries are never checked.
                    orderSourceIcon = orderSource.icon ?: 0
                    break
                } else {
                    orderSourceIcon = CoreR.drawable.ic_zenmetec
                }
            }
            orderSourceIcon
        }
    }
}

/**
 * Unlike the app-type lookup this loop has no break, so when several filter entries share the
 * item's orderType the last one wins. A match with a null icon stores 0, as do no match, an empty
 * filter list or a null item. Any 0 is then replaced by the delivery vehicle icon, so a matched
 * entry with a null icon still shows that icon here.
 */
fun getLogoBasedOnOrderType(item: TransactionOrdersItems.Transactions?): Int {
    var orderTypeIcon = 0
    for (orderType in ReportItemFilter.orderTypeFilter) {
        if (item?.orderType == orderType.itemName) {
            orderTypeIcon = orderType.icon ?: 0
        }
    }
    return if (orderTypeIcon == 0)
        R.drawable.ic_delivery_vehicle_icon
    else {
        orderTypeIcon
    }
}

/**
 * Kiosk and SmartWeb app types show the enum's official name and ignore item.source. Every other
 * app type shows the raw source text, and a null item or null source gives an empty string.
 */
fun getNameBasedOnAppType(item: TransactionOrdersItems.Transactions?): String {
    return when (item?.appType) {
        OrderSource.Kiosk.rawString -> OrderSource.Kiosk.officialName
        OrderSource.SmartWeb.rawString -> OrderSource.SmartWeb.officialName
        else -> item?.source ?: ""
    }
}

/**
 * Formats as a 12-hour clock with a dot separator in the device's default locale, so an order at
 * 14:46 reads "02.46 PM" where the locale uses those AM/PM markers. A null orderTime yields an
 * empty string rather than a placeholder.
 */
fun getPaymentDate(item: TransactionOrdersItems.Transactions): String {
    val orderTime = item.orderTime
    return if (orderTime != null) SimpleDateFormat("hh.mm aa", Locale.getDefault()).format(
        orderTime.toDate()
    ) else ""
}

/**
 * Only the Loading and Loaded states produce a body. Loaded with items shows the list, and Loaded
 * with no items shows the empty screen. Any other state leaves just the header over the grey
 * background. The screenName default is resolved through stringResource, which is allowed here
 * because default arguments of a composable are evaluated in composition.
 */
@Composable
fun TransactionsScreen(
    uiState: ReportDetailUIState,
    items: List<TransactionOrdersItems>,
    currency: String = "ABC",
    screenName: String = stringResource(id = WeblateR.string.all_transaction),
    offlinePaymentMethod: String? = null,
    onBack: () -> Unit = {},
) {
    // While this screen is composed, BackHandler takes the system back event, so it runs onBack
    // instead of the default back handling. With the default empty lambda, back presses do
    // nothing.
    BackHandler {
        onBack.invoke()
    }
    // Remembered so the scroll position survives recompositions for as long as this screen stays
    // in the composition.
    val listState = rememberLazyListState()
    // The Box stacks its children in declaration order. Because the header card is declared last,
    // it is drawn above the spinner, the list and the empty screen.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .background(colorNeutral10)
    ) {

        if (uiState == ReportDetailUIState.Loading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }

        if (items.isNotEmpty() && uiState == ReportDetailUIState.Loaded) {
            // The 64dp top padding equals the header card's height, so the first row starts just
            // below the header instead of under it.
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 64.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
            ) {
                // The lambda receives the row index. A TransactionItemContent is built for each
                // row with the whole list, the offline payment method and the currency, and
                // invoking it with the index renders that row.
                items(count = items.size){
                    with(TransactionItemContent(items, offlinePaymentMethod, currency)) { invoke(it) }
                }
            }
        }

        if (items.isEmpty() && uiState == ReportDetailUIState.Loaded) {
            EmptyTransactionsScreen()
        }


        // Zero corner radius and a 4dp elevation make this a flat top bar that casts a shadow over
        // the content scrolling beneath it.
        Card(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth(1f),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(Color.White),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp
            )
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping the arrow calls the same onBack as the system back gesture, so both
                // paths leave the screen the same way.
                Image(
                    painter = painterResource(UiR.drawable.ic_arrow_back),
                    contentDescription = "close-sheet",
                    modifier = Modifier.clickable {
                        onBack()
                    }
                )
                Spacer(Modifier.width(16.dp))
                Text(
                    text = screenName,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700,
                    style = MaterialTheme.typography.rubik,
                )
            }
        }

    }
}

/**
 * Every parameter has a fixed example default that is used whenever a caller omits it. The card
 * shows four bands split by dotted lines: source and time, queue number and order type, then
 * badges for order number, payment method and status, then the amount paid.
 */
@Composable
fun TransactionItemCard(
    sourceLogo: Int = R.drawable.ic_food_store,
    sourceName: String = "GoFood",
    time: String = "02:46 PM",
    queueNumber: String = "Queue #505",
    orderTypeLogo: Int = R.drawable.ic_delivery_vehicle_icon,
    orderTypeName: String = "Delivery",
    orderNumber: String = "#1234556",
    paymentMethodName: String = "Cash",
    orderStatus: String = "Completed",
    amount: Double = 100.33,
    currency: String = "ABC",
    isVoidOrder:Boolean = false
) {
    // Maps raw status strings to localized labels. "Refunded" and "Refund" share the refund label,
    // an empty status reads as completed, and any unlisted value, such as "Canceled", is shown as
    // its raw text.
    val orderStatusName=when(orderStatus){
        "Refunded"-> stringResource(WeblateR.string.order_status_refund)
        "Completed"->stringResource(WeblateR.string.order_status_completed)
        "Close"->stringResource(WeblateR.string.order_status_close)
        "Ready"->stringResource(WeblateR.string.order_status_ready)
        "STATUS_UNPAID_ORDER"->stringResource(WeblateR.string.cash_not_paid)
        "Refund"->stringResource(WeblateR.string.order_status_refund)
        "Voided/cancelled"->stringResource(WeblateR.string.order_status_voided_cancelled)
        ""->stringResource(WeblateR.string.order_status_completed)
        else->{
            orderStatus
        }
    }
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .wrapContentHeight(Alignment.Top),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        )
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Spacer(
                Modifier.height(12.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(sourceLogo),
                    contentDescription = "logo",
                    modifier = Modifier.size(14.dp)
                )
                Spacer(
                    Modifier.width(12.dp)
                )
                Text(
                    text = sourceName,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik,
                )
                // A weighted spacer takes all the leftover width, which pushes the time to the
                // card's right edge. The same pattern right-aligns the order type, the status
                // badge and the amount below.
                Spacer(
                    Modifier
                        .weight(1F)
                )
                Text(
                    text = time,
                    color = colorNeutral60,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik,
                )
            }
            Spacer(Modifier.height(8.dp))
            DottedLine(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = colorNeutral40
            )
            Spacer(Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = queueNumber,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700,
                    style = MaterialTheme.typography.rubik,
                )
                Spacer(Modifier.weight(1F))
                Image(
                    painter = painterResource(orderTypeLogo),
                    contentDescription = "Order type logo",
                    modifier = Modifier.size(14.dp)
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = orderTypeName,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik,
                )
            }
            Spacer(Modifier.height(6.dp))
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorNeutral10)
                        .padding(horizontal = 8.dp, vertical = 6.dp)
                ) {
                    Text(
                        text = orderNumber,
                        color = colorNeutral60,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.rubik,
                    )
                }
                Spacer(Modifier.width(4.dp))
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorNeutral10)
                        .padding(horizontal = 8.dp, vertical = 6.dp)
                ) {
                    // Inside PaymentMethod's scope, getManualPaymentRes is called on the name. A
                    // non-zero result is used as a string resource id and shown localized, while 0
                    // means no mapping exists and the raw name is shown.
                    val otherPaymentMethodName = if (PaymentMethod.run { (paymentMethodName).getManualPaymentRes() } != 0) {
                        stringResource(id = PaymentMethod.run { (paymentMethodName).getManualPaymentRes() })
                    } else {
                        paymentMethodName
                    }
                    Text(
                        text = otherPaymentMethodName,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik,
                    )
                }
                Spacer(Modifier.weight(1F))
                // The badge colours are derived from the raw orderStatus, not the localized label,
                // so they are matched against fixed strings whatever the device language.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(orderStatus.toBackgroundColor(isVoidOrder))
                        .padding(horizontal = 8.dp, vertical = 6.dp)
                ) {
                    // A void order always shows the voided label, overriding whatever status label
                    // was resolved above. The colour helpers give the same flag priority, so the
                    // badge turns to error colours.
                    val otherOrderStatus=
                        if (isVoidOrder){ stringResource(id = WeblateR.string.order_voided) } else { orderStatusName }
                    Text(
                        text = otherOrderStatus,
                        color = orderStatus.toTextColor(isVoidOrder),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik,
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            DottedLine(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = colorNeutral40
            )
            Spacer(Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = WeblateR.string.amount_paid_label),
                    color = colorNeutral50,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik,
                )
                Spacer(Modifier.weight(1F))
                // The currency code and a space come before the amount as formatted by
                // getCommaInAmount. With the defaults the text begins "ABC ".
                Text(
                    text = currency + " " + getCommaInAmount(amount),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                    style = MaterialTheme.typography.rubik,
                )
            }
            Spacer(Modifier.height(12.dp))

        }
    }
}

/**
 * A void order or the status "Canceled" gets the light error background, "Refunded" gets the light
 * info background, and the unpaid status gets the darker info60. Every other value, including
 * "Refund", "Completed" and the empty string, falls to the light success colour.
 */
@Composable
fun String.toBackgroundColor(isVoidOrder: Boolean): Color {
    return if (isVoidOrder || this == "Canceled") {
        colorError10
    } else {
        when (this) {
            "Refunded" -> colorInfo10
            "STATUS_UNPAID_ORDER" -> colorInfo60

            else -> colorSuccess10
        }
    }
}

/**
 * Each branch matches one branch of toBackgroundColor, so the text contrasts with its badge. For
 * example, the unpaid status puts light neutral10 text on the dark info60 background, while the
 * light backgrounds get their darker 60 shades.
 */
@Composable
fun String.toTextColor(isVoidOrder: Boolean): Color {
    return if (isVoidOrder || this == "Canceled") {
        colorError60
    } else {
        when (this) {
            "Refunded" -> colorInfo60
            "STATUS_UNPAID_ORDER" -> colorNeutral10

            else -> colorSuccess60
        }
    }
}

/**
 * The screen fills the whole parent Box and centres a 250 by 268 dp illustration above two lines
 * of text. TransactionsScreen shows it only when loading has finished with an empty list.
 */
@Composable
fun EmptyTransactionsScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize(1F)
    )
    {
        Column(
            modifier = Modifier
                .fillMaxSize(1F), verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_no_transaction_data),
                contentDescription = "No transactions",
                modifier = Modifier
                    .width(250.dp)
                    .height(268.dp)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(WeblateR.string.no_transaction_yet),
                color = colorNeutral60,
                fontSize = 18.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(WeblateR.string.update_selected_date_to_see_transaction_list),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik,
            )
        }

    }
}
