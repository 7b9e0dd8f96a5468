/*
 * Draws the order detail sheet in Compose: a fixed header with logo, order id and close icon, a
 * scrolling body of customer, fulfilment, payment, item and note sections, and a footer whose
 * buttons depend on OrderStatus. The caller decides every string and show flag in advance, and
 * every user action leaves through a callback lambda, so these composables keep no order state.
 * The only state is held by NewOrderDetailScreen: one scroll state for the body and one infinite
 * transition whose alpha makes the pickup-time block blink. The body hands each section to its own
 * composable. ItemsWithQuantity sends each item to a description composable chosen by its subtype,
 * and the footer picks its button composables from the order status and the show flags.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenmetec.android.ui.components.DottedLine
import com.zenmetec.android.ui.components.customShadow
import com.zenmetec.android.ui.theme.colorError80
import com.zenmetec.android.ui.theme.colorInfo10
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorOverlay80
import com.zenmetec.android.ui.theme.colorPrimary10
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.R
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject
import androidx.compose.foundation.layout.Arrangement
import com.zenmetec.console.weblate.R as WeblateR
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.console.order.presentation.R as OrderR
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.android.ui.theme.colorError60
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject.CustomizedItem
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject.NestedCustomizedItem
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject.NormalItem
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject.RemarkItem
import com.zenmetec.console.weblate.R as weblateR
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.rubik
import androidx.compose.foundation.border
import com.zenmetec.android.ui.theme.colorInfo40
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.android.ui.theme.colorError10

/**
 * Builds the whole sheet from flat arguments. It takes no order model, only text and flags, and
 * every tap is reported through an on... lambda. Every parameter has a default, so it can be
 * called with none. orderStatus decides two things: whether a footer exists at all (not for
 * NotConfirmed), and whether that footer holds action buttons or a single status row (Rejected,
 * Refunded or Voided).
 */
@Composable
fun NewOrderDetailScreen(
    aggregatorLogo: Int = R.drawable.ic_grab,
    orderId: String ="688954172",
    aggregatorNameAndOrderType: String = "GoFood • Delivery",
    onPressClose: () -> Unit = {},
    orderStatus: OrderStatus = OrderStatus.Refunded,
    showCustomerReceipt: Boolean = true,
    showLabelReceipt: Boolean = false,
    showRefund: Boolean = true,
    showVoid: Boolean = false,
    isLoadingPaymentCode : Boolean = false,
    queueNumber: String = "009",
    restaurantName: String = "Food market square",
    showPickupTime: Boolean = true,
    pickupTime: String = "04:20 PM",
    isPickupTimeUpdated: Boolean = false,
    customerName: String = "Sample Customer",
    customerPhone: String = "+00 123 456",
    customerEmail: String = "customer@mail.example",
    showCurbsideDetails: Boolean = false,
    plateNumber: String = "ABC 123 X",
    vehicleColor: String = "White bone matte",
    brandName: String = "Mitsubishi Outlander Sport",
    curbsideNotes: String = "I'm here on the West side of restaurant",
    showDeliveryDetails: Boolean = true,
    deliveryAddress: String = "1 Example Street, Sample City, 000000",
    deliveryTime: String = "Today, 04.20 PM - 04.35 PM",
    showTakeAwayTime: Boolean = false,
    takeAwayTime: String = "Aug 19th, 04.20 PM - 04.35 PM",
    showPickupLaterTime: Boolean = false,
    pickupLaterTime: String = "Aug 19th, 04.20 PM - 04.35 PM",
    isUnpaidPayment: Boolean = true,
    paymentMethodName: String = "Credit Card",
    hasCutleryInfo: Boolean? = null,
    willShowAsBuzzerNumber: Boolean = true,
    buzzerNumber: String = "14",
    shouldShowCashCollectedButton: Boolean = false,
    isCashCollected: Boolean = false,
    totalWithCurrency: String = "ABC 10.10",
    onPressCollectCash: () -> Unit = {},
    crmDetails: List<String> = listOf("Applied • Christmas Eve 10% OFF"),
    itemsWithQuantity: List<OrderItemViewObject> = listOf<OrderItemViewObject>(
        OrderItemViewObject.NormalItem(
        qty = 3,
        name = "Chocolate Sundae in the caribbean with dance and party",
        skuName = "Original",
        price = 500.0,
        remarks = "Cool and tasty"
    ),
        OrderItemViewObject.CustomizedItem(
        qty = 3,
        name = "Vanilla",
        price = 40.0,
        skuName = "1 Pint",
        parentId = 0L
    ),
        OrderItemViewObject.NormalItem(
        qty = 1,
        name = "Rice",
        skuName = "",
        price = 20.0,
        remarks = ""
    ),
        OrderItemViewObject.RemarkItem(
        value = "Butter rice and put more onion on the top of the rice"
    )
    ),
    showDriverNotes: Boolean = false,
    driverNotes: String = "",
    specialRequest:String = "",
    onClickCustomerReceipt: () -> Unit = {},
    onClickKitchenReceipt: () -> Unit = {},
    onClickRefundBtn: () -> Unit = {},
    onClickVoidBtn: () -> Unit = {},
    onLabelReceiptClick: () -> Unit = {},
    onRefundReceiptPrint: () -> Unit = {},
) {
    // The scroll state is remembered here so the body column keeps its offset across
    // recompositions. Only verticalScroll on the content column reads it.
    val scrollState = rememberScrollState()
    // One transition serves the whole screen, so the pickup background, clock tint, label and time
    // all read the same alpha and pulse in step.
    val infiniteTransition = rememberInfiniteTransition("InfiniteTransition")
    // Alpha moves from 1 to 0.2 over 500 ms and back again, because RepeatMode.Reverse plays the
    // tween backwards instead of jumping. A full bright-dim-bright cycle takes 1000 ms. The value
    // is read only where isPickupTimeUpdated is false.
    val pickupTimeAlphaBlink by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.2f,
        label = "Pickup time blinking animation",
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500),
            repeatMode = RepeatMode.Reverse
        )
    )
    // ConstraintLayout pins the header to the top and the footer to the bottom, and lets the
    // middle column take the space left over and scroll. The nested-scroll interop connection
    // passes the inner column's scroll deltas to a View-system parent that takes part in nested
    // scrolling.
    ConstraintLayout(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize()
    ) {
        // All three references are created together. The content constraints below point at footer
        // only when a footer is composed, which is why the bottom link branches on status.
        val (header, content, footer) = createRefs()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(header) {
                    // Only the top is linked. The header's height comes from its own children, and
                    // the content column starts at its bottom edge.
                    top.linkTo(parent.top)
                }
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // A 42 by 3 dp bar centred above the title row. Clip runs before background, so the
            // fixed-colour fill takes the fully rounded shape.
            Box(
                modifier = Modifier
                    .height(3.dp)
                    .width(42.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(100.dp))
                    .background(color = Color(0xFFC4C4C4))
            )
            // Together with the 24 dp spacer after the title row, this spacing sets the header's
            // total height, which the body then starts below.
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // aggregatorLogo must be a valid drawable resource id, because painterResource
                // loads it during composition and an unknown id fails there instead of drawing
                // nothing.
                Image(
                    painter = painterResource(aggregatorLogo),
                    contentDescription = "Aggregator Logo",
                    modifier = Modifier
                        .size(36.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
                // The order id sits above the name-and-type line in a smaller, muted style. Both
                // strings are shown exactly as passed.
                Column {
                    Text(
                        text = orderId,
                        color = colorNeutral60,
                        fontWeight = FontWeight.W500,
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.rubik
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = aggregatorNameAndOrderType,
                        fontWeight = FontWeight.W700,
                        fontSize = 18.sp,
                        style = MaterialTheme.typography.rubik
                    )
                }
                // The weighted spacer takes all spare width in the row, which pushes the close
                // icon to the right edge however long the title is.
                Spacer(modifier = Modifier.weight(1f))
                // Tapping the 32 dp icon only calls onPressClose. Dismissing the sheet is left to
                // the caller.
                Image(
                    painter = painterResource(id = com.zenmetec.console.order.R.drawable.ic_close_rounded),
                    contentDescription = "Close sheet",
                    modifier = Modifier
                        .size(32.dp)
                        .clickable { onPressClose() }
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
        Column(
            modifier = Modifier
                .constrainAs(content) {
                    // The column starts under the header. With fillToConstraints below, its height
                    // is exactly the gap between the header and either the footer or the parent
                    // bottom, so verticalScroll gets a bounded height and scrolls instead of
                    // growing.
                    top.linkTo(header.bottom)
                    // The footer is only laid out when the order is confirmed
                    if (orderStatus != OrderStatus.NotConfirmed) {
                        // Every status except NotConfirmed has a footer, so the body ends at the
                        // footer's top edge and no content sits behind the buttons.
                        bottom.linkTo(footer.top)
                    } else {
                        // With no footer composed, the body runs down to the parent bottom
                        // instead.
                        bottom.linkTo(parent.bottom)
                    }
                    // Without this, the column would size to its content, and a long item list
                    // would push past the footer rather than scroll.
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            // A Box stacks its children and centres them, so the queue chip is drawn over the
            // middle of the dotted rule.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The third positional argument is the strokeWidth that ItemsWithQuantity passes
                // by name, with the same 6f.
                DottedLine(
                    Modifier.fillMaxWidth(),
                    colorNeutral40,
                    6f
                )
                // The chip appears when there is a queue number or when the order is voided. A
                // voided order with an empty number still shows the chip, while a non-voided order
                // with an empty number shows only the dotted line.
                if (queueNumber.isNotEmpty() || orderStatus == OrderStatus.Voided) {
                    // RoundedCornerShape(100) is a percentage, so the corners are half the chip's
                    // height and it stays a pill for any text length.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(100))
                            .background(
                                if (orderStatus == OrderStatus.Voided) colorError80 else colorNeutral100
                            )
                            .padding(
                                horizontal = 14.dp,
                                vertical = 10.dp
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Voided wins over the number: the chip shows the cancelled label on
                        // colorError80 and ignores queueNumber. Otherwise queueNumber fills the
                        // queue label's format placeholder, so "009" appears inside that label's
                        // text.
                        val queueNumberOrVoidedText =
                            if (orderStatus == OrderStatus.Voided) stringResource(id = com.zenmetec.console.weblate.R.string.bottom_sheet_label_order_canceled) else stringResource(id = com.zenmetec.console.weblate.R.string.bottom_sheet_label_queue_number, queueNumber)
                        Text(
                            text = queueNumberOrVoidedText,
                            color = Color.White,
                            fontWeight = FontWeight.W500,
                            fontSize = 14.sp,
                            style = MaterialTheme.typography.rubik
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The restaurant row has no fallback, so an empty restaurantName leaves only the icon
            // after the 16 dp indent.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_restaurant),
                    contentDescription = "Restaurant Logo",
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = restaurantName,
                    fontWeight = FontWeight.W500,
                    fontSize = 16.sp,
                    style = MaterialTheme.typography.rubik
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The pickup block and the 16 dp gap after it are both inside this flag, so hiding the
            // block leaves no empty space before the customer row.
            if (showPickupTime) {
                // The background, icon tint, label and time all follow one rule. If
                // isPickupTimeUpdated is true they use fixed primary colours. If it is false they
                // use the info colours with the blinking alpha applied through copy(alpha), so at
                // 0.2 the background and the text fade together.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = if (isPickupTimeUpdated) colorPrimary10 else colorInfo10.copy(
                                alpha = pickupTimeAlphaBlink
                            )
                        )
                        .padding(vertical = 8.dp)
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Row {
                            // ColorFilter.tint recolours the clock so it follows the same colour
                            // and blink as the text beside it.
                            Image(
                                painter = painterResource(id = R.drawable.ic_clock),
                                contentDescription = "Clock logo",
                                colorFilter = ColorFilter.tint(
                                    color = if (isPickupTimeUpdated) colorPrimary60 else colorInfo60.copy(
                                        alpha = pickupTimeAlphaBlink
                                    )
                                ),
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            // The same label string is used again by PickupLaterTime, but there it
                            // does not blink.
                            Text(
                                text = stringResource(id = com.zenmetec.console.weblate.R.string.bottom_sheet_label_pickup_time),
                                color = if (isPickupTimeUpdated) colorPrimary60 else colorInfo60.copy(
                                    alpha = pickupTimeAlphaBlink
                                ),
                                fontWeight = FontWeight.W400,
                                fontSize = 14.sp,
                                style = MaterialTheme.typography.rubik
                            )
                        }

                        Spacer(modifier = Modifier.height(8.dp))

                        // pickupTime is shown exactly as passed; no time formatting happens here.
                        Text(
                            text = pickupTime,
                            color = if (isPickupTimeUpdated) colorPrimary60 else colorInfo60.copy(
                                alpha = pickupTimeAlphaBlink
                            ),
                            fontWeight = FontWeight.W600,
                            fontSize = 14.sp,
                            style = MaterialTheme.typography.rubik
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            Row {
                Spacer(modifier = Modifier.width(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_user),
                    contentDescription = "User Logo",
                )
                Spacer(modifier = Modifier.width(10.dp))
                // ifEmpty swaps an empty customerName for the localized guest label. A name made
                // only of spaces is not empty and is shown as it is.
                Text(
                    text = customerName.ifEmpty {
                        stringResource(
                            id = com.zenmetec.console.weblate.R.string.receipt_label_guest
                        )
                    },
                    fontWeight = FontWeight.W500,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.rubik
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row {
                Spacer(modifier = Modifier.width(16.dp))
                // Picks the contact line. For example, phone "+00 1" with email "a@b" gives "+00 1
                // /  a@b" using the separator exactly as written. A phone alone gives the phone.
                // Anything else falls to the email, which may itself be empty and then leaves a
                // blank line.
                Text(
                    text = when {
                        customerPhone.isNotEmpty() && customerEmail.isNotEmpty() -> "$customerPhone /  $customerEmail"
                        customerPhone.isNotEmpty() -> customerPhone
                        else -> customerEmail
                    },
                    color = colorNeutral60,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik
                )
            }

            // The four strings are passed by position in CurbsideDetails' parameter order, so
            // reordering either list would put values under the wrong labels.
            if (showCurbsideDetails) {
                CurbsideDetails(
                    plateNumber,
                    vehicleColor,
                    brandName,
                    curbsideNotes,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A 12 dp neutral band separates sections. Each optional section below draws its own
            // band inside its if, so a hidden section never leaves two bands in a row.
            HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            if (showDeliveryDetails) {
                DeliveryDetails(deliveryAddress, deliveryTime)
                HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            }
            // Delivery, take-away and pickup-later each have their own flag, and nothing here
            // stops more than one of them from showing at once.
            if (showTakeAwayTime) {
                TakeAwayTime(takeAwayTime)
                HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            }
            if (showPickupLaterTime) {
                PickupLaterTime(pickupLaterTime)
                HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            }
            // Payment, cutlery, buzzer or table, CRM lines and cash collection all go through
            // RestaurantInfo. The arguments are positional and must stay in its parameter order.
            RestaurantInfo(
                isUnpaidPayment,
                paymentMethodName,
                hasCutleryInfo,
                willShowAsBuzzerNumber,
                buzzerNumber,
                shouldShowCashCollectedButton,
                isCashCollected,
                totalWithCurrency,
                onPressCollectCash,
                crmDetails
            )
            HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            // The items section is always drawn. With an empty list it shows only its title row
            // and dotted rule.
            ItemsWithQuantity(itemsWithQuantity)
            HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            if (showDriverNotes) {
                DriverNotes(driverNotes)
                HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            }
            // The special request is always the last block, so it needs no band after it.
            SpecialRequest(specialRequest)
        }
        if (orderStatus != OrderStatus.NotConfirmed) {
            // Modifier order matters here. The shadow is added before the white background, the
            // background before the padding so the padded area is white too, and constrainAs ties
            // the column to the parent bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .customShadow(
                        colorOverlay80.copy(alpha = 0.05f),
                        0.dp,
                        (-8).dp,
                        24.dp
                    )
                    .background(Color.White)
                    .constrainAs(footer) {
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = 16.dp, vertical = 24.dp)
            ) {
                // Rejected, Refunded and Voided get a single status row. Every other status that
                // reaches the footer gets the action buttons.
                if (orderStatus != OrderStatus.Rejected &&
                    orderStatus != OrderStatus.Refunded &&
                    orderStatus != OrderStatus.Voided
                ) {
                    // Every button in this row has weight 1f, so the visible buttons split the
                    // width left after the 8 dp spacers equally. For example, refund shown, void
                    // hidden, customer shown and label hidden gives refund, customer and kitchen
                    // at about a third each.
                    Row {
                        if (showRefund) {
                            // While the payment code loads, a spinner in a box of the same weight
                            // and 46 dp height stands in for the refund button, so the other
                            // buttons keep their widths and the row keeps its height.
                            if (isLoadingPaymentCode) {
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(46.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The 24 dp spinner with a 2 dp stroke is centred in the 46 dp
                                    // slot.
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(24.dp),
                                        color = colorPrimary60,
                                        strokeWidth = 2.dp
                                    )
                                }
                            } else {
                                // The caller adds the clickable to the modifier before BtnRefund
                                // applies its height, clip and border, so the whole weighted cell
                                // reacts to taps.
                                BtnRefund(
                                    Modifier
                                        .weight(1f)
                                        .clickable { onClickRefundBtn() }
                                )
                            }
                            // This spacer sits outside the loading check, so the gap after the
                            // refund slot is the same with or without the spinner.
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // Void, like refund, is added only by its own flag. The status check above
                        // keeps it out of the Rejected, Refunded and Voided footers.
                        if (showVoid) {
                            BtnVoid(
                                Modifier
                                    .weight(1f)
                                    .clickable { onClickVoidBtn() }
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // The customer receipt needs showLabelReceipt to be false. When the label
                        // receipt is shown, the row ends in the label button and has neither
                        // customer nor kitchen buttons.
                        if (showCustomerReceipt && !showLabelReceipt) {
                            BtnCustomerReceipt(
                                Modifier
                                    .weight(1f)
                                    .clickable { onClickCustomerReceipt() }
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // Exactly one of label or kitchen receipt is drawn last, and only the
                        // optional buttons before it carry trailing spacers, so the row never ends
                        // in a gap.
                        if (showLabelReceipt) {
                            BtnLabelReceipt(
                                Modifier
                                    .weight(1f)
                                    .clickable { onLabelReceiptClick() }
                            )
                        } else {
                            BtnKitchenReceipt(
                                Modifier
                                    .weight(1f)
                                    .clickable { onClickKitchenReceipt() }
                            )
                        }
                    }
                } else {
                    Row {
                        // Only Rejected, Refunded and Voided reach this branch, so the else arm is
                        // reached only by Voided.
                        when (orderStatus) {
                            OrderStatus.Rejected -> BtnRejected()
                            // The trailing lambda picks the BtnRefunded overload that takes a
                            // print callback, not the one taking a Modifier. That overload draws
                            // the refunded state next to a refund-receipt button.
                            OrderStatus.Refunded -> BtnRefunded { onRefundReceiptPrint() }
                            else -> BtnVoided()
                        }
                    }
                }
            }
        }
    }
}

//region Curbside Details
// Draws the curbside vehicle details: plate number, colour, brand and curbside notes.
@Composable
fun CurbsideDetails(
    plateNumber: String = "SEG 888 EV",
    vehicleColor: String = "White bone matte",
    brandName: String = "Mitsubishi Outlander Sport",
    curbsideNotes: String = "I'm here on the West side of restaurant"
) {
    // The 16 dp side padding lines this block up with the customer rows above it.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        
        // Vehicle Information Header
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon comes from the order presentation module's WeblateR, while the labels come from
            // the weblate WeblateR. Both resource modules must stay available.
            Image(
                painter = painterResource(id = com.zenmetec.console.order.presentation.R.drawable.ic_car),
                contentDescription = "Car logo"
            )
            Spacer(modifier = Modifier.width(6.dp))
            // Section labels come from the aliased shared string resources. The values below each
            // label come straight from the parameters.
            Text(
                text = stringResource(WeblateR.string.bottom_sheet_label_vehicle_information),
                style = MaterialTheme.typography.rubik,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500
            )
        }
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // Plate Number and Color Row
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Plate Number
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each label sits 8 dp above its value. The plate and colour columns have weight
                // 1f each, so they split the row in half whatever their text lengths.
                Text(
                    text = stringResource(WeblateR.string.bottom_sheet_label_plate_number),
                    style = MaterialTheme.typography.rubik,
                    color = colorNeutral60,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Values have no fallback: an empty plate number, colour or brand leaves a blank
                // line under its label.
                Text(
                    text = plateNumber,
                    style = MaterialTheme.typography.rubik,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500
                )
            }
            
            // Color
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(WeblateR.string.bottom_sheet_label_color),
                    style = MaterialTheme.typography.rubik,
                    color = colorNeutral60,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = vehicleColor,
                    style = MaterialTheme.typography.rubik,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500
                )
            }
        }
        
        // Brand sits outside the two-column row, so it spans the full width below plate and
        // colour.
        Spacer(modifier = Modifier.height(16.dp))
        
        // Brand
        Text(
            text = stringResource(WeblateR.string.bottom_sheet_label_brand),
            style = MaterialTheme.typography.rubik,
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W400
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = brandName,
            style = MaterialTheme.typography.rubik,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500
        )
        
        // Curbside Notes
        if (curbsideNotes.isNotEmpty()) {
            // The notes separator, header and text are all skipped when curbsideNotes is empty, so
            // no empty notes heading appears.
            Spacer(modifier = Modifier.height(16.dp))
            
            // Dotted Line Separator
            DottedLine(
                modifier = Modifier.fillMaxWidth(),
                color = colorNeutral40
            )
            
            // This DottedLine call leaves out strokeWidth, unlike the 6f calls elsewhere, so it
            // draws with DottedLine's own default.
            Spacer(modifier = Modifier.height(16.dp))
            
            // Curbside Notes Header
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = com.zenmetec.console.order.presentation.R.drawable.ic_pencil),
                    contentDescription = "Pencil logo"
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(WeblateR.string.bottom_sheet_label_curbside_notes),
                    style = MaterialTheme.typography.rubik,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            }
            
            Spacer(modifier = Modifier.height(8.dp))
            
            // Notes Content
            Text(
                text = curbsideNotes,
                style = MaterialTheme.typography.rubik,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500
            )
        }
    }
}

//endregion

// Delivery address of an order and, when one is given, its delivery time.
@Composable
fun DeliveryDetails(
    deliveryAddress: String = "Squarespace elemental street 4th avenue south china town, Singapore, 050335",
    deliveryTime: String = "Today, 04.20 PM - 04.35 PM",
) {

    // The 16 dp side padding and the 16 dp top and bottom gaps match TakeAwayTime and
    // PickupLaterTime, so the bands around these sections look even.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The marker and clock icons use the order presentation module's drawables (OrderR),
            // while the labels use the shared string resources.
            Image(
                painter = painterResource(OrderR.drawable.ic_map_marker),
                contentDescription = "Map marker logo"
            )

            Spacer(modifier = Modifier.width(6.dp))

            Text(
                text = stringResource(WeblateR.string.bottom_sheet_label_delivery_address),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // deliveryAddress is shown even when empty. Only the time part of this block is optional.
        Text(
            text = deliveryAddress,
            color = colorNeutral60,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik
        )

        // An empty deliveryTime drops the clock row, its label, the value and both spacers around
        // it, so the block ends after the address and the closing 16 dp gap.
        if (deliveryTime.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(OrderR.drawable.ic_clock),
                    contentDescription = "Clock logo"
                )

                Spacer(modifier = Modifier.width(6.dp))

                Text(
                    text = stringResource(WeblateR.string.bottom_sheet_label_delivery_time),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = deliveryTime,
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik
            )
        }

        // This closing gap is inside the padded column, so it sits above the band the screen draws
        // after this section.
        Spacer(modifier = Modifier.height(16.dp))
    }

}

/**
 * Shows the take-away time label with a clock icon, followed by the given time range.
 */
@Composable
fun TakeAwayTime(
    takeAwayTime: String = "Aug 19th, 04.20 PM - 04.35 PM"
) {
    // Like PickupLaterTime, this section has a label row with a clock icon, then the value, with
    // 16 dp before, between and after.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_clock),
                contentDescription = "Clock logo"
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(com.zenmetec.console.weblate.R.string.bottom_sheet_label_take_away_time),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        // takeAwayTime is shown as passed, even when empty. The caller's show flag alone decides
        // whether the section appears.
        Text(
            text = takeAwayTime,
            color = colorNeutral60,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shows the pickup time label with a clock icon, followed by the given time range.
 */
@Composable
fun PickupLaterTime(
    pickupLaterTime: String = "Aug 19th, 04.20 PM - 04.35 PM"
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_clock),
                contentDescription = "Clock logo"
            )
            Spacer(modifier = Modifier.width(6.dp))
            // Reuses the pickup-time label from the blinking block in NewOrderDetailScreen, but
            // with fixed colours and no animation.
            Text(
                text = stringResource(com.zenmetec.console.weblate.R.string.bottom_sheet_label_pickup_time),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        // pickupLaterTime is displayed verbatim in the muted value style.
        Text(
            text = pickupLaterTime,
            color = colorNeutral60,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Lays out three columns (payment method, cutlery, and buzzer or table number), then one tinted
 * box per CRM line, then an optional cash button. paymentMethodName is nullable here, and a null
 * name shows as empty text.
 */
@Composable
fun RestaurantInfo(
    isUnpaidPayment: Boolean = false,
    paymentMethodName: String? = "Credit Card",
    hasCutleryInfo: Boolean? = null,
    willShowAsBuzzerNumber: Boolean = false,
    buzzerNumber: String = "14",
    shouldShowCashCollectedButton: Boolean = false,
    isCashCollected: Boolean = false,
    totalWithCurrency: String = "",
    onPressCollectCash: () -> Unit = {},
    crmDetails: List<String> = listOf("Applied \u2022 Christmas Eve 10% OFF"),
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Spacer(Modifier.height(16.dp))
        // SpaceBetween puts the first column at the start, the last at the end and equal gaps
        // between all three. Column widths follow their text, so a long payment name moves the
        // middle column.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column {
                Text(
                    text = stringResource(WeblateR.string.bottom_sheet_label_payment_method),
                    color = colorNeutral60,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik
                )
                Spacer(Modifier.height(6.dp))

                // An unpaid order shows the pill instead of any method name, whatever
                // paymentMethodName holds.
                if (isUnpaidPayment) {
                    // Show Unpaid label
                    Box(
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(100.dp))
                            .background(colorInfo60)
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // This label comes from the order module's R, not from the shared string
                        // resources used by the other labels in this composable.
                        Text(
                            text = stringResource(id = com.zenmetec.console.order.R.string.lib_core_payment_method_unpaid),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.rubik,
                        )
                    }
                } else {
                    // Show actual payment method
                    val localizedPaymentMethodName = if (
                        paymentMethodName != null && PaymentMethod.run { paymentMethodName.getManualPaymentRes() } != 0
                    ) {
                        // PaymentMethod.run makes PaymentMethod the receiver, which is what lets
                        // its member extension getManualPaymentRes be called on the String. A
                        // non-zero result is used as a string resource id, since Android never
                        // issues 0 as a valid id. The lookup runs twice, once for the test and
                        // once here.
                        stringResource(PaymentMethod.run { paymentMethodName.getManualPaymentRes() })
                    } else {
                        // The fallback is the raw name, untranslated, or empty text when the name
                        // is null. For example, a name with no mapped resource is shown exactly as
                        // passed.
                        paymentMethodName ?: ""
                    }
                    Text(
                        text = localizedPaymentMethodName,
                        color = Color.Unspecified,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik
                    )
                }
            }
            Column {
                Text(
                    text = stringResource(WeblateR.string.bottom_sheet_label_cutlery_info),
                    color = colorNeutral60,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik
                )
                Spacer(Modifier.height(6.dp))
                // hasCutleryInfo is tri-state. true draws an info-coloured yes pill, false an
                // error-coloured no pill, and null draws nothing, leaving only the cutlery label
                // in the column.
                when (hasCutleryInfo) {
                    true -> {
                        Box(
                            modifier = Modifier
                                .clip(shape = RoundedCornerShape(100.dp))
                                .background(colorInfo60)
                                .padding(horizontal = 6.dp, vertical = 3.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = stringResource(WeblateR.string.bottom_sheet_label_cutlery_yes),
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.W500,
                                style = MaterialTheme.typography.rubik,
                            )
                        }
                    }
                    false -> {
                        Box(
                            modifier = Modifier
                                .clip(shape = RoundedCornerShape(100.dp))
                                .background(colorError60)
                                .padding(horizontal = 6.dp, vertical = 3.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = stringResource(WeblateR.string.bottom_sheet_label_cutlery_no),
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.W500,
                                style = MaterialTheme.typography.rubik,
                            )
                        }
                    }
                    null -> Unit
                }

            }
            Column {
                // willShowAsBuzzerNumber switches only the label between buzzer and table number.
                // The value below is always buzzerNumber.
                Text(

                    text = stringResource(
                        id = if (willShowAsBuzzerNumber)
                            WeblateR.string.bottom_sheet_label_buzzer_no
                        else WeblateR.string.bottom_sheet_label_table_no
                    ),
                    color = colorNeutral60,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik)
                Spacer(Modifier.height(6.dp))
                Text(
                    text = if (!buzzerNumber.isEmpty() && buzzerNumber != "0") {
                        buzzerNumber
                    } else {
                        stringResource(id = WeblateR.string.bottom_sheet_label_dash)
                    },
                    color = Color.Unspecified,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik,
                )
            }
        }
        //CRM
        crmDetails.forEach { it ->
            Spacer(Modifier.height(20.dp))
            // Each CRM entry gets its own tinted box with a coupon icon and a 20 dp gap above it.
            // An empty list adds nothing, not even the gap.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(6.dp))
                    .background(colorInfo10)
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The entry text is drawn as given, so any prefix such as an applied marker must
                // already be in the string.
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Image(
                        painter = painterResource(id = com.zenmetec.console.order.presentation.R.drawable.ic_coupon),
                        contentDescription = "Coupon Logo"
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = it,
                        color = colorInfo60,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.rubik,
                    )
                }
            }
        }

        // The cash area needs shouldShowCashCollectedButton to be true. isCashCollected then
        // chooses between the tappable collect button and the static collected label.
        if(shouldShowCashCollectedButton) {
            Spacer(Modifier.height(16.dp))
            if(!isCashCollected) {
                // totalWithCurrency is shown inside the button exactly as passed, and taps go to
                // onPressCollectCash.
                BtnCollectCash(totalWithCurrency, onPressCollectCash)
            } else {
                BtnCashCollected()
            }
        }
        // This bottom gap applies whether or not the cash button or any CRM boxes were drawn.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Draws a title row with description and quantity headings, a dotted rule, then each item through
 * the composable for its subtype. The gap after each item depends on what comes next.
 */
@Composable
fun ItemsWithQuantity(items: List<OrderItemViewObject> = listOf()) {

    // Defined once because the same 16 dp is used for the header gaps, the gap before a non-normal
    // item and the closing gap.
    val dimenSpacing16 = 16.dp

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimenSpacing16))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = WeblateR.string.bottom_sheet_label_item_desc),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
            // The weighted spacer pushes the quantity heading to the right edge, where
            // NormalItemDescription also places its quantity text.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = WeblateR.string.bottom_sheet_label_quantity),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
        }
        Spacer(modifier = Modifier.height(dimenSpacing16))
        DottedLine(
            modifier = Modifier.fillMaxWidth(),
            color = colorNeutral40,
            strokeWidth = 6f
        )
        Spacer(modifier = Modifier.height(dimenSpacing16))

        items.forEachIndexed { index, item ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Entries are drawn in list order, so a customized line or remark appears directly
                // below whatever entry comes before it. The subtype alone decides which composable
                // draws it.
                when (item) {
                    is NormalItem -> NormalItemDescription(item = item)
                    is CustomizedItem -> CustomizedItemDescription(item = item)
                    is NestedCustomizedItem -> NestedCustomizedItemDescription(item = item)
                    is RemarkItem -> RemarkItemDescription(item = item)
                }

                // Wider gap before the next normal item, smaller gap otherwise
                if (index + 1 < items.size) {
                    // Looks one entry ahead. For [Normal, Customized, Normal, Remark] the gaps are
                    // 16, 32 and 16 dp, and the last entry gets none because index + 1 then equals
                    // items.size.
                    when (items[index + 1]) {
                        is NormalItem -> {
                            Spacer(modifier = Modifier.height(32.dp))
                        }

                        else -> {
                            Spacer(modifier = Modifier.height(dimenSpacing16))
                        }
                    }

                }
            }
        }

        // Closing gap below the last item, above the band the screen draws next.
        Spacer(modifier = Modifier.height(dimenSpacing16))
    }
}

// Driver notes section: a user icon with a label, followed by the notes text
// (a dash when the notes are empty).
@Composable
fun DriverNotes(
    driverNotes: String = "All food with rice, please add more spice",
) {
    // Side padding and vertical gaps match the other note sections, so the bands around them stay
    // even.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(16.dp))

        Row {
            // Uses the same user icon as the customer row on the screen, with the notes-to-driver
            // label beside it.
            Image(
                painter = painterResource(R.drawable.ic_user),
                contentDescription = "User logo",
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(weblateR.string.bottom_sheet_label_notes_to_driver),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text =
                if (driverNotes.isEmpty()) {
                    // An empty string becomes the dash label. Notes made only of spaces are not
                    // empty and show as blank text.
                    stringResource(weblateR.string.bottom_sheet_label_dash)
                } else {
                    driverNotes
                },
            color = colorNeutral60,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik,
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Always part of the body. An empty request shows the dash label through ifEmpty, the same
 * fallback DriverNotes uses.
 */
@Composable
fun SpecialRequest(specialRequest: String = "All food with rice, please add more spice") {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.Top) {
            // Positional arguments: the painter first, then the content description.
            Image(painterResource(R.drawable.ic_pencil), "Pencil logo")
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(id = WeblateR.string.bottom_sheet_label_special_request),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // specialRequest is shown as passed when not empty, in the muted value style.
        Text(
            text = specialRequest.ifEmpty {
                stringResource(id = WeblateR.string.bottom_sheet_label_dash)
            },
            color = colorNeutral60,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * One row per normal item: the name, or name with SKU, on the left and the formatted quantity on
 * the right.
 */
@Composable
fun NormalItemDescription(item: OrderItemViewObject.NormalItem) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) gives the name the remaining width and lets it wrap, so a long name never
        // pushes the quantity off the row. The 16 dp spacer keeps the two apart.
        Text(
            text = if (item.skuName.isEmpty()) {
                item.name
            } else {
                // With a SKU, name and skuName fill the menu string's two placeholders in that
                // order. For example, name "Rice" with SKU "Large" shows both through that format.
                // An empty SKU shows the bare name.
                stringResource(
                    id = WeblateR.string.bottom_sheet_menu,
                    item.name,
                    item.skuName
                )
            },
            modifier = Modifier.weight(1F),
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
        Spacer(modifier = Modifier.width(16.dp))
        // qty is turned into a String before formatting, so the quantity string's placeholder must
        // accept a string.
        Text(
            text = stringResource(
                id = WeblateR.string.bottom_sheet_number_of_quantity,
                item.qty.toString()
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

// Describes a customized order item with its name, SKU and quantity lines.
@Composable
fun CustomizedItemDescription(item: OrderItemViewObject.CustomizedItem) {
    Column {
        // The 4 dp spacers above and below each customized line are added on top of the gap
        // ItemsWithQuantity puts between entries.
        Spacer(modifier = Modifier.height(4.dp))
        // parentId 0L marks a top-level customization, drawn flush with a bullet. Any other
        // parentId is indented 32 dp and prefixed with "-- ", the same indent and prefix
        // NestedCustomizedItemDescription uses.
        if (item.parentId == 0L) {
            // Without a SKU, name and qty fill the two-argument custom quantity string. With a
            // SKU, name, SKU and qty fill the three-argument string, in that order.
            if (item.skuName.isEmpty()) {
                Text(
                    text = "• ${
                        stringResource(WeblateR.string.bottom_sheet_number_of_quantity_custom, item.name, item.qty.toString())
                    }",
                    color = colorNeutral60,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik,
                )
            } else {
                Text(
                    text = "• ${
                        stringResource(
                            WeblateR.string.bottom_sheet_item_sku_and_quantity,
                            item.name,
                            item.skuName,
                            item.qty.toString()
                        )
                    }",
                    color = colorNeutral60,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik,
                )
            }
        } else {
            if (item.skuName.isEmpty()) {
                Row {
                    // The 32 dp spacer inside a Row is what indents child lines. The bullet lines
                    // above have no Row and stay flush.
                    Spacer(modifier = Modifier.width(32.dp))
                    Text(
                        text = "-- ${
                            stringResource(
                                WeblateR.string.bottom_sheet_number_of_quantity_custom,
                                item.name,
                                item.qty.toString()
                            )
                        }",
                        color = colorNeutral60,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.rubik,
                    )
                }
            } else {
                Row {
                    Spacer(modifier = Modifier.width(32.dp))
                    Text(
                        text = "-- ${
                            stringResource(
                                WeblateR.string.bottom_sheet_item_sku_and_quantity,
                                item.name,
                                item.skuName,
                                item.qty.toString()
                            )
                        }",
                        color = colorNeutral60,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.rubik,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Always draws an indented "-- " line, the same as a child customized item. The SKU decides which
 * format string is used.
 */
@Composable
fun NestedCustomizedItemDescription(
    item: OrderItemViewObject.NestedCustomizedItem
){
    // Without a SKU, the quantity is passed as qty.toInt(), an Int, so the nested customization
    // string's placeholder must accept an integer. The SKU branch passes qty.toString(), like the
    // other item composables.
    if(item.skuName.isEmpty()){
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(Modifier.width(32.dp))
            Text(
                text = "-- " + stringResource(com.zenmetec.console.weblate.R.string.nested_customization_value, item.name, item.qty.toInt()),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik
            )
        }
    }else {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(Modifier.width(32.dp))
            // name, skuName and qty go into the SKU-and-quantity string in that order, the same
            // call CustomizedItemDescription makes.
            Text(
                text = "-- " + stringResource(com.zenmetec.console.weblate.R.string.bottom_sheet_item_sku_and_quantity, item.name, item.skuName, item.qty.toString()),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik
            )
        }
    }
}

/**
 * Draws a remark entry as a rounded neutral box with a pencil icon and the quoted remark text.
 */
@Composable
fun RemarkItemDescription(
    item: OrderItemViewObject.RemarkItem
) {
    // Clip then background rounds the 4 dp corners, and padding after background keeps the fill
    // around the text.
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(4.dp))
            .background(color = colorNeutral10)
            .padding(vertical = 8.dp ,horizontal = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_pencil),
                contentDescription = "Pencil Logo",
            )
            Spacer(Modifier.width(10.dp))
            // The value is wrapped in literal double quotes, so Extra onion becomes "Extra onion".
            // An empty value shows just the two quotes.
            Text(
                text = "\"${item.value}\"",
                style = MaterialTheme.typography.rubik,
                color = Color.Unspecified,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
            )
        }
    }
}

// Receipt buttons of the order detail screen: label, customer and refunded receipt.
@Composable
fun BtnLabelReceipt(modifier: Modifier) {
    // The caller's modifier comes first in the chain, and that is where weight and clickable come
    // from. Border and background share colorInfo10, so the outline blends into the fill.
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colorInfo10, RoundedCornerShape(6.dp))
            .background(colorInfo10),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_printer_label),
            contentDescription = "Printer label logo",
            colorFilter = ColorFilter.tint(colorInfo40)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(WeblateR.string.bottom_sheet_label_label_receipt),
            color = colorInfo40,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * Outlined style: white fill with a primary-coloured border, icon and text. It has the same 46 dp
 * height and 6 dp corners as the other footer buttons, so the row lines up.
 */
@Composable
fun BtnCustomerReceipt(modifier: Modifier) {
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colorPrimary60, RoundedCornerShape(6.dp))
            .background(Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_printer),
            contentDescription = "Printer logo",
            colorFilter = ColorFilter.tint(colorPrimary60)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(WeblateR.string.bottom_sheet_label_customer),
            color = colorPrimary60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * Filled, info-tinted button with the refund-receipt text. It is used only as the right half of
 * the print-callback BtnRefunded.
 */
@Composable
fun BtnRefundedReceipt(modifier: Modifier) {
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colorInfo10, RoundedCornerShape(6.dp))
            .background(colorInfo10),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_printer),
            contentDescription = "Printer logo",
            colorFilter = ColorFilter.tint(colorInfo60)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.order_refund_orderSummary_refundReceipt),
            color = colorInfo60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

// --- Shared label composables ---

@Composable
fun BtnKitchenReceipt(modifier: Modifier) {
    // Success-coloured outline, icon and text on white. It fills the last slot of the action row
    // whenever the label receipt is not shown.
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colorSuccess60, RoundedCornerShape(6.dp))
            .background(Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_printer),
            contentDescription = "Printer logo",
            colorFilter = ColorFilter.tint(colorSuccess60)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(com.zenmetec.console.weblate.R.string.bottom_sheet_label_kitchen),
            color = colorSuccess60, fontSize = 12.sp, fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * Outlined, info-coloured refund action. It takes no tap parameter; the handler comes in through
 * the modifier built by NewOrderDetailScreen.
 */
@Composable
fun BtnRefund(modifier: Modifier) {
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colorInfo60, RoundedCornerShape(6.dp))
            .background(Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_refund_icon),
            contentDescription = "Printer logo",
            colorFilter = ColorFilter.tint(colorInfo60)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(R.string.order_refund_btn_refund),
            color = colorInfo60, fontSize = 12.sp, fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * Greyed refunded state: neutral fill, with border, icon and text in colorNeutral50. It is drawn
 * as the left half of the print-callback overload.
 */
@Composable
fun BtnRefunded(modifier: Modifier) {
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colorNeutral50, RoundedCornerShape(6.dp))
            .background(colorNeutral30),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_refund_icon),
            contentDescription = "Printer logo",
            colorFilter = ColorFilter.tint(colorNeutral50)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(R.string.order_refund_btn_refunded),
            color = colorNeutral50, fontSize = 12.sp, fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * The overload chosen when a trailing lambda is given. Both halves use weight(1f), which is only
 * available inside this Row's scope, so the modifiers are built here rather than by the caller.
 */
@Composable
fun BtnRefunded(
    onPrintRefundReceipt: () -> Unit = {}
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val withRefundModifier = Modifier
            .weight(1f)
            .clickable { }
        // This half forwards its tap to onPrintRefundReceipt, so the refund-receipt button is what
        // prints.
        val refundedReceiptModifier = Modifier
            .weight(1f)
            .clickable { onPrintRefundReceipt() }

        BtnRefunded(
            modifier = withRefundModifier
        )
        Spacer(Modifier.width(8.dp))

        BtnRefundedReceipt(
            modifier = refundedReceiptModifier
        )
        Spacer(Modifier.width(8.dp))
    }
}

/**
 * A full-width status strip with error-coloured text on the light error fill. It has no click
 * handler.
 */
@Composable
fun BtnRejected() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(colorError10)
        ,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(com.zenmetec.console.weblate.R.string.bottom_sheet_label_order_rejected),
            fontSize = 12.sp,
            color = colorError60,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * Error-coloured outline, with the rounded-close icon tinted to match the void text.
 */
@Composable
fun BtnVoid(modifier: Modifier) {
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(
                width = 1.dp,
                color = colorError60,
                shape = RoundedCornerShape(6.dp)
            )
            .background(Color.White)
        ,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(com.zenmetec.console.order.R.drawable.ic_close_rounded),
            contentDescription = "Printer logo",
            colorFilter = ColorFilter.tint(color = colorError60),
            modifier = Modifier
        )

        Spacer(Modifier.width(8.dp))

        Text(
            text = stringResource(com.zenmetec.console.weblate.R.string.void_text),
            fontSize = 12.sp,
            color = colorError60,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * A full-width status strip like BtnRejected, showing the voided label, with no click handler.
 */
@Composable
fun BtnVoided() {
    Row (
        Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(color = colorError10),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(WeblateR.string.Voided),
            color = colorError60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik,
        )
    }
}

/**
 * The whole 46 dp row is clickable and calls onPressCollectCash. Nothing here marks the cash as
 * collected: the caller must set isCashCollected to switch to BtnCashCollected.
 */
@Composable
fun BtnCollectCash(
    amount: String = "ABC 122.30",
    onPressCollectCash: () -> Unit = {},
) {
    Row (
        Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(width = 1.dp, color = colorInfo60, shape = RoundedCornerShape(6.dp))
            .background(color = Color.White)
            .clickable {
                onPressCollectCash()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The amount is appended in brackets after the label. For example, amount "ABC 10.10"
        // gives the label followed by " (ABC 10.10)". The amount is not formatted here.
        Text(
            text = stringResource(WeblateR.string.collect_cash) + " (" + amount + ")",
            color = colorInfo60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik,
        )
    }
}

/**
 * Static replacement for the collect button once isCashCollected is true: white text on a neutral
 * fill, with no click handler.
 */
@Composable
fun BtnCashCollected() {
    Row (
        Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(color = colorNeutral50),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(WeblateR.string.cash_collected),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik,
        )
    }
}
