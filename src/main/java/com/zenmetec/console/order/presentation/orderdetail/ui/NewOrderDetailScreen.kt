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
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject

/**
 * Draws the order detail sheet in three parts: a fixed header, a scrollable body, and a footer of
 * actions that depends on orderStatus. Every part is driven only by the parameters, so the caller
 * decides which sections and buttons appear.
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
        quantity = 3,
        name = "Chocolate Sundae in the caribbean with dance and party",
        size = "Original",
        price = 500.0,
        comment = "Cool and tasty"
    ),
        OrderItemViewObject.CustomizedItem(
        quantity = 3,
        name = "Vanilla",
        price = 40.0,
        size = "1 Pint",
        sortOrder = 0L
    ),
        OrderItemViewObject.NormalItem(
        quantity = 1,
        name = "Rice",
        size = "",
        price = 20.0,
        comment = ""
    ),
        OrderItemViewObject.RemarkItem(
        remark = "Butter rice and put more onion on the top of the rice"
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
    val scrollState = rememberScrollState()
    val infiniteTransition = rememberInfiniteTransition("InfiniteTransition")
    // The alpha goes from 1 to 0.2 over 500 ms and then reverses, so one full blink takes 1 s. The
    // transition is created unconditionally and runs while this screen is composed, even when the
    // pickup box is hidden or isPickupTimeUpdated is true.
    val pickupTimeAlphaBlink by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.2f,
        label = "Pickup time blinking animation",
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500),
            repeatMode = RepeatMode.Reverse
        )
    )
    // The interop connection passes this layout's nested scroll events on to an enclosing
    // View-based scrolling parent, so the body's scroll and the parent's drag work together.
    ConstraintLayout(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize()
    ) {
        val (header, content, footer) = createRefs()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(header) {
                    top.linkTo(parent.top)
                }
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // The fixed 42x3dp grey pill acts as a drag handle. A 100dp corner radius is far
            // larger than the height, so the ends come out fully round.
            Box(
                modifier = Modifier
                    .height(3.dp)
                    .width(42.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(100.dp))
                    .background(color = Color(0xFFC4C4C4))
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(aggregatorLogo),
                    contentDescription = "Aggregator Logo",
                    modifier = Modifier
                        .size(36.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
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
                // The weighted spacer takes the free width and pushes the close icon to the end of
                // the row.
                Spacer(modifier = Modifier.weight(1f))
                // The close icon is loaded from the settings module's resources, not this module's
                // R.
                Image(
                    painter = painterResource(id = com.zenmetec.console.setting.presentation.R.drawable.ic_close_rounded),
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
                    top.linkTo(header.bottom)
                    // The footer is only laid out when the order is confirmed
                    if (orderStatus != OrderStatus.NotConfirmed) {
                        bottom.linkTo(footer.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                    // fillToConstraints makes the body exactly as tall as the gap between the
                    // header and the footer (or the parent's bottom). verticalScroll needs this
                    // bounded height; without it the body would grow with its content and run
                    // under the footer instead of scrolling.
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The dotted line fills the width and the badge sits centred on top of it, so the
                // line appears to run through the badge.
                DottedLine(
                    Modifier.fillMaxWidth(),
                    colorNeutral40,
                    6f
                )
                // The badge appears when there is a queue number or when the order is voided. For
                // a voided order it shows the cancelled label on the error colour instead of the
                // queue number.
                if (queueNumber.isNotEmpty() || orderStatus == OrderStatus.Voided) {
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
                        // Both strings come from the shared localization resources; the queue
                        // label formats queueNumber into its text.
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
            if (showPickupTime) {
                // An updated pickup time is shown in steady primary colours. Otherwise the
                // background, the icon tint and both texts share the same blinking alpha, so they
                // fade together.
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

            // Curbside details are inserted directly under the contact line, before the first
            // divider.
            if (showCurbsideDetails) {
                CurbsideDetails(
                    plateNumber,
                    vehicleColor,
                    brandName,
                    curbsideNotes,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // This divider always separates the customer block from whatever section comes next.
            HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            // Each optional section brings its own trailing divider, so hiding a section never
            // leaves two dividers next to each other.
            if (showDeliveryDetails) {
                DeliveryDetails(deliveryAddress, deliveryTime)
                HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            }
            if (showTakeAwayTime) {
                TakeAwayTime(takeAwayTime)
                HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            }
            if (showPickupLaterTime) {
                PickupLaterTime(pickupLaterTime)
                HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            }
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
            ItemsWithQuantity(itemsWithQuantity)
            HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            if (showDriverNotes) {
                DriverNotes(driverNotes)
                HorizontalDivider(thickness = 12.dp, color = colorNeutral10)
            }
            SpecialRequest(specialRequest)
        }
        // The footer is composed only for confirmed orders. This matches the content constraint
        // above, which links to the parent's bottom when there is no footer.
        if (orderStatus != OrderStatus.NotConfirmed) {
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
                // Rejected, Refunded and Voided orders get a single status button below instead of
                // action buttons. Any other confirmed status gets the action row.
                if (orderStatus != OrderStatus.Rejected &&
                    orderStatus != OrderStatus.Refunded &&
                    orderStatus != OrderStatus.Voided
                ) {
                    Row {
                        if (showRefund) {
                            // The spinner box has the same weight as the refund button and the
                            // same 46dp height, so the other buttons keep their widths while the
                            // payment code loads.
                            if (isLoadingPaymentCode) {
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(46.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(24.dp),
                                        color = colorPrimary60,
                                        strokeWidth = 2.dp
                                    )
                                }
                            } else {
                                BtnRefund(
                                    Modifier
                                        .weight(1f)
                                        .clickable { onClickRefundBtn() }
                                )
                            }
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        if (showVoid) {
                            BtnVoid(
                                Modifier
                                    .weight(1f)
                                    .clickable { onClickVoidBtn() }
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // The label receipt takes the place of both the customer and kitchen
                        // receipts. With showRefund, showVoid and showLabelReceipt all true, the
                        // row is Refund, Void, Label. With showLabelReceipt false and the rest
                        // true, it is Refund, Void, Customer, Kitchen.
                        if (showCustomerReceipt && !showLabelReceipt) {
                            BtnCustomerReceipt(
                                Modifier
                                    .weight(1f)
                                    .clickable { onClickCustomerReceipt() }
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // This last slot always holds one button (label or kitchen) and has no
                        // trailing spacer. Every button before it adds its own 8dp spacer, so the
                        // row never ends with a gap.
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
                        // The outer check allows only Rejected, Refunded or Voided here, so the
                        // else branch means Voided.
                        when (orderStatus) {
                            OrderStatus.Rejected -> BtnRejected()
                            // Only the Refunded state has an action, which prints the refund
                            // receipt.
                            OrderStatus.Refunded -> BtnRefunded { onRefundReceiptPrint() }
                            else -> BtnVoided()
                        }
                    }
                }
            }
        }
    }
}
