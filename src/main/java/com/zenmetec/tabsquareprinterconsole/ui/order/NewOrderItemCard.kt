/*
 * Renders one order card for an order list: a header with aggregator, time, queue number, order
 * type and an optional paid badge, then the order id, item count and total, and a status-dependent
 * action or label on the right. The card first resolves one OrderStatus from the Transaction,
 * using the past or the live rule depending on the timeline, and that status drives both the paid
 * badge and which button composable is drawn. The button composables below hold no state; the
 * clickable ones report through lambdas passed down from the card, so the caller owns every status
 * change. The selection and highlight flags change only presentation: a selection toggle before
 * the content and a dimming overlay on top of the card.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorOverlay80
import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.android.ui.theme.PCTypographyToken
import com.zenmetec.android.ui.theme.TypographyToken
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.util.StringConversion
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.R
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getAggregatorLogo
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getAggregatorName
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getCashPaidLabel
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getOrderTypeLogo
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getOrderTypeName
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getQueueNumber
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.isManualPayment
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.isShowPaidLabel
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.NewOrderTimeline
import androidx.compose.foundation.border
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorInfo10

/**
 * Opting in is needed for combinedClickable on the card row. Callbacks default to no-ops, so a
 * caller can leave out any action it does not handle; isHoldOrderEnabled and isKDSMode have no
 * defaults and must always be passed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewOrderItemCard(
    item: Transaction,
    timeline: NewOrderTimeline,
    currency: String,
    isCashOrder: Boolean = true,
    isInSelectionMode: Boolean = false,
    isInHighlightMode: Boolean = false,
    isItemHighlighted: Boolean = false,
    isItemSelected: Boolean = false,
    isHoldOrderEnabled : Boolean,
    isKDSMode: Boolean,
    onLongPressCard: () -> Unit = { },
    onClickCard: () -> Unit = { },
    onSelectionButtonClick: () -> Unit = { },
    onUpdateStateClick: (newStatus: OrderStatus) -> Unit = { },
    onDriverAllocateClick: () -> Unit = { },
    onCancelDriverAllocationClick: () -> Unit = { },
    onReadyWithoutAllocationClick: () -> Unit = { },
    onPay: (String?) -> Unit = {},
) {

    // Resolved once per composition and read twice below, by the paid badge condition and by the
    // action `when`; Past uses getOrderStatusForPast, and every other timeline uses
    // getOrderStatusForLive.
    val status = if (timeline == NewOrderTimeline.Past) getOrderStatusForPast(item) else getOrderStatusForLive(item)

    // ConstraintLayout lets the overlay be constrained to the card's measured top and bottom,
    // which a plain Box stacking would not give without extra measuring.
    ConstraintLayout {
        // The overlay reference is placed only when the highlight condition below holds; otherwise
        // it is created but never constrained.
        val (card, overlay) = createRefs()
        // The whole card responds to tap and long press through combinedClickable; the selection
        // toggle inside has its own clickable, so taps on the toggle go to onSelectionButtonClick.
        Row(
            modifier = Modifier
                .constrainAs(card) {
                    // Only the top is linked; the height wraps content, and the overlay's top and
                    // bottom links then follow whatever height the card measures to.
                    top.linkTo(parent.top)
                }
                .wrapContentHeight(Alignment.Top)
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = { onLongPressCard() },
                    onClick = { onClickCard() }
                ),
            verticalAlignment = Alignment.CenterVertically
        ){
            // The toggle appears only in selection mode, and its drawable switches on
            // isItemSelected; the card itself does not change isItemSelected, so the caller must
            // recompose with the new value after onSelectionButtonClick.
            if (isInSelectionMode) {
                Box(
                    modifier = Modifier
                ) {
                    Image(
                        painter = painterResource(id = if (isItemSelected) R.drawable.ic_is_selected_order else R.drawable.ic_not_selected_order),
                        contentDescription = "Is order selected",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .align(Alignment.Center)
                            .clickable { onSelectionButtonClick() }
                    )
                }
                // This 8dp gap exists only together with the toggle, so outside selection mode the
                // content column starts right at the card edge plus its own 16dp padding.
                Spacer(modifier = Modifier.width(8.dp))
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The aggregator logo resource comes from the Transaction and is fixed at 14dp
                    // so differently sized drawables line up with the 12sp name.
                    Image(
                        painter = painterResource(item.getAggregatorLogo()),
                        contentDescription = "Aggregator logo",
                        modifier = Modifier
                            .size(14.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = item.getAggregatorName(),
                        style = MaterialTheme.typography.rubik,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500
                    )

                    // The weighted spacer takes all remaining width, pushing the timestamp to the
                    // end of the header row.
                    Spacer(modifier = Modifier.weight(1f))

                    // A missing info falls back to a timestamp of 0L, and the timeline is passed
                    // so the converter can format past and live orders differently.
                    Text(
                        text = orderDateConverter(
                            (item.info?.timeStamp ?: 0L),
                            timeline = timeline
                        ),
                        style = MaterialTheme.typography.rubik,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        color = colorNeutral60
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The 8dp spacers on both sides give the divider equal room from the header and
                // from the queue row.
                HorizontalDivider(thickness = 2.dp, color = colorNeutral20)
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The queue number text is left out entirely when empty, rather than drawn
                    // blank; the weighted spacer after it then fills the space on its own.
                    if (item.getQueueNumber().isNotEmpty()) {
                        Text(
                            text = item.getQueueNumber(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W700,
                            style = MaterialTheme.typography.rubik
                        )
                    }
                    // Pushes the order type logo, name and the paid badge to the end of the row
                    // whether or not a queue number was shown.
                    Spacer(modifier = Modifier.weight(1f))

                    Image(
                        painter = painterResource(item.getOrderTypeLogo()),
                        contentDescription = "Order type logo"
                    )

                    Spacer(modifier = Modifier.width(6.dp))

                    // The order type name also depends on the timeline, like the date above.
                    Text(
                        text = item.getOrderTypeName(orderTimeline = timeline),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik,
                    )

                    Spacer(modifier = Modifier.width(6.dp))

                    // The badge needs both conditions: isCashOrder, which defaults to true, and
                    // the status allowing a paid label. Its colour is colorSuccess60 for a manual
                    // payment and colorInfo60 otherwise.
                    if (isCashOrder && status.isShowPaidLabel()) {
                        // Clipping comes before background so the fill is rounded; a 100dp corner
                        // radius is clamped to half the badge height, which turns this short badge
                        // into a pill.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(100.dp))
                                .background(if (item.isManualPayment()) colorSuccess60 else colorInfo60)
                                .padding(horizontal = 6.dp, vertical = 3.dp)
                        ) {
                            Text(
                                text = item.getCashPaidLabel(),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.W500,
                                style = MaterialTheme.typography.rubik,
                                color = Color.White
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Bottom alignment keeps the action button level with the last line of the info
                // column, the item count and total.
                Row(
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The order id is shown with a "#" prefix and in the muted colorNeutral50.
                        Text(
                            text = "#${item.orderId}",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W400,
                            style = MaterialTheme.typography.rubik,
                            color = colorNeutral50
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                text = "${item.info?.itemCount ?: "null"}",
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500,
                                style = MaterialTheme.typography.rubik,
                            )
                            // The singular label is used only when info exists and itemCount is
                            // exactly 1; for example a count of 1 gives the item string, while 0,
                            // 2 or a missing info all give the items string.
                            Text(
                                text = (
                                    if (item.info != null && item.info!!.itemCount == 1) stringResource(
                                        R.string.order_card_info_item
                                    ) else stringResource(id = R.string.order_card_info_items)
                                    ),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W400,
                                style = MaterialTheme.typography.rubik,
                                color = colorNeutral60
                            )
                            // StringConversion.run brings toCurrencyFormat into scope as an
                            // extension on Double; a missing info is formatted as a total of 0.0
                            // in the given currency.
                            Text(
                                text = StringConversion.run { (item.info?.totalPrice ?: 0.0).toCurrencyFormat(currency) },
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500,
                                style = MaterialTheme.typography.rubik,
                            )
                        }
                    }
                    // Pushes the action area to the end of the row, opposite the order details.
                    Spacer(modifier = Modifier.weight(1f))

                    // In KDS mode the card shows no action or status label at all, for any status.
                    if (!isKDSMode) {
                        // Each status maps to one composable. AssigningDriver and Delivered
                        // deliberately render an empty Box, and any status not listed falls to the
                        // else branch and renders nothing.
                        when (status) {
                            OrderStatus.Confirmed -> {
                                // A confirmed order offers the Ready action, which reports
                                // ReadyForPickUp through onUpdateStateClick.
                                BtnReady(onUpdateStateClick)
                            }
                            // Driver allocation receives two separate callbacks: allocating a
                            // driver, and marking the order ready without one.
                            OrderStatus.AllocateDriver -> {
                                BtnAllocateDriver(
                                    onDriverAllocateClick,
                                    onReadyWithoutAllocationClick
                                )
                            }
                            OrderStatus.AssigningDriver -> {
                                Box { }
                            }
                            OrderStatus.LocatingDriver -> {
                                // While a driver is being located, the only callback wired in is
                                // cancelling the allocation.
                                BtnLocating(onCancelDriverAllocationClick)
                            }
                            OrderStatus.Cancelled -> {
                                BtnCancelled()
                            }
                            OrderStatus.Delivered -> {
                                Box { }
                            }
                            OrderStatus.Fulfilled -> {
                                BtnCompleted()
                            }
                            OrderStatus.ReadyForPickUp -> {
                                // An order ready for pickup offers the Complete action, which
                                // reports Fulfilled; together with BtnReady this gives the
                                // Confirmed to ReadyForPickUp to Fulfilled sequence on the card.
                                BtnComplete(onUpdateStateClick)
                            }
                            OrderStatus.Refunded -> {
                                BtnRefund()
                            }
                            OrderStatus.Rejected -> {
                                BtnRejected()
                            }
                            OrderStatus.Voided -> {
                                BtnVoided()
                            }
                            OrderStatus.TempOrder -> {
                                BtnUnconfirmed()
                            }
                            // An unpaid order shows Pay now only when hold orders are enabled;
                            // otherwise it shows the same Ready button as a confirmed order, so it
                            // can move to ReadyForPickUp without payment being taken here.
                            OrderStatus.Unpaid -> {
                                if (isHoldOrderEnabled)
                                    // Clickable comes before padding, so the 12dp vertical padding
                                    // is part of the touch area; onPay receives the order id,
                                    // which may be null.
                                    Box(
                                        modifier = Modifier
                                            .width(160.dp)
                                            .clip(RoundedCornerShape(6.dp))
                                            .background(colorInfo60)
                                            .clickable {
                                                onPay(item.orderId)
                                            }
                                            .padding(vertical = 12.dp)
                                    ) {
                                        Text(
                                            text = stringResource(id = R.string.hold_order_btn_pay_now),
                                            modifier = Modifier.align(Alignment.Center),
                                            color = Color.White,
                                            style = TypographyToken(PCTypographyToken.rubik_12_500)
                                        )
                                    }
                                else{
                                    BtnReady(onUpdateStateClick)
                                }
                            }
                            // A not-confirmed order always shows Pay now, whatever
                            // isHoldOrderEnabled is, with the same look and callback as the Unpaid
                            // branch.
                            OrderStatus.NotConfirmed -> {
                                Box(
                                    modifier = Modifier
                                        .width(160.dp)
                                        .clip(RoundedCornerShape(6.dp))
                                        .background(colorInfo60)
                                        .clickable {
                                            onPay(item.orderId)
                                        }
                                        .padding(vertical = 12.dp)
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.hold_order_btn_pay_now),
                                        modifier = Modifier.align(Alignment.Center),
                                        color = Color.White,
                                        style = TypographyToken(PCTypographyToken.rubik_12_500)
                                    )
                                }
                            }
                            else -> { }
                        }
                    }
                }
                // The bottom spacer matches the 16dp top spacer, so the content sits evenly inside
                // the card.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // In highlight mode every card that is not highlighted is dimmed, and the highlighted one
        // is drawn without an overlay; outside highlight mode no card gets one.
        if (isInHighlightMode && !isItemHighlighted) {
            // Being placed after the card, the overlay is drawn on top of it; it has no click
            // handler of its own.
            Box(
                modifier = Modifier
                    .constrainAs(overlay) {
                        top.linkTo(card.top)
                        bottom.linkTo(card.bottom)
                        // fillToConstraints together with the top and bottom links makes the
                        // overlay exactly as tall as the card, whatever content the card measured.
                        height = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .background(colorOverlay80)
            )
        }
    }

}

// The three order status buttons (ready, unconfirmed, complete), each drawn
// as a bordered box with a centred label.
@Composable
fun BtnReady(
    onUpdateStateClick: (status: OrderStatus) -> Unit = {}
) = Box(
    modifier = Modifier.width(
        160.dp,
    ).clip(
        RoundedCornerShape(6.dp),
    ).background(
        Color.White,
    ).border(
        1.dp,
        colorNeutral40,
        RoundedCornerShape(6.dp),
    ).clickable(
        onClick = {
            onUpdateStateClick.invoke(OrderStatus.ReadyForPickUp)
        }
    ).padding(
        horizontal = 0.dp,
        vertical = 12.dp,
    ),
    contentAlignment = Alignment.TopStart,
) {
    // Align(Center) on the text overrides the box's TopStart content alignment, centring the label
    // in the 160dp button.
    Text(
        text = stringResource(R.string.ready_already),
        modifier = Modifier.align(Alignment.Center),
        color = colorInfo60,
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        style = MaterialTheme.typography.rubik,
    )
}

/**
 * Shares BtnReady's shape and border but has no clickable and uses the neutral text colour, so it
 * reads as a disabled state.
 */
@Composable
fun BtnUnconfirmed(
) = Box(
    modifier = Modifier.width(
        160.dp,
    ).clip(
        RoundedCornerShape(6.dp),
    ).background(
        Color.White,
    ).border(
        1.dp,
        colorNeutral40,
        RoundedCornerShape(6.dp),
    ).padding(
        horizontal = 0.dp,
        vertical = 12.dp,
    ),
    contentAlignment = Alignment.TopStart,
) {
    Text(
        text = stringResource(R.string.unconfirmed_order),
        modifier = Modifier.align(Alignment.Center),
        color = colorNeutral60,
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        style = MaterialTheme.typography.rubik,
    )
}

/**
 * Same look as BtnReady, but reports Fulfilled; its label uses the same completed string as the
 * read-only BtnCompleted, and differs only in the colorInfo60 text and in being clickable.
 */
@Composable
fun BtnComplete(
    onUpdateStateClick: (status: OrderStatus) -> Unit = {}
) = Box(
    modifier = Modifier.width(
        160.dp,
    ).clip(
        RoundedCornerShape(6.dp),
    ).background(
        Color.White,
    ).border(
        1.dp,
        colorNeutral40,
        RoundedCornerShape(6.dp),
    ).clickable(
        onClick = {
            onUpdateStateClick.invoke(OrderStatus.Fulfilled)
        }
    ).padding(
        horizontal = 0.dp,
        vertical = 12.dp,
    ),
    contentAlignment = Alignment.TopStart,
) {
    Text(
        text = stringResource(R.string.completed),
        modifier = Modifier.align(Alignment.Center),
        color = colorInfo60,
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        style = MaterialTheme.typography.rubik,
    )
}

// Read-only status labels shown in place of the action button of an order item.
@Composable
fun BtnCompleted() {
    // The Row holds a single Box, so the label is laid out like the other 160dp status boxes.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .width(160.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White)
                .border(
                    1.dp,
                    colorNeutral40,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(vertical = 12.dp)
        ) {
            // The neutral text colour sets this read-only completed label apart from the clickable
            // BtnComplete, which shows the same string in colorInfo60.
            Text(
                text = stringResource(id = R.string.completed),
                modifier = Modifier.align(Alignment.Center),
                color = colorNeutral60,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )

        }
    }
}

@Composable
fun BtnVoided() {
    // A voided order gets the colorNeutral30 fill instead of white; BtnRefund shares it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(colorNeutral30)
            .border(
                1.dp,
                colorNeutral40,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(vertical = 12.dp)
    ) {
        Text(
            text = stringResource(id = R.string.voided),
            modifier = Modifier.align(Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )

    }
}

@Composable
fun BtnCancelled() {
    // Cancelled shares the white fill with completed and rejected, and differs from them only in
    // its string.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .border(
                1.dp,
                colorNeutral40,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(vertical = 12.dp)
    ) {
        Text(
            text = stringResource(id = R.string.cancelled),
            modifier = Modifier.align(Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )

    }
}

@Composable
fun BtnRefund(){
    // No contentAlignment is set here; the text's own align(Center) places it.
    Box (
        modifier = Modifier
            .width(160.dp)
            .clip(
                RoundedCornerShape(6.dp)
            )
            .background(colorNeutral30)
            .border(1.dp, colorNeutral40, RoundedCornerShape(6.dp))
            .padding(vertical = 12.dp)
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(id = R.string.refund),
            style = MaterialTheme.typography.rubik,
            fontSize = 12.sp,
            color = colorNeutral60,
            fontWeight = FontWeight.W500
        )
    }
}

@Composable
fun BtnRejected(){
    // Same construction as BtnRefund, but with a white fill and the rejected string.
    Box (
        modifier = Modifier
            .width(160.dp)
            .clip(
                RoundedCornerShape(6.dp)
            )
            .background(Color.White)
            .border(1.dp, colorNeutral40, RoundedCornerShape(6.dp))
            .padding(vertical = 12.dp)
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(id = R.string.rejected),
            style = MaterialTheme.typography.rubik,
            fontSize = 12.sp,
            color = colorNeutral60,
            fontWeight = FontWeight.W500
        )
    }
}

// This part draws the driver allocation button row: an icon box that fires the
// ready-without-allocation action and a label box that fires the allocate action.
@Composable
fun BtnAllocateDriver(onDriverAllocateClick: () -> Unit = {}, onReadyWithoutAllocationClick: () -> Unit = {}) {
    // The two boxes sit side by side with bottom alignment; their combined width is 38dp for the
    // icon box (a 14dp image plus 12dp padding on each side), 5dp of gap and 119dp for the label
    // box, 162dp in all.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Padding on every side makes this an icon-only button; clickable before padding keeps the
        // padded area tappable.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White)
                .border(1.dp, color = colorNeutral40, shape = RoundedCornerShape(6.dp))
                .clickable(onClick = onReadyWithoutAllocationClick)
                .padding(12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The content description comes from the mark-as-ready string, so accessibility
            // services announce this icon as that action.
            Image(
                painter = painterResource(id = R.drawable.ic_down),
                contentDescription = stringResource(id = R.string.text_product_menu_mark_as_ready),
                modifier = Modifier.size(14.dp)
            )
        }
        Spacer(modifier = Modifier.width(5.dp))
        // The label box has a colorInfo10 fill and no border, which sets it apart from the
        // bordered icon box beside it.
        Box(
            modifier = Modifier
                .width(119.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colorInfo10)
                .clickable(onClick = onDriverAllocateClick)
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The allocate text is centred in the fixed 119dp box through its own align(Center).
            Text(
                modifier = Modifier
                    .align(Alignment.Center),
                text = stringResource(id = R.string.text_riders_allocate_rider),
                style = MaterialTheme.typography.rubik,
                color = colorInfo60,
                fontWeight = FontWeight.W500,
                fontSize = 12.sp,
            )
        }
    }
}
