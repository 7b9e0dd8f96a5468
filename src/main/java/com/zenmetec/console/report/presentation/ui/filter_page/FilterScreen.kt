/*
 * Draws a report filter sheet: a scrolling column with a date-range section and four option
 * sections split by 12dp grey bands, with a fixed header and a bottom Apply button layered over
 * it. The composables keep no filter state of their own. They draw the dates, selected range, item
 * lists and flags passed in, and report every tap through the caller's callbacks. The caller has
 * to feed back updated values before any selection, highlight or check mark changes on screen.
 * Item titles go through getFilterItemTitle for display, and each option section renders its items
 * with the shared FilteringItemCard.
 */
package com.zenmetec.console.report.presentation.ui.filter_page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.components.DottedLine
import com.zenmetec.android.ui.components.FilteringItemCard
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorPrimary10
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.model.FilteringItem
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.report.presentation.ui.viewobjects.PredefinedDateRange
import com.zenmetec.console.weblate.R

@Composable
fun getFilterItemTitle(title: String): String {
    // Branches are tried top to bottom and the first equal value wins, so an enum raw string equal
    // to a later literal would take the earlier branch.
    return when (title) {
        OrderType.DineIn.rawString -> stringResource(R.string.order_type_dine_in)
        OrderType.Delivery.rawString -> stringResource(R.string.order_type_delivery)
        OrderType.TakeAway.rawString -> stringResource(R.string.order_type_take_away)
        OrderType.PickupLater.rawString -> stringResource(R.string.order_type_pickup_later)
        OrderType.DeliveryLater.rawString -> stringResource(R.string.order_type_delivery_later)

        "All Order Status" -> stringResource(R.string.filter_all_status)
        "Completed" -> stringResource(R.string.order_status_completed)
        "Voided/cancelled" -> stringResource(R.string.order_status_voided_cancelled)
        "Ready" -> stringResource(R.string.order_status_ready)
        "Close" -> stringResource(R.string.order_status_close)
        "Refund" -> stringResource(R.string.order_status_refund)
        "Completed & refunded" -> stringResource(R.string.order_status_completed_and_refunded)

        "Cash" -> stringResource(R.string.payment_method_cash)
        "Checkout" -> stringResource(R.string.payment_method_checkout)
        // Google Pay through checkout is matched by its enum raw string rather than a literal, so
        // it follows whatever that enum defines.
        PaymentMethod.CheckoutGooglePay.rawString -> stringResource(R.string.gpay_checkout)

        else -> title
    }
}

@Preview(showBackground = true)
@Composable
fun FilterScreen(
    startDate: String = "27 Aug 2023",
    endDate: String = "28 Aug 2023",

    applyButtonIsEnabled: Boolean = false,

    onPressApply: () -> Unit = {},
    onClickStartDate: () -> Unit = {},
    onClickEndDate: () -> Unit = {},

    onSelectCustomDate: (PredefinedDateRange) -> Unit = {},
    currentlySelectedDateRange: PredefinedDateRange? = PredefinedDateRange.TODAY,

    orderTypesFilter: List<FilteringItem> = listOf(),
    orderStatusFilter: List<FilteringItem> = listOf(),
    paymentMethodsFilter: List<FilteringItem> = listOf(),
    orderSourceFilter: List<FilteringItem> = listOf(),

    onCheckedChangeForOrderType: (String, Boolean) -> Unit = { _, _ -> },
    onCheckedChangeForOrderStatus: (String, Boolean) -> Unit = { _, _ -> },
    onCheckedChangeForPaymentMethod: (String, Boolean) -> Unit = { _, _ -> },
    onCheckedChangeForOrderSource: (String, Boolean) -> Unit = { _, _ -> },

    shouldShowReset: Boolean = true,
    onReset: () -> Unit = {},

    onClose: () -> Unit = {},
) {
    // Remembered so the scroll position survives recompositions triggered by each filter change
    // the caller feeds back.
    val scrollState = rememberScrollState()
    // Box draws its children in declaration order, so the scrolling column sits at the bottom and
    // the Apply button and header drawn after it overlay the content.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Only this column scrolls. The header and Apply button stay put because they are siblings
        // in the Box, not children of the column.
        Column(
            modifier = Modifier.verticalScroll(scrollState)
        ) {
            // Equals the header Card's 64dp height, so the date section starts below the overlaid
            // header instead of under it.
            Spacer(modifier = Modifier.height(64.dp))

            // FILTER DATE
            DateSelectorSection(
                startDate,
                endDate,
                onClickStartDate,
                onClickEndDate,
                currentlySelectedDateRange = currentlySelectedDateRange,
                onSelectCustomDate = onSelectCustomDate
            )

            // Grey divider
            Box(
                modifier = Modifier
                    .height(height = 12.dp)
                    .fillMaxWidth()
                    .background(colorNeutral10),
            )

            // FILTER ORDER TYPE
            FilterSection(
                title = stringResource(R.string.filter_order_type),
                items = orderTypesFilter,
                onCheckedChange = onCheckedChangeForOrderType
            )

            // Grey divider
            Box(
                modifier = Modifier
                    .height(height = 12.dp)
                    .fillMaxWidth()
                    .background(colorNeutral10),
            )

            // FILTER ORDER STATUS
            FilterSection(
                title = stringResource(R.string.filter_order_status),
                items = orderStatusFilter,
                onCheckedChange = onCheckedChangeForOrderStatus,
                isMultiple = false,
            )

            // Grey divider
            Box(
                modifier = Modifier
                    .height(height = 12.dp)
                    .fillMaxWidth()
                    .background(colorNeutral10),
            )

            // FILTER PAYMENT METHOD
            FilterSection(
                title = stringResource(R.string.filter_payment_method),
                items = paymentMethodsFilter,
                onCheckedChange = onCheckedChangeForPaymentMethod,
                isPayment = true,
            )

            // Grey divider
            Box(
                modifier = Modifier
                    .height(height = 12.dp)
                    .fillMaxWidth()
                    .background(colorNeutral10),
            )

            // FILTER ORDER SOURCE
            FilterSection(
                title = stringResource(R.string.order_source),
                items = orderSourceFilter,
                onCheckedChange = onCheckedChangeForOrderSource
            )

            // Equals the 78dp height of BottomStickyButton's bar, so the last section can scroll
            // clear of the overlaid button.
            Spacer(modifier = Modifier.height(78.dp))
        }

        // Declared after the column so it draws above it. It fills the Box and pushes its bar to
        // the bottom itself.
        BottomStickyButton(
            label = stringResource(R.string.apply),
            isEnabled = applyButtonIsEnabled,
            onPressApply = onPressApply
        )

        // HEADER
        Card(
            modifier = Modifier.height(64.dp).fillMaxWidth(),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp
            )
        ) {
            // Close icon, title, a flexible spacer and an optional Reset link, laid out left to
            // right and centred vertically in the 64dp bar.
            Row(
                modifier = Modifier.padding(start = 16.dp).fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the icon's own bounds are clickable, and a tap just calls onClose.
                // Dismissing the sheet is left to the caller.
                Image(
                    painter = painterResource(id = com.zenmetec.android.ui.R.drawable.ic_close_rounded),
                    contentDescription = "close-sheet",
                    modifier = Modifier.clickable(
                        onClick = { onClose() }
                    )
                )

                Spacer(modifier = Modifier.width(16.dp))

                Text(
                    text = stringResource(R.string.filter),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.rubik,
                )

                // Takes all remaining width, which pushes Reset to the right edge.
                Spacer(modifier = Modifier.weight(1f))

                // When false, both the Reset text and its trailing 16dp spacer are left out, so no
                // empty gap remains at the right.
                if (shouldShowReset) {
                    Text(
                        text = stringResource(R.string.reset),
                        modifier = Modifier.clickable(
                            onClick = { onReset() }
                        ),
                        color = colorPrimary60,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.rubik
                    )

                    // Keeps Reset 16dp from the right edge, matching the row's 16dp start padding.
                    Spacer(modifier = Modifier.width(16.dp))
                }
            }
        }
    }
}

/**
 * Shows the given start and end strings as-is in two tappable boxes and three pills for predefined
 * ranges. Box taps call onClickStartDate or onClickEndDate, and pill taps call onSelectCustomDate
 * with that pill's range. A pill is highlighted only when currentlySelectedDateRange equals its
 * value, so null highlights none.
 */
@Composable
fun DateSelectorSection(
    startDate: String,
    endDate: String,
    onClickStartDate: () -> Unit = {},
    onClickEndDate: () -> Unit = {},
    currentlySelectedDateRange: PredefinedDateRange? = null,
    onSelectCustomDate: (PredefinedDateRange) -> Unit,
) {
    // 16dp side padding for the whole section. The grey bands around it in FilterScreen stay full
    // width.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.date_range),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.rubik,
        )
        Spacer(modifier = Modifier.height(16.dp))
        DottedLine(
            modifier = Modifier.fillMaxWidth().height(1.dp),
            color = colorNeutral30,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Labels use the same weight(1f) split as the date boxes below, so "Start" and "End" each
        // sit over their own box.
        Row(verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.start),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.rubik,
                )
            }
            // 24dp equals the dash divider's width: 8dp padding, 8dp dash and 8dp padding. That
            // keeps both label columns aligned with the boxes.
            Spacer(modifier = Modifier.width(24.dp))
            Box(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.end),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.rubik,
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // In each date box the border is applied before the padding, so it outlines the full 48dp
        // box. Clickable comes after the padding, so touches register only inside the 16dp start
        // and 10dp end insets.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // START DATE BUTTON
            Box(
                modifier = Modifier
                    .border(width = 1.dp, color = colorNeutral40, shape = RoundedCornerShape(8.dp))
                    .height(48.dp)
                    .weight(1f)
                    .padding(start = 16.dp, end = 10.dp)
                    .clickable(
                        onClick = { onClickStartDate() }
                    )
            ) {
                // SpaceBetween puts the date text at the start and the arrow at the end. Each
                // child centres itself vertically through align, which overrides the row's Top
                // alignment.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = startDate,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = colorNeutral60,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.rubik
                    )
                    Image(
                        painter = painterResource(id = com.zenmetec.console.report.presentation.R.drawable.ic_drop_down_arrow),
                        contentDescription = "dropdown arrow",
                        modifier = Modifier.size(20.dp)
                            .align(alignment = Alignment.CenterVertically)
                    )
                }
            }

            // DASH DIVIDER
            Box(
                modifier = Modifier.padding(horizontal = 8.dp)
            ) {
                // An 8dp by 1dp dash between the two date boxes. Its parent's 8dp padding on each
                // side makes the 24dp gap that the label row copies.
                Box(
                    modifier = Modifier
                        .width(8.dp)
                        .height(1.dp)
                        .background(colorNeutral60)
                        .clip(RoundedCornerShape(100.dp,))
                )
            }

            // END DATE BUTTON
            Box(
                modifier = Modifier
                    .border(width = 1.dp, color = colorNeutral40, shape = RoundedCornerShape(8.dp))
                    .height(48.dp)
                    .weight(1f)
                    .padding(start = 16.dp, end = 10.dp)
                    .clickable(
                        onClick = { onClickEndDate() }
                    )
            ) {

                // Same layout as the start box, showing endDate and reporting taps through
                // onClickEndDate.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = endDate,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = colorNeutral60,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.rubik
                    )
                    Image(
                        painter = painterResource(id = com.zenmetec.console.report.presentation.R.drawable.ic_drop_down_arrow),
                        contentDescription = "dropdown arrow",
                        modifier = Modifier.size(20.dp)
                            .align(alignment = Alignment.CenterVertically)
                    )
                }
            }
        }

        // 12dp between the date boxes and the range pills.
        Spacer(modifier = Modifier.height(12.dp))

        // PREDEFINED DATE RANGE BUTTONS
        Row (
            verticalAlignment = Alignment.Top
        ) {
            // Today pill. When selected it gets a primary background, border and text colour, and
            // otherwise white, neutral border and neutral text. Tapping only reports TODAY, so the
            // highlight moves once the caller passes it back as currentlySelectedDateRange.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(100.dp))
                    .background(if (currentlySelectedDateRange == PredefinedDateRange.TODAY) colorPrimary10 else Color.White)
                    .border(1.dp, if (currentlySelectedDateRange == PredefinedDateRange.TODAY) colorPrimary60 else colorNeutral40, RoundedCornerShape(100.dp))
                    .height(36.dp)
                    .weight(1f)
                    .clickable(
                        onClick = { onSelectCustomDate(PredefinedDateRange.TODAY) }
                    )
            ) {
                Text(
                    text = stringResource(R.string.today),
                    modifier = Modifier.align(alignment = Alignment.Center),
                    color = if (currentlySelectedDateRange == PredefinedDateRange.TODAY) colorPrimary60 else colorNeutral60,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.rubik
                )
            }

            // With 5dp gaps, the three weight(1f) pills split the remaining row width equally.
            Spacer(modifier = Modifier.width(5.dp))

            // Last 7 days pill, with the same selection test and callback pattern as Today but for
            // LAST_7_DAYS.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(100.dp))
                    .border(1.dp, if (currentlySelectedDateRange == PredefinedDateRange.LAST_7_DAYS) colorPrimary60 else colorNeutral40, RoundedCornerShape(100.dp))
                    .height(36.dp)
                    .weight(1f)
                    .background(if (currentlySelectedDateRange == PredefinedDateRange.LAST_7_DAYS) colorPrimary10 else Color.White)
                    .clickable(
                        onClick = { onSelectCustomDate(PredefinedDateRange.LAST_7_DAYS) }
                    )
            ) {
                Text(
                    text = stringResource(R.string.last_7_days),
                    modifier = Modifier.align(alignment = Alignment.Center),
                    color = if (currentlySelectedDateRange == PredefinedDateRange.LAST_7_DAYS) colorPrimary60 else colorNeutral60,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.rubik
                )
            }

            Spacer(modifier = Modifier.width(5.dp))

            // Last 30 days pill, highlighted and reported as LAST_30_DAYS in the same way.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(100.dp))
                    .border(1.dp, if (currentlySelectedDateRange == PredefinedDateRange.LAST_30_DAYS) colorPrimary60 else colorNeutral40, RoundedCornerShape(100.dp))
                    .height(36.dp)
                    .weight(1f)
                    .background(if (currentlySelectedDateRange == PredefinedDateRange.LAST_30_DAYS) colorPrimary10 else Color.White)
                    .clickable(
                        onClick = { onSelectCustomDate(PredefinedDateRange.LAST_30_DAYS) }
                    )
            ) {
                Text(
                    text = stringResource(R.string.last_30_days),
                    modifier = Modifier.align(alignment = Alignment.Center),
                    color = if (currentlySelectedDateRange == PredefinedDateRange.LAST_30_DAYS) colorPrimary60 else colorNeutral60,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.rubik
                )
            }
        }

        // Bottom padding so the grey band that follows in FilterScreen does not touch the pills.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws a bold title, a dotted line and one FilteringItemCard per item. The default title and
 * items are sample data, while onCheckedChange has no default and must always be supplied.
 * isPayment and isMultiple go unchanged to every card. FilterScreen sets isMultiple false only for
 * order status and isPayment true only for payment methods. An empty list draws just the title and
 * line.
 */
@Composable
fun FilterSection(
    title: String = "Order Type",
    items: List<FilteringItem> = listOf(
        FilteringItem(title = "Dine In", image = com.zenmetec.console.core.R.drawable.ic_dine_in_primary, isChecked = false),
        FilteringItem(title = "Delivery", image = com.zenmetec.console.core.R.drawable.ic_delivery, isChecked = true),
        FilteringItem(title = "Take Away", image = com.zenmetec.console.core.R.drawable.ic_take_away, isChecked = false),
        FilteringItem(title = "Take Away Later", image = null, isChecked = true),
    ),
    onCheckedChange: (String, Boolean) -> Unit,
    isPayment: Boolean = false,
    isMultiple: Boolean = true,
) {
    Column {
        Spacer(modifier = Modifier.height(16.dp))

        // The title alone gets 16dp side padding. The dotted line and cards below span the full
        // width.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.rubik,
        )

        Spacer(modifier = Modifier.height(16.dp).padding(horizontal = 16.dp))

        // Full-width dotted line under the title, in a lighter neutral than the date section's
        // divider.
        DottedLine(
            modifier = Modifier.height(1.dp).fillMaxWidth(),
            color = colorNeutral20,
        )

        // Emits one card per item in list order, without keys, so cards are matched by position
        // across recompositions. The card gets the whole item plus the translated title. The
        // lambda forwards the name and flag the card reports, unchanged, to the section's
        // onCheckedChange.
        items.map { item ->

            FilteringItemCard(
                item = item,
                itemTitle = getFilterItemTitle(item.title),
                onCheckedChange = { name, isChecked -> onCheckedChange(name, isChecked) },
                isPayment = isPayment,
                isMultiple = isMultiple,
            )
        }
    }
}





/**
 * Bottom-pinned Apply bar. The outer Column fills its parent and arranges to the bottom, so the
 * 78dp white bar always rests at the parent's lower edge. A 16dp inset on every side leaves a 46dp
 * tall button (78 − 2 × 16).
 */
@Composable
fun BottomStickyButton(
    label: String = "Apply",
    isEnabled: Boolean = false,
    onPressApply: () -> Unit = {}
) {
    // Filling the whole parent is what lets Arrangement.Bottom place the bar at the screen's
    // bottom inside FilterScreen's Box.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom
    ) {
        // The white background covers scrolled content behind the bar, including the area around
        // the button.
        Box(
            modifier = Modifier.height(78.dp).background(Color.White)
        ) {
            // Clip is applied before background and clickable, so the colour and touch area get
            // the 6dp rounded corners. Clickable stays attached even when disabled, but
            // onPressApply runs only if isEnabled is true. The colour switches between primary and
            // neutral to show the state.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(6.dp))
                    .background(if (isEnabled) colorPrimary60 else colorNeutral50)
                    .clickable(
                        onClick = { if (isEnabled) onPressApply() }
                    )
            ) {
                // White label centred in the button. Its text comes from the caller, which passes
                // the translated "apply" string.
                Text(
                    text = label,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.rubik
                )
            }
        }
    }
}
