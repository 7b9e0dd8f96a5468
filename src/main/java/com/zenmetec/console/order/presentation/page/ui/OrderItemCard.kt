/*
 * Renders one order as a tappable summary card in Jetpack Compose, plus the status buttons that
 * the card can show at its bottom right. OrderItemCard holds no state: every label, flag and
 * callback comes from its parameters, so the caller changes selection, highlighting or status by
 * recomposing it with new values. The card stacks a header with the aggregator and creation date,
 * a row with the queue number, order type and an optional cash badge, and a row with the order id,
 * item count and total. When KDS mode is off, a when over OrderStatus picks one Btn composable for
 * that last row. BtnReady and BtnComplete send the next OrderStatus through onUpdateStateClick,
 * BtnAllocateDriver and BtnLocating call their own callbacks, and the rest are display-only
 * labels.
 */
package com.zenmetec.console.order.presentation.page.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.material3.Divider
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
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.presentation.R
import androidx.compose.foundation.border
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.console.weblate.R as WeblateR
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorInfo10

/**
 * Both mode flags control only what is drawn. Selection mode adds a checkbox image, and highlight
 * mode dims the cards that are not highlighted. Neither flag changes which callbacks fire for taps
 * on the card.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OrderItemCard(
    isInSelectionMode: Boolean = false,
    isInHighlightMode: Boolean = false,
    isItemHighlighted: Boolean = false,
    isItemSelected: Boolean = false,

    //Main data
    aggregatorLogo: Int = com.zenmetec.console.core.R.drawable.ic_zenmetec,
    aggregatorName: String = "Acme",
    orderCreationDate: String = "31 Aug, 09:35 PM",
    queueNumber: String = "4005",
    orderTypeLogo: Int = R.drawable.ic_dine_in_primary,
    orderTypeName: String = "Dine In",
    isCashOrder: Boolean = true,
    isCashPaid: Boolean = false,
    cashPaidText: String = "CASH",
    orderId: String = "738000",
    items: Int = 6,
    totalPayment: String = "$ 540,56",
    orderStatus: OrderStatus = OrderStatus.AllocateDriver,
    isRecallAllowed: Boolean = true,

    //Composable action
    onLongPressCard: () -> Unit = {},
    onClickCard: () -> Unit = {},
    onSelectionButtonClick: () -> Unit = {},
    onStatusButtonClick: () -> Unit = {},
    onUpdateStateClick: (OrderStatus) -> Unit = {},
    onDriverAllocateClick: () -> Unit = {},
    onCancelDriverAllocationClick: () -> Unit = {},
    onReadyWithoutAllocationClick: () -> Unit = {},

    isKDSMode: Boolean = true
) {

    // ConstraintLayout lets the dimming overlay be pinned to the card's measured edges. A plain
    // Column would have stacked it below the card.
    ConstraintLayout {

        // Both references are always created. The overlay reference is only attached to a layout
        // when the highlight branch at the end actually emits the overlay Box.
        val (card, overlay) = createRefs()

        // The whole Row is the card's touch area: a tap goes to onClickCard and a long press goes
        // to onLongPressCard. The checkbox image inside has its own clickable, so taps on it reach
        // onSelectionButtonClick instead.
        Row(
            modifier = Modifier
                .constrainAs(card) {
                    // Only the top edge is constrained and the height wraps the content, so the
                    // card is as tall as its three rows. The overlay then copies that height
                    // through its own constraints.
                    top.linkTo(parent.top)
                }
                .wrapContentHeight(Alignment.Top)
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = onLongPressCard,
                    onClick = onClickCard
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox icon only mirrors isItemSelected. Tapping it calls
            // onSelectionButtonClick and nothing is toggled here, so the icon changes only after
            // the caller passes a new isItemSelected.
            if (isInSelectionMode) {
                Box(contentAlignment = Alignment.TopStart) {
                    Image(
                        painter = painterResource(id = if (isItemSelected) R.drawable.ic_is_checked else R.drawable.ic_is_unchecked),
                        contentDescription = "Is order selected",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .align(Alignment.Center)
                            .clickable {
                                onSelectionButtonClick.invoke()
                            }
                    )
                }
                // This 8dp gap comes before the 16dp start padding of the content Column, so
                // selection mode pushes the content right by the icon width plus 8dp.
                Spacer(modifier = Modifier.width(8.dp))
            }

            // The 16dp horizontal padding keeps the content off the card's edges. Together with
            // the 16dp top and bottom spacers it frames the three content rows.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    //Logo and aggregator's name
                    Image(
                        painter = painterResource(id = aggregatorLogo),
                        contentDescription = "Aggregator logo",
                        modifier = Modifier.size(14.dp)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = aggregatorName,
                        style = MaterialTheme.typography.rubik,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500
                    )

                    // The weighted spacer takes all leftover width in the header row, which pushes
                    // the creation date to the row's end edge.
                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = orderCreationDate,
                        style = MaterialTheme.typography.rubik,
                        color = colorNeutral60,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // The 2dp divider sits between two 8dp spacers and separates the header from the
                // order rows.
                Divider(
                    thickness = 2.dp,
                    color = colorNeutral20
                )

                Spacer(modifier = Modifier.height(8.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    //Queue Number
                    if (queueNumber.isNotEmpty()) {
                        // The queue number is emitted only when the string is non-empty. The
                        // weighted spacer that follows still keeps the order type and badge
                        // against the end edge either way.
                        Text(
                            text = queueNumber,
                            style = MaterialTheme.typography.rubik,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W700
                        )
                    }

                    // This spacer absorbs the free width so the order type icon, its name and the
                    // cash badge sit together at the row's end.
                    Spacer(modifier = Modifier.weight(1f))

                    //Order type and cash payment badge
                    Image(
                        painter = painterResource(id = orderTypeLogo),
                        contentDescription = "Order type logo"
                    )

                    Spacer(modifier = Modifier.width(6.dp))

                    Text(
                        text = orderTypeName,
                        style = MaterialTheme.typography.rubik,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500
                    )

                    Spacer(modifier = Modifier.width(6.dp))

                    // The badge appears only for cash orders. Its fill is the success colour when
                    // isCashPaid is true and the info colour otherwise. The text is whatever
                    // cashPaidText the caller passes, so the caller keeps the wording and the paid
                    // flag in step.
                    if (isCashOrder) {
                        // A 100dp corner radius is far larger than half the badge height, so the
                        // clip gives the badge fully rounded pill ends.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(100.dp))
                                .background(
                                    color = if (isCashPaid) colorSuccess60 else colorInfo60
                                )
                                .padding(horizontal = 6.dp, vertical = 3.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = cashPaidText,
                                style = MaterialTheme.typography.rubik,
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.W500
                            )
                        }
                    }

                }

                Spacer(modifier = Modifier.height(12.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    /*Order details
                    * Order Id - Number of items - Total Payment*/
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The id is shown with a leading hash, for example orderId "738000" is
                        // displayed as "#738000".
                        Text(
                            text = "#$orderId",
                            style = MaterialTheme.typography.rubik,
                            color = colorNeutral50,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W400
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            // The count and its label are two separate texts, so the number is
                            // printed as-is and the wording is chosen in the next Text.
                            Text(
                                text = items.toString(),
                                style = MaterialTheme.typography.rubik,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500
                            )

                            // Exactly 1 picks the singular label; 0 and every other count pick the
                            // plural one. For example, items = 6 shows "6" followed by the
                            // many-items label. No Spacer is placed between the three texts, so
                            // any gap comes from the strings themselves.
                            Text(
                                text = stringResource(id = if (items == 1) com.zenmetec.console.weblate.R.string.one_item_label else com.zenmetec.console.weblate.R.string.many_items_label),
                                style = MaterialTheme.typography.rubik,
                                color = colorNeutral60,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W400
                            )

                            // The total is displayed exactly as the caller formatted it. No
                            // currency or number formatting happens here.
                            Text(
                                text = totalPayment,
                                style = MaterialTheme.typography.rubik,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500
                            )
                        }
                    }

                    // The weighted spacer pushes the status button to the end of the bottom row,
                    // aligned to the row's bottom.
                    Spacer(modifier = Modifier.weight(1f))

                    //Status button to change the current status
                    if (!isKDSMode) {
                        // isKDSMode defaults to true, so callers must pass false to get any status
                        // button at all. Statuses share buttons: Confirmed and Unpaid both show
                        // Ready, and NotConfirmed and TempOrder both show Unconfirmed.
                        when (orderStatus) {
                            OrderStatus.Confirmed -> {
                                // Ready always reports ReadyForPickUp. On recomposition with that
                                // status the card switches to BtnComplete, which reports
                                // Fulfilled, and Fulfilled then shows the display-only
                                // BtnCompleted.
                                BtnReady(onUpdateStateClick)
                            }
                            OrderStatus.Unpaid -> {
                                BtnReady(onUpdateStateClick)
                            }
                            OrderStatus.AllocateDriver -> {
                                // For this status two callbacks are passed on: one for allocating
                                // a driver and one for marking the order ready without an
                                // allocation.
                                BtnAllocateDriver(onDriverAllocateClick, onReadyWithoutAllocationClick)
                            }
                            OrderStatus.AssigningDriver -> {
                                // An empty Box has zero size, so orders in this status show no
                                // button and the row keeps only the details column.
                                Box(contentAlignment = Alignment.TopStart) {
                                }
                            }
                            OrderStatus.LocatingDriver -> {
                                // While a driver is being located, the only action offered is
                                // cancelling that allocation through
                                // onCancelDriverAllocationClick.
                                BtnLocating(onCancelDriverAllocationClick)
                            }
                            OrderStatus.Cancelled -> {
                                BtnCancelled()
                            }
                            OrderStatus.Delivered -> {
                                Box(contentAlignment = Alignment.TopStart) { }
                            }
                            OrderStatus.Fulfilled -> {
                                BtnCompleted(onUpdateStateClick)
                            }
                            OrderStatus.NotConfirmed -> {
                                BtnUnconfirmed()
                            }
                            OrderStatus.ReadyForPickUp -> {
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
                        }

                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // The overlay is shown only when highlight mode is on and this card is not the highlighted
        // one. For example, mode on with the item not highlighted dims the card, while a
        // highlighted item or mode off shows it plainly.
        if (isInHighlightMode && !isItemHighlighted) {
            Box(
                modifier = Modifier
                    .constrainAs(overlay) {
                        // Linking all four edges to the card confines the overlay to the card's
                        // bounds. Because it is emitted after the Row, it paints over the card's
                        // content.
                        top.linkTo(card.top)
                        bottom.linkTo(card.bottom)
                        start.linkTo(card.start)
                        end.linkTo(card.end)
                        // fillToConstraints stretches the height between the linked top and
                        // bottom. Without it, this content-less Box would measure zero height and
                        // dim nothing.
                        height = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .background(colorOverlay80)
            )
        }

    }
}

/**
 * Sends ReadyForPickUp no matter which status led to this button being shown. The parent routes
 * both Confirmed and Unpaid orders here.
 */
@Composable
fun BtnReady(onUpdateStateClick: (OrderStatus) -> Unit = {}) {
    // clickable comes after clip and border but before padding. That way the whole 160dp box,
    // padding included, takes taps, and the press indication stays inside the rounded shape.
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .border(1.dp, colorNeutral40, RoundedCornerShape(6.dp))
            .clickable { onUpdateStateClick(OrderStatus.ReadyForPickUp) }
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Inside the Box, align(Center) on the Text overrides the TopStart content alignment,
        // which only applies to children without their own alignment.
        Text(
            stringResource(WeblateR.string.order_ready),
            modifier = Modifier.align(Alignment.Center),
            color = colorInfo60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik

        )
    }
}

/**
 * This has the same outline as BtnReady but no clickable, and its text is neutral rather than the
 * info colour of the actionable buttons.
 */
@Composable
fun BtnUnconfirmed() {
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .border(1.dp, colorNeutral40, RoundedCornerShape(6.dp))
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            stringResource(WeblateR.string.order_unconfirmed),
            modifier = Modifier.align(Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * Sends Fulfilled through the same callback as BtnReady, which moves a ReadyForPickUp order on to
 * its completed state.
 */
@Composable
fun BtnComplete(onUpdateStateClick: (OrderStatus) -> Unit = {}) {
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .border(1.dp, colorNeutral40, RoundedCornerShape(6.dp))
            .clickable { onUpdateStateClick(OrderStatus.Fulfilled) }
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            stringResource(WeblateR.string.order_complete),
            modifier = Modifier.align(Alignment.Center),
            color = colorInfo60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

// Order status badge composables of the order item card:
// the completed, voided and cancelled buttons. Each draws a fixed-width rounded
// label with a centred status text.
@Composable
fun BtnCancelled() {
    // White fill with neutral grey text and no clickable, so cancelled orders show a label that
    // cannot be tapped.
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .border(
                width = 1.dp,
                color = colorNeutral40,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 0.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = stringResource(WeblateR.string.order_cancelled_new),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * This uses the same layout as BtnCancelled. Only the colorNeutral30 fill and the label text
 * differ, which sets voided orders apart from cancelled ones.
 */
@Composable
fun BtnVoided() {
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(colorNeutral30)
            .border(
                width = 1.dp,
                color = colorNeutral40,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 0.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = stringResource(WeblateR.string.order_voided),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * The box has no clickable modifier, so Fulfilled orders show a display-only completed label. The
 * single-child Row only sets its bottom alignment.
 */
@Composable
fun BtnCompleted(
    onUpdateStateClick: (newState: OrderStatus) -> Unit = {},
) {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {

        Box(
            modifier = Modifier
                .width(160.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White)
                .border(
                    width = 1.dp,
                    color = colorNeutral40,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 0.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.Center),
                text = stringResource(WeblateR.string.order_completed),
                color = colorNeutral60,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
        }
    }
}

// Status buttons for refunded and rejected orders, drawn as bordered,
// rounded boxes with a centred label.
@Composable
fun BtnRefund() {
    // This has the same colorNeutral30 fill as BtnVoided. It passes no contentAlignment, and the
    // Text centres itself through align.
    Box(
        modifier = Modifier
            .width(width = 160.dp)
            .clip(shape = RoundedCornerShape(size = 6.dp))
            .background(color = colorNeutral30)
            .border(
                width = 1.dp,
                color = colorNeutral40,
                shape = RoundedCornerShape(size = 6.dp)
            )
            .padding(horizontal = 0.dp, vertical = 12.dp)
    ) {
        Text(
            text = stringResource(id = WeblateR.string.void_refund_text),
            modifier = Modifier.align(alignment = Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

@Composable
fun BtnRejected() {
    // Apart from its label, this matches the white, bordered, display-only look of BtnCancelled.
    Box(
        modifier = Modifier
            .width(width = 160.dp)
            .clip(shape = RoundedCornerShape(size = 6.dp))
            .background(color = Color.White)
            .border(
                width = 1.dp,
                color = colorNeutral40,
                shape = RoundedCornerShape(size = 6.dp)
            )
            .padding(horizontal = 0.dp, vertical = 12.dp)
    ) {
        Text(
            text = stringResource(id = WeblateR.string.order_rejected),
            modifier = Modifier.align(alignment = Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

// The BtnAllocateDriver composable lays out the two buttons for the driver allocation row.
@Composable
fun BtnAllocateDriver(
    onDriverAllocateClick: () -> Unit = {},
    onReadyWithoutAllocationClick: () -> Unit = {},
) {
    // Widths add up to about the 160dp of the other buttons: the icon box is 14dp plus 12dp
    // padding on each side, which is 38dp. Adding the 5dp spacer and the 119dp label box gives
    // 162dp.
    Row(
        verticalAlignment = Alignment.Bottom,
    ) {
        // The small bordered icon box is the ready-without-allocation action. Its content
        // description is the localised deliver-without-allocation string, so accessibility
        // services announce the action rather than the icon.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White)
                .border(1.dp, colorNeutral40, RoundedCornerShape(6.dp))
                .clickable {
                    onReadyWithoutAllocationClick()
                }
                .padding(12.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_down),
                contentDescription = stringResource(id = com.zenmetec.console.weblate.R.string.deliver_without_allocation),
                modifier = Modifier
                    .size(14.dp)
            )
        }
        Spacer(modifier = Modifier.width(5.dp))
        // The allocate box has a fixed 119dp width, a light info fill and no border, which makes
        // it the main action next to the icon box.
        Box(
            modifier = Modifier
                .width(119.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colorInfo10)
                .clickable {
                    onDriverAllocateClick()
                }
                .padding(vertical = 12.dp),
        ) {
            Text(
                text = stringResource(id = com.zenmetec.console.weblate.R.string.order_allocate_driver),
                modifier = Modifier
                    .align(Alignment.Center),
                color = colorInfo60,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
        }
    }
}

@Composable
fun BtnLocating(
    onCancelDriverAllocationClick: () -> Unit = {}
) {
    // The whole locating label is tappable and calls onCancelDriverAllocationClick. It uses a
    // neutral fill with no border, unlike the outlined status buttons.
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(colorNeutral20)
            .clickable { onCancelDriverAllocationClick() }
            .padding(horizontal = 0.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(WeblateR.string.locating),
            modifier = Modifier.align(Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik,
        )
    }
}
