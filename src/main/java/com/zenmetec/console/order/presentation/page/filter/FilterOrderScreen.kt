/*
 * Builds a full-screen order filter panel: a scrollable column with an order-status section and a
 * payment-method section separated by 12dp grey bands, and an apply button and a white header bar
 * drawn over that column inside one Box. Check changes pass from each FilteringItemCard up through
 * FilterSection, which may swap in the item's own name, and then out to the caller's callbacks.
 * The screen keeps no filter state except scroll position. The caller must pass updated item
 * lists, the apply-enabled flag and the reset flag on each recomposition for changes to show.
 */
package com.zenmetec.console.order.presentation.page.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.components.DottedLine
import com.zenmetec.android.ui.components.FilteringItemCard
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.android.ui.utils.Constants.getPaymentMethodRes
import com.zenmetec.android.ui.utils.Constants.toFilteringItemList
import com.zenmetec.console.core.model.FilteringItem
import com.zenmetec.console.order.presentation.page.FilterOrderBottomSheet
import com.zenmetec.console.weblate.R

/**
 * Every input has a default, so the screen composes with no arguments. The default lists are built
 * from FilterOrderBottomSheet.orderStatus and paymentTypes through toFilteringItemList. The
 * callbacks default to no-ops.
 */
@Composable
fun FilterOrderScreen(
    applyButtonIsEnabled: Boolean = false,
    onPressApply: () -> Unit = {},
    orderStatusFilter: List<FilteringItem> = FilterOrderBottomSheet.orderStatus.toFilteringItemList(""),
    paymentMethodsFilter: List<FilteringItem> = FilterOrderBottomSheet.paymentTypes.toFilteringItemList(
        emptyList()
    ),
    onCheckedChangeForOrderStatus: (checkName: String, isChecked: Boolean) -> Unit = { _, _ -> },
    onCheckedChangeForPaymentMethod: (checkName: String, isChecked: Boolean) -> Unit = { _, _ -> },
    shouldShowReset: Boolean = true,
    onReset: () -> Unit = {},
    onClose: () -> Unit = {},
) {

    // Remembered so the scroll position survives recompositions caused by checking items, which
    // replace the item lists.
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Reserves the same 64dp as the header Card's height. The Card is composed later in
            // the same Box and draws on top, so without this gap the first band and the section
            // title would start hidden under the header.
            Spacer(modifier = Modifier.height(64.dp))

            Box(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth()
                    .background(colorNeutral10)
            )

            // The status section passes isMultiple = false and the payment section keeps the
            // default true. How that flag changes a card is decided inside FilteringItemCard.
            // Every status change is forwarded unchanged to onCheckedChangeForOrderStatus.
            FilterSection(
                stringResource(id = R.string.filter_order_status),
                orderStatusFilter,
                onCheckedChange = { check, isChecked ->
                    onCheckedChangeForOrderStatus(check, isChecked)
                },
                isMultiple = false
            )

            Box(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth()
                    .background(colorNeutral10)
            )


            // isPayment = true is forwarded to every payment card. Each change goes to
            // onCheckedChangeForPaymentMethod.
            FilterSection(
                stringResource(id = R.string.filter_payment_method),
                paymentMethodsFilter,
                onCheckedChange = { check, isChecked ->
                    onCheckedChangeForPaymentMethod(check, isChecked)
                },
                isPayment = true
            )

            Box(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth()
                    .background(colorNeutral10)
            )

            // Equals the 78dp height of the BottomStickyButton box, so the last band can scroll up
            // above the overlaid button instead of ending under it.
            Spacer(modifier = Modifier.height(78.dp))

        }

        // BottomStickyButton fills the whole Box and pushes its 78dp bar to the bottom. Because it
        // is composed after the Column, it draws over the scrolled content.
        BottomStickyButton(
            label = stringResource(R.string.apply),
            isEnabled = applyButtonIsEnabled
        ) {
            // The button ignores clicks while disabled, so onPressApply runs only when
            // applyButtonIsEnabled is true at click time.
            onPressApply()
        }

        // Composed last, so the header sits above both the scrolling column and the button layer.
        // The zero-radius shape and 4dp elevation give a flat bar with a shadow over content
        // passing beneath it.
        Card(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth(1f),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp
            )
        ) {

            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {


                // The close icon comes from the order module's own resources, while every string
                // on this screen comes from the weblate R.
                Image(
                    painter = painterResource(id = com.zenmetec.console.order.presentation.R.drawable.ic_close_rounded),
                    contentDescription = "close-sheet",
                    modifier = Modifier.clickable(onClick = {
                        onClose()
                    })
                )

                Spacer(modifier = Modifier.width(16.dp))

                Text(
                    text = stringResource(R.string.filter),
                    style = MaterialTheme.typography.rubik,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700
                )


                // The weighted spacer takes all remaining width, pushing the reset text to the
                // right edge of the header.
                Spacer(modifier = Modifier.weight(1f))


                // When false, both the reset text and its 16dp trailing spacer are left out, so
                // the header ends right after the title and spacer.
                if(shouldShowReset) {
                    Text(
                        text = stringResource(id = R.string.reset),
                        modifier = Modifier
                            .clickable {
                                onReset()
                            },
                        color = colorPrimary60,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik,
                    )

                    Spacer(modifier = Modifier.width(16.dp))
                }
            }

        }

    }

}

/**
 * Lays out a title, a 16dp gap, a full-width dotted divider and then one FilteringItemCard per
 * item in list order. An empty list leaves only the title and divider. The title, isPayment and
 * isMultiple are passed through as given.
 */
@Composable
fun FilterSection(
    title: String = "Order Type",
    items: List<FilteringItem> = emptyList(),
    onCheckedChange: (checkName: String, isChecked: Boolean) -> Unit,
    isPayment: Boolean = false,
    isMultiple: Boolean = true
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700,
            style = MaterialTheme.typography.rubik,
        )


        Spacer(modifier = Modifier.height(16.dp).padding(horizontal = 16.dp))

        DottedLine(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = colorNeutral20
        )

        // The card title uses the localized string when getPaymentMethodRes returns a non-zero id,
        // and the raw item.title otherwise. The change callback reports item.name when it is
        // non-null, and the name supplied by the card only when item.name is null.
        items.forEach { item ->
            FilteringItemCard(
                item = item,
                itemTitle = if (item.title.getPaymentMethodRes() != 0) stringResource(
                    id = item.title.getPaymentMethodRes()
                )
                else item.title, onCheckedChange = { name, isChecked ->
                    onCheckedChange(item.name ?: name, isChecked)
                },
                isPayment = isPayment,
                isMultiple = isMultiple
            )
        }
    }
}

/**
 * Bottom Sticky Button implementation that contains a Box with a height of 78dp and a Child Box that contains a label, an onPress callback for click handler and an optional isEnabled flag.
 *
 * @param label The label to display on the button. Defaults to "Apply".
 * @param isEnabled The flag to determine if the button is enabled. Defaults to false.
 * @param onPressApply The callback to invoke when the button is clicked. Defaults to an empty lambda.
 */
@Composable
fun BottomStickyButton(
    label: String = "Apply",
    isEnabled: Boolean = false,
    onPressApply: () -> Unit = {},
) {

    // Fills its parent and arranges children to the bottom, so the 78dp bar sits at the bottom
    // edge of whatever space it is given. In FilterOrderScreen that space is the full-screen Box.
    Column (
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {

        // The white background covers the whole 78dp strip, including the 16dp margin around the
        // inner button. Content scrolling underneath is therefore hidden along the strip's full
        // height.
        Box(
            modifier = Modifier
                .height(78.dp)
                .background(Color.White)
        ) {

            // Modifier order matters here. Padding first insets the button 16dp on every side, and
            // then clip and background draw the 6dp rounded rectangle only in the inset area. The
            // same isEnabled flag picks the colour and guards the click, so a disabled button
            // still takes taps but does nothing.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize()
                    .clip(
                        RoundedCornerShape(6.dp)
                    )
                    .background(
                        if (isEnabled) {
                            colorPrimary60
                        } else {
                            colorNeutral50
                        }
                    )
                    .clickable(onClick = {
                        if(isEnabled)
                            onPressApply()

                    })
            ) {

                // The label is centred in the inset rectangle and drawn in white on both the
                // enabled and disabled colours.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = label,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik,
                )

            }

        }

    }

}
